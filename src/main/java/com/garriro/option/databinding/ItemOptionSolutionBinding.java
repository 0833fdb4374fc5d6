/*
 * Binds the item_option_solution layout, a LinearLayout root with one ImageView flag and eight
 * TbTextView children, into a holder of final fields. The inflate overloads create the tree and
 * always finish in bind, which may also be called directly on an existing root. bind resolves the
 * children in a fixed order. It either returns the complete holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.garriro.option.databinding;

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
import com.garriro.option.R;

public final class ItemOptionSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptSlnFlag;

  @NonNull
  public final TbTextView tvOptSlnLoss;

  @NonNull
  public final TbTextView tvOptSlnMaxloss;

  @NonNull
  public final TbTextView tvOptSlnMaxwin;

  @NonNull
  public final TbTextView tvOptSlnName;

  @NonNull
  public final TbTextView tvOptSlnParam;

  @NonNull
  public final TbTextView tvOptSlnRate;

  @NonNull
  public final TbTextView tvOptSlnRate2;

  @NonNull
  public final TbTextView tvOptSlnWin;

  private ItemOptionSolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOptSlnFlag,
      @NonNull TbTextView tvOptSlnLoss, @NonNull TbTextView tvOptSlnMaxloss,
      @NonNull TbTextView tvOptSlnMaxwin, @NonNull TbTextView tvOptSlnName,
      @NonNull TbTextView tvOptSlnParam, @NonNull TbTextView tvOptSlnRate,
      @NonNull TbTextView tvOptSlnRate2, @NonNull TbTextView tvOptSlnWin) {
    this.rootView = rootView;
    this.ivOptSlnFlag = ivOptSlnFlag;
    this.tvOptSlnLoss = tvOptSlnLoss;
    this.tvOptSlnMaxloss = tvOptSlnMaxloss;
    this.tvOptSlnMaxwin = tvOptSlnMaxwin;
    this.tvOptSlnName = tvOptSlnName;
    this.tvOptSlnParam = tvOptSlnParam;
    this.tvOptSlnRate = tvOptSlnRate;
    this.tvOptSlnRate2 = tvOptSlnRate2;
    this.tvOptSlnWin = tvOptSlnWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root carries no
    // container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new item root rather than the parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_option_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionSolutionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // iv_opt_sln_flag is the same resource id that the portfolio item binds, so both layouts
      // share this entry.
      id = R.id.iv_opt_sln_flag;
      ImageView ivOptSlnFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptSlnFlag == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_loss;
      TbTextView tvOptSlnLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnLoss == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_maxloss;
      TbTextView tvOptSlnMaxloss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnMaxloss == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_maxwin;
      TbTextView tvOptSlnMaxwin = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnMaxwin == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_name;
      TbTextView tvOptSlnName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnName == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_param;
      TbTextView tvOptSlnParam = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnParam == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_rate;
      TbTextView tvOptSlnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnRate == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_rate2;
      TbTextView tvOptSlnRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnRate2 == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_win;
      TbTextView tvOptSlnWin = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnWin == null) {
        break missingId;
      }

      // All nine lookups have found a view by this point. The cast still requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemOptionSolutionBinding((LinearLayout) rootView, ivOptSlnFlag, tvOptSlnLoss,
          tvOptSlnMaxloss, tvOptSlnMaxwin, tvOptSlnName, tvOptSlnParam, tvOptSlnRate, tvOptSlnRate2,
          tvOptSlnWin);
    }
    // getResourceName gives the full name of the id, so the message names the absent child. For
    // example, it names the entry tv_opt_sln_win when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
