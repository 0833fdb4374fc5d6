/*
 * Binds the fragment_dialog_channel_selector layout: inflate builds the tree and passes its root
 * to bind, which finds the llClose container and the rv_channel list by id. bind stores them, with
 * the root cast to LinearLayout, in final fields. Instances come only from bind, so both fields
 * are always non-null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentDialogChannelSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TBMaxHeightRecyclerView rvChannel;

  private FragmentDialogChannelSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull TBMaxHeightRecyclerView rvChannel) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rvChannel = rvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, using params from parent
    // when one is given; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.fragment_dialog_channel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    missingId: {
      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      TBMaxHeightRecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      return new FragmentDialogChannelSelectorBinding((LinearLayout) rootView, llClose, rvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
