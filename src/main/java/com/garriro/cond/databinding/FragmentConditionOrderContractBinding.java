/*
 * Binds the smaller fragment_condition_order_contract layout the same way as the larger condition
 * order binding. inflate creates the root and calls bind, which looks up six child views by id and
 * wraps the inc_lay_price_line include in LayoutCodePriceLineBinding. The instance is built only
 * if all six are found. Each id looked up here is also looked up by FragmentConditionOrderBinding,
 * under the same field name.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentConditionOrderContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCodeDown;

  @NonNull
  public final ImageView imgCodeMark;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LayoutCodePriceLineBinding incLayPriceLine;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TbTextView tvContractName;

  private FragmentConditionOrderContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCodeDown, @NonNull ImageView imgCodeMark, @NonNull ImageView imgSearch,
      @NonNull LayoutCodePriceLineBinding incLayPriceLine, @NonNull LinearLayout llSearch,
      @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgCodeDown = imgCodeDown;
    this.imgCodeMark = imgCodeMark;
    this.imgSearch = imgSearch;
    this.incLayPriceLine = incLayPriceLine;
    this.llSearch = llSearch;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionOrderContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionOrderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the larger binding: the parent only supplies layout parameters,
    // addView attaches the root when requested, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_condition_order_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionOrderContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // As in the larger binding, id is updated before every lookup, so the exception after the
    // block reports the first missing view in this order.
    missingId: {
      id = R.id.img_code_down;
      ImageView imgCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeDown == null) {
        break missingId;
      }

      id = R.id.img_code_mark;
      ImageView imgCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeMark == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.inc_lay_price_line;
      View incLayPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (incLayPriceLine == null) {
        break missingId;
      }
      // The included root is wrapped at once, and the nested binding searches only within that
      // included view.
      LayoutCodePriceLineBinding binding_incLayPriceLine = LayoutCodePriceLineBinding.bind(incLayPriceLine);

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded; rootView must be a LinearLayout for this cast.
      return new FragmentConditionOrderContractBinding((LinearLayout) rootView, imgCodeDown,
          imgCodeMark, imgSearch, binding_incLayPriceLine, llSearch, tvContractName);
    }
    // Reached only through a break, with id holding the resource id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
