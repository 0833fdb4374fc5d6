/*
 * Turns one item_cate_value_list row into a set of typed, final view references. inflate builds
 * the view tree and always finishes in bind, which looks up each required child by ID and passes
 * them all to the private constructor. The RelativeLayout root is held twice: as the private
 * rootView that getRoot returns, and as the public llItem. Callers then read the public fields
 * directly to set text, listeners or visibility on the row.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemCateValueListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOffsetValue;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llItemLine;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TbTextView tvCate;

  @NonNull
  public final TbTextView tvExchange;

  @NonNull
  public final RelativeLayout tvOffsetAdd;

  @NonNull
  public final RelativeLayout tvOffsetReduce;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ItemCateValueListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editOffsetValue, @NonNull LinearLayout llCate,
      @NonNull RelativeLayout llItem, @NonNull LinearLayout llItemLine,
      @NonNull LinearLayout llValue, @NonNull TbTextView tvCate, @NonNull TbTextView tvExchange,
      @NonNull RelativeLayout tvOffsetAdd, @NonNull RelativeLayout tvOffsetReduce,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.editOffsetValue = editOffsetValue;
    this.llCate = llCate;
    this.llItem = llItem;
    this.llItemLine = llItemLine;
    this.llValue = llValue;
    this.tvCate = tvCate;
    this.tvExchange = tvExchange;
    this.tvOffsetAdd = tvOffsetAdd;
    this.tvOffsetReduce = tvOffsetReduce;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateValueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes give no LayoutParams until
    // the row is added to a container; rows placed in a list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens solely through the addView
    // below, so the row is never added twice. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_cate_value_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateValueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so a break out of this block leaves id set
    // to the first view not found in this order (edit_offset_value first, view_divider last), and
    // the message below names that view.
    missingId: {
      id = R.id.edit_offset_value;
      EditText editOffsetValue = ViewBindings.findChildViewById(rootView, id);
      if (editOffsetValue == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById searches only
      // the root's children and not the root itself; a root of any other class throws
      // ClassCastException here.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.ll_item_line;
      LinearLayout llItemLine = ViewBindings.findChildViewById(rootView, id);
      if (llItemLine == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TbTextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TbTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_offset_add;
      RelativeLayout tvOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetAdd == null) {
        break missingId;
      }

      id = R.id.tv_offset_reduce;
      RelativeLayout tvOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetReduce == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCateValueListBinding((RelativeLayout) rootView, editOffsetValue, llCate,
          llItem, llItemLine, llValue, tvCate, tvExchange, tvOffsetAdd, tvOffsetReduce, viewDivider);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
