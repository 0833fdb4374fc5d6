/*
 * Binds the fragment_ctp_delegate_info layout: a LinearLayout root containing a RecyclerView and
 * four TextViews. Both inflate overloads create the layout without attaching it, add it to the
 * parent only when asked, and then call bind. bind resolves the five ids in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

@SuppressWarnings("all")
public final class FragmentCtpDelegateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDelegate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * With four TextView parameters in a row, the order of arguments in bind is the only thing
   * keeping tvCancel, tvHands, tvTime and tvType matched to their ids.
   */
  private FragmentCtpDelegateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDelegate, @NonNull TextView tvCancel, @NonNull TextView tvHands,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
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
  public static FragmentCtpDelegateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpDelegateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned view as the layout root,
    // which bind needs. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ctp_delegate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpDelegateInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_delegate;
      RecyclerView rvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (rvDelegate == null) {
        break missingId;
      }

      // Example of the ordering: with tv_cancel and tv_type both absent, the exception names
      // tv_cancel because it is checked first.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast of rootView to LinearLayout can still
      // fail with ClassCastException here.
      return new FragmentCtpDelegateInfoBinding((LinearLayout) rootView, rvDelegate, tvCancel,
          tvHands, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
