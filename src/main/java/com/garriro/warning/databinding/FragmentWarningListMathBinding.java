/*
 * Gives typed access to the views of the fragment_warning_list_math layout, whose root is a
 * ConstraintLayout. The inflate methods inflate the layout and pass the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up eight children in a fixed order,
 * using resource ids written with underscores such as rv_list, and builds an instance only when
 * all eight are found. The fields use camel case names, and this method alone links each id to its
 * field.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class FragmentWarningListMathBinding implements ViewBinding {
  /**
   * The root, typed as ConstraintLayout because bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvConfirm;

  @NonNull
  public final TbTextView tvDesc;

  @NonNull
  public final TbTextView tvMulti;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Held only as View, so the layout may use any view class under v_bottom_line.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Also a plain View; any view class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already rejected null lookups.
   */
  private FragmentWarningListMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TbTextView tvCancel, @NonNull TbTextView tvConfirm,
      @NonNull TbTextView tvDesc, @NonNull TbTextView tvMulti, @NonNull TbTextView tvTitle,
      @NonNull View vBottomLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvMulti = tvMulti;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningListMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningListMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_list_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningListMathBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first id that was not
    // found, and the ids after it are never tried.
    missingId: {
      // The layout id is rv_list but the field is rvList; renaming the id in the layout means
      // changing this R.id reference too.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TbTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TbTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TbTextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWarningListMathBinding((ConstraintLayout) rootView, rvList, tvCancel,
          tvConfirm, tvDesc, tvMulti, tvTitle, vBottomLine, vLine);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
