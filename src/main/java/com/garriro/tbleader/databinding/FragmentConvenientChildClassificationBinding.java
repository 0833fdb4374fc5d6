/*
 * Binds the fragment_convenient_child_classification layout, a LinearLayout root with six required
 * children. These are two RelativeLayouts, two RecyclerViews, a HorizontalScrollView and an
 * AutofitTextView. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each child by id in field order and constructs the binding only when all six are found,
 * otherwise throwing with the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.HorizontalScrollView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentConvenientChildClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * Typed as the app's own HorizontalScrollView class, not the Android widget; the view at
   * scrollview_h must be of that class.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final AutofitTextView tvContractName;

  /**
   * Private; bind supplies the root and six children, all already checked non-null.
   */
  private FragmentConvenientChildClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull AutofitTextView tvContractName) {
    this.rootView = rootView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvenientChildClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenientChildClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned; parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_convenient_child_classification, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenientChildClassificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup records its id first, so the first null result exits with that id; if rvData is
    // missing, rvName and later children are not looked up.
    missingId: {
      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      // findChildViewById returns the view cast to the variable's type, so a different class at
      // this id fails with a ClassCastException rather than null.
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      return new FragmentConvenientChildClassificationBinding((LinearLayout) rootView, rlContract,
          rlGroupName, rvData, rvName, scrollviewH, tvContractName);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
