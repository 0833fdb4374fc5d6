/*
 * Gives typed access to the RelativeLayout root and fifteen required views of the
 * fragment_monitor_monitor layout: two list views, a scroll container, several labels, check and
 * setting images, and plain divider views. Both inflate overloads inflate without attaching,
 * attach themselves only when asked, and then pass the root to bind. bind resolves ids in a fixed
 * sequence and throws on the first one absent, so every field of a returned instance is final and
 * non-null. Unlike the other monitor layouts here, this one expects a RelativeLayout at its root.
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
import com.garriro.tbleader.widget.HorizontalScrollView;

/**
 * Instances come only from bind through the private constructor, so holding one means all fifteen
 * views were found.
 */
public final class FragmentMonitorMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llCheckView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * This type comes from the app's widget package and shadows the platform class of the same name,
   * so the view under scrollview_h must be of the app's class.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCheckText;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  /**
   * viewDiv and viewDiv2 are typed as plain View, so any view class under those ids satisfies
   * bind.
   */
  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  /**
   * Despite the name, this field is typed as TextView, and bind requires a TextView or subclass
   * under view_mark.
   */
  @NonNull
  public final TextView viewMark;

  private FragmentMonitorMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llCheckView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName, @NonNull TextView tvCheckText,
      @NonNull TextView tvContractName, @NonNull TextView tvType, @NonNull View viewDiv,
      @NonNull View viewDiv2, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgSetting = imgSetting;
    this.llCheckView = llCheckView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
    this.tvCheckText = tvCheckText;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout params are not applied, and a later addView
    // will need params supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_monitor_monitor, parent, false);
    // Relies on parent being non-null whenever attachToParent is true, because addView is called
    // on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMonitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup shares this one exit: a break skips the constructor call and lands on the error
    // path with id naming the view that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_check_view;
      LinearLayout llCheckView = ViewBindings.findChildViewById(rootView, id);
      if (llCheckView == null) {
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

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_check_text;
      TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // This is the last of fifteen checks. Reaching the return below means every required view
      // was found.
      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after the lookups, so a wrong root type
      // throws ClassCastException and not the missing-view error.
      return new FragmentMonitorMonitorBinding((RelativeLayout) rootView, imgCheck, imgSetting,
          llCheckView, rlContract, rlGroupName, rvData, rvName, scrollviewH, tvAccountName,
          tvCheckText, tvContractName, tvType, viewDiv, viewDiv2, viewMark);
    }
    // Converts the failing id into a resource name such as package:id/view_div2 for the message,
    // with no extra lookup of the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
