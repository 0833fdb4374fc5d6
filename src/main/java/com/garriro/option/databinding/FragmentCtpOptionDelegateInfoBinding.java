/*
 * Binds the fragment_ctp_option_delegate_info layout, a LinearLayout root holding a RecyclerView
 * and four TbTextView children, and exposes them as final fields. Both inflate overloads build the
 * view and pass it to bind. Bind resolves all five children before construction, so every instance
 * has each field non-null.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class FragmentCtpOptionDelegateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDelegate;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvHands;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvType;

  private FragmentCtpOptionDelegateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDelegate, @NonNull TbTextView tvCancel, @NonNull TbTextView tvHands,
      @NonNull TbTextView tvTime, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.rvDelegate = rvDelegate;
    this.tvCancel = tvCancel;
    this.tvHands = tvHands;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpOptionDelegateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpOptionDelegateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself. Attaching to
    // parent, when asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_ctp_option_delegate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpOptionDelegateInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return with id still holding
    // that view's ID.
    missingId: {
      id = R.id.rv_delegate;
      RecyclerView rvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (rvDelegate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TbTextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCtpOptionDelegateInfoBinding((LinearLayout) rootView, rvDelegate, tvCancel,
          tvHands, tvTime, tvType);
    }
    // The numeric ID is turned into its resource name so the message is readable. For example, a
    // missing tv_time gives a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
