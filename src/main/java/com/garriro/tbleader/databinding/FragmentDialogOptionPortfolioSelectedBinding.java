/*
 * Holds typed references to the views of one dialog layout whose root is a LinearLayout, so
 * callers reach each child without their own findViewById calls. Either inflate method turns the
 * layout resource into a view tree and hands its root to bind. Bind looks up thirty-five children
 * by id in a fixed order and passes them to the private constructor. The references are final and
 * fixed at construction. A layout that lacks any of the ids stops bind with a NullPointerException
 * naming the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * Layout/fragment_dialog_option_portfolio_selected.xml
 */
@SuppressWarnings("unused")
public final class FragmentDialogOptionPortfolioSelectedBinding implements ViewBinding {
  /**
   * Root of the tree: bind stores here the view it was given, cast to LinearLayout, and getRoot
   * hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Because bind checks each
   * lookup before constructing, none of them is null on a binding that bind returned.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Each imgOpt field has a matching Mark field with its own id. Bind looks both up separately, so
   * taking either id out of the layout makes the whole bind fail.
   */
  @NonNull
  public final ImageView imgOptGain;

  @NonNull
  public final ImageView imgOptGainMark;

  @NonNull
  public final ImageView imgOptLoss;

  @NonNull
  public final ImageView imgOptLossMark;

  @NonNull
  public final ImageView imgOptMaxLoss;

  @NonNull
  public final ImageView imgOptMaxLossMark;

  @NonNull
  public final ImageView imgOptParam;

  @NonNull
  public final ImageView imgOptParamMark;

  @NonNull
  public final ImageView imgOptRate1;

  @NonNull
  public final ImageView imgOptRate1Mark;

  @NonNull
  public final ImageView imgOptRate2;

  @NonNull
  public final ImageView imgOptRate2Mark;

  /**
   * Ids written in snake case in the layout, such as ll_opt_sln_param, appear here in camel case.
   * Bind matches views by id, not by field name.
   */
  @NonNull
  public final LinearLayout llOptSlnParam;

  @NonNull
  public final LinearLayout llOptSlnToolbar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlOptGain;

  @NonNull
  public final RelativeLayout rlOptLoss;

  @NonNull
  public final RelativeLayout rlOptMaxLoss;

  @NonNull
  public final RelativeLayout rlOptParam;

  @NonNull
  public final RelativeLayout rlOptRate1;

  @NonNull
  public final RelativeLayout rlOptRate2;

  /**
   * The declared type is the custom HorizontalRecyclerView. The lookup's generic result is cast to
   * that type where bind assigns it, so a different view class under this id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final HorizontalRecyclerView rvContent;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptGain;

  @NonNull
  public final TextView tvOptLoss;

  @NonNull
  public final TextView tvOptMaxLoss;

  @NonNull
  public final TextView tvOptParam;

  @NonNull
  public final TextView tvOptRate1;

  @NonNull
  public final TextView tvOptSlnFilterData;

  @NonNull
  public final TextView tvOptSlnFilterLabel;

  /**
   * The name follows the id R.id.tvSOptRate2 letter for letter, unlike tvOptRate1, so code that
   * looks for a tvOptRate2 field will not find one.
   */
  @NonNull
  public final TextView tvSOptRate2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The constructor only stores references and does no lookups of its own.
   */
  private FragmentDialogOptionPortfolioSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgOptGain,
      @NonNull ImageView imgOptGainMark, @NonNull ImageView imgOptLoss,
      @NonNull ImageView imgOptLossMark, @NonNull ImageView imgOptMaxLoss,
      @NonNull ImageView imgOptMaxLossMark, @NonNull ImageView imgOptParam,
      @NonNull ImageView imgOptParamMark, @NonNull ImageView imgOptRate1,
      @NonNull ImageView imgOptRate1Mark, @NonNull ImageView imgOptRate2,
      @NonNull ImageView imgOptRate2Mark, @NonNull LinearLayout llOptSlnParam,
      @NonNull LinearLayout llOptSlnToolbar, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlOptGain, @NonNull RelativeLayout rlOptLoss,
      @NonNull RelativeLayout rlOptMaxLoss, @NonNull RelativeLayout rlOptParam,
      @NonNull RelativeLayout rlOptRate1, @NonNull RelativeLayout rlOptRate2,
      @NonNull HorizontalRecyclerView rvContent, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvOptGain,
      @NonNull TextView tvOptLoss, @NonNull TextView tvOptMaxLoss, @NonNull TextView tvOptParam,
      @NonNull TextView tvOptRate1, @NonNull TextView tvOptSlnFilterData,
      @NonNull TextView tvOptSlnFilterLabel, @NonNull TextView tvSOptRate2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgOptGain = imgOptGain;
    this.imgOptGainMark = imgOptGainMark;
    this.imgOptLoss = imgOptLoss;
    this.imgOptLossMark = imgOptLossMark;
    this.imgOptMaxLoss = imgOptMaxLoss;
    this.imgOptMaxLossMark = imgOptMaxLossMark;
    this.imgOptParam = imgOptParam;
    this.imgOptParamMark = imgOptParamMark;
    this.imgOptRate1 = imgOptRate1;
    this.imgOptRate1Mark = imgOptRate1Mark;
    this.imgOptRate2 = imgOptRate2;
    this.imgOptRate2Mark = imgOptRate2Mark;
    this.llOptSlnParam = llOptSlnParam;
    this.llOptSlnToolbar = llOptSlnToolbar;
    this.rlName = rlName;
    this.rlOptGain = rlOptGain;
    this.rlOptLoss = rlOptLoss;
    this.rlOptMaxLoss = rlOptMaxLoss;
    this.rlOptParam = rlOptParam;
    this.rlOptRate1 = rlOptRate1;
    this.rlOptRate2 = rlOptRate2;
    this.rvContent = rvContent;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOptGain = tvOptGain;
    this.tvOptLoss = tvOptLoss;
    this.tvOptMaxLoss = tvOptMaxLoss;
    this.tvOptParam = tvOptParam;
    this.tvOptRate1 = tvOptRate1;
    this.tvOptSlnFilterData = tvOptSlnFilterData;
    this.tvOptSlnFilterLabel = tvOptSlnFilterLabel;
    this.tvSOptRate2 = tvSOptRate2;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * parameters from and nothing is attached. The caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static FragmentDialogOptionPortfolioSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentDialogOptionPortfolioSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search from the wrong view. Passing parent
    // still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_dialog_option_portfolio_selected, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own root view, which
      // is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is this layout's LinearLayout, including one inflated
   * elsewhere. Each lookup searches beneath rootView by id and returns null when the id is absent.
   */
  @NonNull
  public static FragmentDialogOptionPortfolioSelectedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Lookups run in the listed order, so if several views are
    // missing only the first in this order, starting with imgClose, is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgOptGain;
      ImageView imgOptGain = ViewBindings.findChildViewById(rootView, id);
      if (imgOptGain == null) {
        break missingId;
      }

      id = R.id.imgOptGainMark;
      ImageView imgOptGainMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOptGainMark == null) {
        break missingId;
      }

      id = R.id.imgOptLoss;
      ImageView imgOptLoss = ViewBindings.findChildViewById(rootView, id);
      if (imgOptLoss == null) {
        break missingId;
      }

      id = R.id.imgOptLossMark;
      ImageView imgOptLossMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOptLossMark == null) {
        break missingId;
      }

      id = R.id.imgOptMaxLoss;
      ImageView imgOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (imgOptMaxLoss == null) {
        break missingId;
      }

      id = R.id.imgOptMaxLossMark;
      ImageView imgOptMaxLossMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOptMaxLossMark == null) {
        break missingId;
      }

      id = R.id.imgOptParam;
      ImageView imgOptParam = ViewBindings.findChildViewById(rootView, id);
      if (imgOptParam == null) {
        break missingId;
      }

      id = R.id.imgOptParamMark;
      ImageView imgOptParamMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOptParamMark == null) {
        break missingId;
      }

      id = R.id.imgOptRate1;
      ImageView imgOptRate1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptRate1 == null) {
        break missingId;
      }

      id = R.id.imgOptRate1Mark;
      ImageView imgOptRate1Mark = ViewBindings.findChildViewById(rootView, id);
      if (imgOptRate1Mark == null) {
        break missingId;
      }

      id = R.id.imgOptRate2;
      ImageView imgOptRate2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptRate2 == null) {
        break missingId;
      }

      id = R.id.imgOptRate2Mark;
      ImageView imgOptRate2Mark = ViewBindings.findChildViewById(rootView, id);
      if (imgOptRate2Mark == null) {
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

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlOptGain;
      RelativeLayout rlOptGain = ViewBindings.findChildViewById(rootView, id);
      if (rlOptGain == null) {
        break missingId;
      }

      id = R.id.rlOptLoss;
      RelativeLayout rlOptLoss = ViewBindings.findChildViewById(rootView, id);
      if (rlOptLoss == null) {
        break missingId;
      }

      id = R.id.rlOptMaxLoss;
      RelativeLayout rlOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (rlOptMaxLoss == null) {
        break missingId;
      }

      id = R.id.rlOptParam;
      RelativeLayout rlOptParam = ViewBindings.findChildViewById(rootView, id);
      if (rlOptParam == null) {
        break missingId;
      }

      id = R.id.rlOptRate1;
      RelativeLayout rlOptRate1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptRate1 == null) {
        break missingId;
      }

      id = R.id.rlOptRate2;
      RelativeLayout rlOptRate2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptRate2 == null) {
        break missingId;
      }

      id = R.id.rvContent;
      HorizontalRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOptGain;
      TextView tvOptGain = ViewBindings.findChildViewById(rootView, id);
      if (tvOptGain == null) {
        break missingId;
      }

      id = R.id.tvOptLoss;
      TextView tvOptLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptLoss == null) {
        break missingId;
      }

      id = R.id.tvOptMaxLoss;
      TextView tvOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptMaxLoss == null) {
        break missingId;
      }

      id = R.id.tvOptParam;
      TextView tvOptParam = ViewBindings.findChildViewById(rootView, id);
      if (tvOptParam == null) {
        break missingId;
      }

      id = R.id.tvOptRate1;
      TextView tvOptRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptRate1 == null) {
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

      id = R.id.tvSOptRate2;
      TextView tvSOptRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSOptRate2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentDialogOptionPortfolioSelectedBinding((LinearLayout) rootView, imgClose,
          imgOptGain, imgOptGainMark, imgOptLoss, imgOptLossMark, imgOptMaxLoss, imgOptMaxLossMark,
          imgOptParam, imgOptParamMark, imgOptRate1, imgOptRate1Mark, imgOptRate2, imgOptRate2Mark,
          llOptSlnParam, llOptSlnToolbar, rlName, rlOptGain, rlOptLoss, rlOptMaxLoss, rlOptParam,
          rlOptRate1, rlOptRate2, rvContent, swipeHorizontalView, tvCancel, tvName, tvOptGain,
          tvOptLoss, tvOptMaxLoss, tvOptParam, tvOptRate1, tvOptSlnFilterData, tvOptSlnFilterLabel,
          tvSOptRate2, tvTitle);
    }
    // getResourceName turns the int id into its full resource name in package:id/entry form, so
    // the message names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never yields a partly filled binding. The exception
    // type is NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
