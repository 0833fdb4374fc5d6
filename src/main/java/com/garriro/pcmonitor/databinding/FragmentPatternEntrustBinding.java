/*
 * Binds the fragment_pattern_entrust layout, a LinearLayout root with eight child views: an
 * ImageView, a LinearLayout, a RelativeLayout, a HorizontalRecyclerView, a
 * SwipeHorizontalScrollView and three TbTextViews. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up each child by id and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id. The public
 * fields then hold the found views for the caller, and getRoot returns the root.
 */
package com.garriro.pcmonitor.databinding;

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

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentPatternEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final HorizontalRecyclerView rvPatternEntrust;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvHint;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentPatternEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull LinearLayout llCategoryTitle,
      @NonNull RelativeLayout rlGroupName, @NonNull HorizontalRecyclerView rvPatternEntrust,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCode,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvHint) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.llCategoryTitle = llCategoryTitle;
    this.rlGroupName = rlGroupName;
    this.rvPatternEntrust = rvPatternEntrust;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCode = tvCode;
    this.tvContractName = tvContractName;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, not parent; when attachToParent is
    // true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pattern_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternEntrustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search; e.g. with imgMarkView and ll_category_title found but
      // rl_group_name absent, the break leaves id at R.id.rl_group_name for the message below.
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rvPatternEntrust;
      HorizontalRecyclerView rvPatternEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rvPatternEntrust == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // The assignment casts the found view to SwipeHorizontalScrollView, so a view of another
      // class under this id raises ClassCastException instead of breaking out.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentPatternEntrustBinding((LinearLayout) rootView, imgMarkView,
          llCategoryTitle, rlGroupName, rvPatternEntrust, swipeHorizontalView, tvCode,
          tvContractName, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
