/*
 * Holds typed references to the views of a dialog layout rooted in a ConstraintLayout. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. Bind finds sixteen
 * children by id in a fixed order before calling the private constructor. If any id is absent,
 * bind throws a NullPointerException naming the first missing one, so a returned binding always
 * has every field set.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Layout/fragment_dialog_option_solution_selected.xml
 */
@SuppressWarnings("unused")
public final class FragmentDialogOptionSolutionSelectedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type. Bind casts the view it receives, and
   * any other root class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOptSlnColumn;

  @NonNull
  public final LinearLayout llOptSlnParam;

  @NonNull
  public final LinearLayout llOptSlnToolbar;

  /**
   * A plain RecyclerView here, unlike the custom HorizontalRecyclerView that the portfolio binding
   * declares for its rvContent field. Code shared between the two bindings cannot treat the two
   * fields as one type.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvOptSlnFilterData;

  @NonNull
  public final TextView tvOptSlnFilterLabel;

  @NonNull
  public final TextView tvOptSlnLoss;

  /**
   * Maxloss and Maxwin keep a lower-case l and w because their ids, tv_opt_sln_maxloss and
   * tv_opt_sln_maxwin, have no underscore at that point.
   */
  @NonNull
  public final TextView tvOptSlnMaxloss;

  @NonNull
  public final TextView tvOptSlnMaxwin;

  @NonNull
  public final TextView tvOptSlnName;

  @NonNull
  public final TextView tvOptSlnParam;

  @NonNull
  public final TextView tvOptSlnRate;

  @NonNull
  public final TextView tvOptSlnRate1;

  @NonNull
  public final TextView tvOptSlnWin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private FragmentDialogOptionSolutionSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llOptSlnColumn,
      @NonNull LinearLayout llOptSlnParam, @NonNull LinearLayout llOptSlnToolbar,
      @NonNull RecyclerView rvContent, @NonNull TextView tvOptSlnFilterData,
      @NonNull TextView tvOptSlnFilterLabel, @NonNull TextView tvOptSlnLoss,
      @NonNull TextView tvOptSlnMaxloss, @NonNull TextView tvOptSlnMaxwin,
      @NonNull TextView tvOptSlnName, @NonNull TextView tvOptSlnParam,
      @NonNull TextView tvOptSlnRate, @NonNull TextView tvOptSlnRate1, @NonNull TextView tvOptSlnWin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llOptSlnColumn = llOptSlnColumn;
    this.llOptSlnParam = llOptSlnParam;
    this.llOptSlnToolbar = llOptSlnToolbar;
    this.rvContent = rvContent;
    this.tvOptSlnFilterData = tvOptSlnFilterData;
    this.tvOptSlnFilterLabel = tvOptSlnFilterLabel;
    this.tvOptSlnLoss = tvOptSlnLoss;
    this.tvOptSlnMaxloss = tvOptSlnMaxloss;
    this.tvOptSlnMaxwin = tvOptSlnMaxwin;
    this.tvOptSlnName = tvOptSlnName;
    this.tvOptSlnParam = tvOptSlnParam;
    this.tvOptSlnRate = tvOptSlnRate;
    this.tvOptSlnRate1 = tvOptSlnRate1;
    this.tvOptSlnWin = tvOptSlnWin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout parameters from a container,
   * so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentDialogOptionSolutionSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOptionSolutionSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_option_solution_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOptionSolutionSelectedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Setting id before each search lets the break report the exact view that returned null. Only
    // the first missing id in this order is reported, even if later ones are also gone.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_opt_sln_column;
      LinearLayout llOptSlnColumn = ViewBindings.findChildViewById(rootView, id);
      if (llOptSlnColumn == null) {
        break missingId;
      }

      id = R.id.ll_opt_sln_param;
      LinearLayout llOptSlnParam = ViewBindings.findChildViewById(rootView, id);
      if (llOptSlnParam == null) {
        break missingId;
      }

      id = R.id.ll_opt_sln_toolbar;
      LinearLayout llOptSlnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llOptSlnToolbar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_filter_data;
      TextView tvOptSlnFilterData = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnFilterData == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_filter_label;
      TextView tvOptSlnFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnFilterLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_loss;
      TextView tvOptSlnLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnLoss == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_maxloss;
      TextView tvOptSlnMaxloss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnMaxloss == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_maxwin;
      TextView tvOptSlnMaxwin = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnMaxwin == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_name;
      TextView tvOptSlnName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnName == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_param;
      TextView tvOptSlnParam = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnParam == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_rate;
      TextView tvOptSlnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnRate == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_rate1;
      TextView tvOptSlnRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnRate1 == null) {
        break missingId;
      }

      id = R.id.tv_opt_sln_win;
      TextView tvOptSlnWin = ViewBindings.findChildViewById(rootView, id);
      if (tvOptSlnWin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found their views. A layout root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDialogOptionSolutionSelectedBinding((ConstraintLayout) rootView, imgClose,
          llOptSlnColumn, llOptSlnParam, llOptSlnToolbar, rvContent, tvOptSlnFilterData,
          tvOptSlnFilterLabel, tvOptSlnLoss, tvOptSlnMaxloss, tvOptSlnMaxwin, tvOptSlnName,
          tvOptSlnParam, tvOptSlnRate, tvOptSlnRate1, tvOptSlnWin, tvTitle);
    }
    // Converts the numeric id into its full resource name, for example package:id/tvTitle, so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
