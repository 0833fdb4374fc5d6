/*
 * Binds the fragment_capital_child_precipitate layout: a LinearLayout root with twelve required
 * children. These are three sort images, three RelativeLayouts, a RecyclerView and five TextViews.
 * Callers get an instance by inflating through either inflate overload, or by passing an inflated
 * root to bind. Both routes end in bind, which looks up each child by id in the order the fields
 * are declared. It either builds the binding with all twelve views or throws naming the first id
 * it could not find. Because construction is only reachable through bind, every public field is
 * non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentCapitalChildPrecipitateBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given view to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroupSortType;

  @NonNull
  public final ImageView imgTrendSortType;

  @NonNull
  public final ImageView imgViolateSortType;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final RelativeLayout rlViolate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvViolate;

  /**
   * Private, taking the root plus twelve children; all arrive from bind already checked non-null
   * and are stored once.
   */
  private FragmentCapitalChildPrecipitateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGroupSortType, @NonNull ImageView imgTrendSortType,
      @NonNull ImageView imgViolateSortType, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlTrend, @NonNull RelativeLayout rlViolate,
      @NonNull RecyclerView rvContent, @NonNull TextView tvGroup, @NonNull TextView tvSort,
      @NonNull TextView tvTitle, @NonNull TextView tvTrend, @NonNull TextView tvViolate) {
    this.rootView = rootView;
    this.imgGroupSortType = imgGroupSortType;
    this.imgTrendSortType = imgTrendSortType;
    this.imgViolateSortType = imgViolateSortType;
    this.rlGroup = rlGroup;
    this.rlTrend = rlTrend;
    this.rlViolate = rlViolate;
    this.rvContent = rvContent;
    this.tvGroup = tvGroup;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.tvTrend = tvTrend;
    this.tvViolate = tvViolate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitalChildPrecipitateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalChildPrecipitateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false; parent serves only to build layout params, and root
    // stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_capital_child_precipitate, parent, false);
    // Adding to parent by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalChildPrecipitateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The break leaves id set to the lookup that failed. With a root where rlGroup and tvSort are
    // both missing, the three image lookups succeed, rlGroup fails, and the block exits with id
    // equal to R.id.rlGroup. tvSort is never looked up.
    missingId: {
      id = R.id.imgGroupSortType;
      ImageView imgGroupSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupSortType == null) {
        break missingId;
      }

      id = R.id.imgTrendSortType;
      ImageView imgTrendSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendSortType == null) {
        break missingId;
      }

      id = R.id.imgViolateSortType;
      ImageView imgViolateSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgViolateSortType == null) {
        break missingId;
      }

      id = R.id.rlGroup;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rlTrend;
      RelativeLayout rlTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlTrend == null) {
        break missingId;
      }

      id = R.id.rlViolate;
      RelativeLayout rlViolate = ViewBindings.findChildViewById(rootView, id);
      if (rlViolate == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvViolate;
      TextView tvViolate = ViewBindings.findChildViewById(rootView, id);
      if (tvViolate == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned views; a root that is not a LinearLayout
      // fails this cast.
      return new FragmentCapitalChildPrecipitateBinding((LinearLayout) rootView, imgGroupSortType,
          imgTrendSortType, imgViolateSortType, rlGroup, rlTrend, rlViolate, rvContent, tvGroup,
          tvSort, tvTitle, tvTrend, tvViolate);
    }
    // The id is resolved to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
