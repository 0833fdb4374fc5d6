/*
 * Binds the fragment_monitor_history_category layout. inflate creates the views and then hands the
 * root to bind, which finds eight required children by id and passes them to a constructor that
 * only stores them. The scroll container and the contract name view use project widget classes
 * rather than platform ones, so the layout must declare those exact classes or subclasses. The
 * root must be a LinearLayout.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.HorizontalScrollView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentMonitorHistoryCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * Declared as the project's HorizontalScrollView, not the platform one. The view under
   * scrollview_h must be that class or a subclass, or the implicit cast of the value from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final AutofitTextView tvContractName;

  private FragmentMonitorHistoryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull LinearLayout llCategoryTitle,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull AutofitTextView tvContractName) {
    this.rootView = rootView;
    this.imgCheckAll = imgCheckAll;
    this.llCategoryTitle = llCategoryTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root stays this layout's root even
    // when the caller asks for attachment.
    View root = inflater.inflate(R.layout.fragment_monitor_history_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error path below, and
    // only a complete pass reaches the return.
    missingId: {
      // The order of checks decides which id is reported. If img_check_all and ll_category_title
      // exist but rl_contract does not, id is left at R.id.rl_contract and the later ids are never
      // searched.
      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      return new FragmentMonitorHistoryCategoryBinding((LinearLayout) rootView, imgCheckAll,
          llCategoryTitle, rlContract, rlGroupName, rvData, rvName, scrollviewH, tvContractName);
    }
    // id still holds the last id assigned, which is the first one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
