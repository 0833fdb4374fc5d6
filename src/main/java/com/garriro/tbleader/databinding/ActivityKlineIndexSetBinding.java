/*
 * Binds the activity_kline_index_set layout, a LinearLayout root with six required children: a
 * back area, an icon, a divider, a title, and a ViewPager paired with a ViewPagerTabIndicator.
 * inflate builds the layout and passes the root to bind. bind looks each child up by id and stops
 * at the first one missing, throwing NullPointerException with that id's resource name. Only a
 * fully populated binding is ever returned.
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
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityKlineIndexSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ViewPagerTabIndicator tableIndicator;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only once every lookup has succeeded, so the fields are never null.
   */
  private ActivityKlineIndexSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlBack, @NonNull ViewPagerTabIndicator tableIndicator,
      @NonNull View titleDividerView, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlBack = rlBack;
    this.tableIndicator = tableIndicator;
    this.titleDividerView = titleDividerView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens through addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kline_index_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Lookups search beneath it, and the cast to LinearLayout runs
   * only after all six children are found.
   */
  @NonNull
  public static ActivityKlineIndexSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding its constant. For example, if rlBack and
    // view_pager are both absent, the error names rlBack, because rlBack is checked second and
    // view_pager last.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tableIndicator;
      ViewPagerTabIndicator tableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableIndicator == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityKlineIndexSetBinding((LinearLayout) rootView, ivLeft, rlBack,
          tableIndicator, titleDividerView, tvTitle, viewPager);
    }
    // id holds the failing lookup, for example com.garriro.tbleader:id/tvTitle when the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception reaches the caller of inflate or bind without any declared
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
