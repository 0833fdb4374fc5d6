/*
 * Binds the fragment_ctp_option_delegate_info layout to typed fields: one RecyclerView and four
 * TextViews under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the holder or throws with the first id it could
 * not find. The private constructor only stores views that bind has already found, so after a
 * successful bind every public field is set once and is non-null.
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

public final class FragmentCtpOptionDelegateInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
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

  private FragmentCtpOptionDelegateInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCtpOptionDelegateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached, and whoever adds it later
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpOptionDelegateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is then used only to build
    // fitting layout params, and inflate returns the new root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_ctp_option_delegate_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpOptionDelegateInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the error names the first one.
    // For example, if rv_delegate is present but tv_cancel and tv_time are both missing, id still
    // holds tv_cancel when the break fires.
    missingId: {
      id = R.id.rv_delegate;
      RecyclerView rvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (rvDelegate == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentCtpOptionDelegateInfoBinding((LinearLayout) rootView, rvDelegate, tvCancel,
          tvHands, tvTime, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
