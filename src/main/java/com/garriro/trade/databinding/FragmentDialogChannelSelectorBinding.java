/*
 * Binds the fragment_dialog_channel_selector layout: a LinearLayout root, a llClose LinearLayout
 * and the rv_channel TBMaxHeightRecyclerView. The inflate overloads create the view tree and hand
 * it to bind, which looks up llClose first and rv_channel second, returning the binding only when
 * both exist and otherwise throwing NullPointerException with the missing ID's resource name.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.trade.R;

public final class FragmentDialogChannelSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout distinct from rootView; getRoot returns the outer one.
   */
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
    // Inflating without attaching keeps the returned view as the layout root, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_dialog_channel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.llClose;
      // ViewBindings.findChildViewById searches rootView's descendants for id and returns null
      // when none matches, which this null check turns into the error path.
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
