/*
 * Binds the item_option_portfolio layout, whose RelativeLayout root holds an image flag, a name,
 * an account row, a horizontal swipe container and six tvOpt views. Both inflate overloads build
 * the tree and pass its root to bind. bind checks each required child in declaration order and
 * throws on the first absent one. The root is exposed twice, as getRoot and as llItem, and both
 * refer to the same view.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class ItemOptionPortfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOptSlnFlag;

  /**
   * Holds the same object as rootView; bind sets it from the root itself.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TbTextView name;

  @NonNull
  public final LinearLayout rlAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvOptGain;

  @NonNull
  public final TbTextView tvOptLoss;

  @NonNull
  public final TbTextView tvOptMaxLoss;

  @NonNull
  public final AutofitTextView tvOptParam;

  @NonNull
  public final TbTextView tvOptRate1;

  @NonNull
  public final TbTextView tvOptRate2;

  private ItemOptionPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOptSlnFlag, @NonNull RelativeLayout llItem, @NonNull TbTextView name,
      @NonNull LinearLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvOptGain, @NonNull TbTextView tvOptLoss,
      @NonNull TbTextView tvOptMaxLoss, @NonNull AutofitTextView tvOptParam,
      @NonNull TbTextView tvOptRate1, @NonNull TbTextView tvOptRate2) {
    this.rootView = rootView;
    this.ivOptSlnFlag = ivOptSlnFlag;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvOptGain = tvOptGain;
    this.tvOptLoss = tvOptLoss;
    this.tvOptMaxLoss = tvOptMaxLoss;
    this.tvOptParam = tvOptParam;
    this.tvOptRate1 = tvOptRate1;
    this.tvOptRate2 = tvOptRate2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_portfolio, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so a failing bind leaves the new root already attached to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPortfolioBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_opt_sln_flag;
      ImageView ivOptSlnFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptSlnFlag == null) {
        break missingId;
      }

      // The root itself serves as llItem, so this step needs no lookup and cannot be reported
      // missing. The cast requires the root to be a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.name;
      TbTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      LinearLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // The swipe container is resolved like any other child. It may sit at any depth below the
      // root, since the lookup searches each child's subtree.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvOptGain;
      TbTextView tvOptGain = ViewBindings.findChildViewById(rootView, id);
      if (tvOptGain == null) {
        break missingId;
      }

      id = R.id.tvOptLoss;
      TbTextView tvOptLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptLoss == null) {
        break missingId;
      }

      id = R.id.tvOptMaxLoss;
      TbTextView tvOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptMaxLoss == null) {
        break missingId;
      }

      id = R.id.tvOptParam;
      // tvOptParam is the only AutofitTextView here, and every other text child is a TbTextView.
      // Swapping their types in the layout fails with ClassCastException at this assignment.
      AutofitTextView tvOptParam = ViewBindings.findChildViewById(rootView, id);
      if (tvOptParam == null) {
        break missingId;
      }

      id = R.id.tvOptRate1;
      TbTextView tvOptRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptRate1 == null) {
        break missingId;
      }

      id = R.id.tvOptRate2;
      TbTextView tvOptRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptRate2 == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. rootView is cast again here,
      // giving the same object already held as llItem.
      return new ItemOptionPortfolioBinding((RelativeLayout) rootView, ivOptSlnFlag, llItem, name,
          rlAccount, swipeHorizontalView, tvOptGain, tvOptLoss, tvOptMaxLoss, tvOptParam, tvOptRate1,
          tvOptRate2);
    }
    // id still holds the last value assigned, which is the id whose lookup failed. For example, a
    // layout lacking both tvOptGain and tvOptRate2 reports tvOptGain, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
