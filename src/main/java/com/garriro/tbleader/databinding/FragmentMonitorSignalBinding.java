/*
 * Binds the fragment_monitor_signal layout, whose root is a RelativeLayout. The bound children are
 * four FrameLayout containers and a DragImageView from the app's widget package. inflate leads
 * into bind, which finds the five children in order and only then builds the binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.DragImageView;

public final class FragmentMonitorSignalBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a RelativeLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmAccount;

  @NonNull
  public final FrameLayout fmCommodity;

  @NonNull
  public final FrameLayout fmGroup;

  @NonNull
  public final FrameLayout fmType;

  @NonNull
  public final DragImageView imgMore;

  private FragmentMonitorSignalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmAccount, @NonNull FrameLayout fmCommodity,
      @NonNull FrameLayout fmGroup, @NonNull FrameLayout fmType, @NonNull DragImageView imgMore) {
    this.rootView = rootView;
    this.fmAccount = fmAccount;
    this.fmCommodity = fmCommodity;
    this.fmGroup = fmGroup;
    this.fmType = fmType;
    this.imgMore = imgMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used directly in
    // addView.
    View root = inflater.inflate(R.layout.fragment_monitor_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalBinding bind(@NonNull View rootView) {
    int id;
    // If fm_group is missing, id holds R.id.fm_group at the break, fm_type and img_more are not
    // searched, and the exception names fm_group.
    missingId: {
      id = R.id.fm_account;
      FrameLayout fmAccount = ViewBindings.findChildViewById(rootView, id);
      if (fmAccount == null) {
        break missingId;
      }

      id = R.id.fm_commodity;
      FrameLayout fmCommodity = ViewBindings.findChildViewById(rootView, id);
      if (fmCommodity == null) {
        break missingId;
      }

      id = R.id.fm_group;
      FrameLayout fmGroup = ViewBindings.findChildViewById(rootView, id);
      if (fmGroup == null) {
        break missingId;
      }

      id = R.id.fm_type;
      FrameLayout fmType = ViewBindings.findChildViewById(rootView, id);
      if (fmType == null) {
        break missingId;
      }

      id = R.id.img_more;
      DragImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The cast needs the given view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMonitorSignalBinding((RelativeLayout) rootView, fmAccount, fmCommodity,
          fmGroup, fmType, imgMore);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
