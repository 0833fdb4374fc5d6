/*
 * Binds the fragment_dialog_compare_contract_selector layout: a LinearLayout root with tvCancel
 * and four option text views, tvOne, tvThree, tvFive and tvTen. inflate builds the view tree and
 * forwards its root to bind, which finds the five views by id and passes them to the private
 * constructor. No instance exists unless all five lookups succeed, so the public fields are never
 * null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogCompareContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThree;

  private FragmentDialogCompareContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFive, @NonNull TextView tvOne,
      @NonNull TextView tvTen, @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFive = tvFive;
    this.tvOne = tvOne;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCompareContractSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null for parent skips both layout-param resolution and attaching, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCompareContractSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_compare_contract_selector, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCompareContractSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTen;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      return new FragmentDialogCompareContractSelectorBinding((LinearLayout) rootView, tvCancel,
          tvFive, tvOne, tvTen, tvThree);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
