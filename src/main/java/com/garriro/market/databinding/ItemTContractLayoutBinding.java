/*
 * Binds item_t_contract_layout, whose RelativeLayout root is also exposed as llBg, together with
 * two required descendants, imMain and tvName. inflate creates the tree and passes its root to
 * bind. bind looks up imMain, takes the root as llBg, then looks up tvName, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class ItemTContractLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the lower-case id imMain, which is a different id from the ImMain found by the other item
   * bindings here.
   */
  @NonNull
  public final ImageView imMain;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TbTextView tvName;

  private ItemTContractLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imMain,
      @NonNull RelativeLayout llBg, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.imMain = imMain;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ItemTContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_t_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTContractLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.imMain;
      ImageView imMain = ViewBindings.findChildViewById(rootView, id);
      if (imMain == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of the wrong class therefore throws a
      // ClassCastException after imMain is found but before tvName is checked.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTContractLayoutBinding((RelativeLayout) rootView, imMain, llBg, tvName);
    }
    // id holds imMain's or tvName's id here, since the cast above never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
