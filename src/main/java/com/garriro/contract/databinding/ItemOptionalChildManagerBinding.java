/*
 * Holds typed views for the item_optional_child_manager layout: a LinearLayout root with a nested
 * LinearLayout, a RadioButton, two RelativeLayouts and two TbTextViews. Each inflate overload
 * creates the tree and calls bind, which finds the six children by ID in declaration order. bind
 * throws on the first missing view, so a returned binding always has all fields set.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemOptionalChildManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RadioButton radio;

  /**
   * rlToMove and rlToTop share the RelativeLayout type, so only their IDs tell them apart.
   * Swapping the IDs in bind would still compile but would bind the wrong views.
   */
  @NonNull
  public final RelativeLayout rlToMove;

  @NonNull
  public final RelativeLayout rlToTop;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvContractName;

  private ItemOptionalChildManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContract, @NonNull RadioButton radio,
      @NonNull RelativeLayout rlToMove, @NonNull RelativeLayout rlToTop,
      @NonNull TbTextView tvCode, @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.llContract = llContract;
    this.radio = radio;
    this.rlToMove = rlToMove;
    this.rlToTop = rlToTop;
    this.tvCode = tvCode;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalChildManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalChildManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens below and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_optional_child_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalChildManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rlToMove;
      RelativeLayout rlToMove = ViewBindings.findChildViewById(rootView, id);
      if (rlToMove == null) {
        break missingId;
      }

      // Reaching this lookup means llContract, radio and rlToMove were found. If rlToTop is then
      // absent, id stays R.id.rlToTop for the message.
      id = R.id.rlToTop;
      RelativeLayout rlToTop = ViewBindings.findChildViewById(rootView, id);
      if (rlToTop == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new ItemOptionalChildManagerBinding((LinearLayout) rootView, llContract, radio,
          rlToMove, rlToTop, tvCode, tvContractName);
    }
    // Runs only after a break and puts the failing id's resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
