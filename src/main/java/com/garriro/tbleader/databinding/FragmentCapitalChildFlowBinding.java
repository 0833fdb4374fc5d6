/*
 * Binds the fragment_capital_child_flow layout, a LinearLayout root with nine required children:
 * two sort images, two RelativeLayouts, a RecyclerView and four TextViews. A caller gets an
 * instance either by inflating the layout with one of the inflate overloads or by passing an
 * inflated root to bind. Both paths go through bind, which resolves every child by id in a fixed
 * order and builds the binding only if none is missing. Otherwise it throws with the name of the
 * first absent id.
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

public final class FragmentCapitalChildFlowBinding implements ViewBinding {
  /**
   * Root view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrendSortType;

  @NonNull
  public final ImageView imgViolateSortType;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final RelativeLayout rlViolate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvViolate;

  /**
   * Only bind calls this, so each argument has already been found and checked non-null.
   */
  private FragmentCapitalChildFlowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTrendSortType, @NonNull ImageView imgViolateSortType,
      @NonNull RelativeLayout rlTrend, @NonNull RelativeLayout rlViolate,
      @NonNull RecyclerView rvContent, @NonNull TextView tvPlate, @NonNull TextView tvTitle,
      @NonNull TextView tvTrend, @NonNull TextView tvViolate) {
    this.rootView = rootView;
    this.imgTrendSortType = imgTrendSortType;
    this.imgViolateSortType = imgViolateSortType;
    this.rlTrend = rlTrend;
    this.rlViolate = rlViolate;
    this.rvContent = rvContent;
    this.tvPlate = tvPlate;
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
  public static FragmentCapitalChildFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalChildFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent, if given, only contributes layout params; root is always the
    // layout's top view, not the parent.
    View root = inflater.inflate(R.layout.fragment_capital_child_flow, parent, false);
    // Attaches manually; a null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalChildFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in declaration order, which decides what gets reported: if
    // imgTrendSortType is missing, that id is named even when every other child is missing too.
    missingId: {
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

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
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

      // Reached only when all nine lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new FragmentCapitalChildFlowBinding((LinearLayout) rootView, imgTrendSortType,
          imgViolateSortType, rlTrend, rlViolate, rvContent, tvPlate, tvTitle, tvTrend, tvViolate);
    }
    // getResourceName converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
