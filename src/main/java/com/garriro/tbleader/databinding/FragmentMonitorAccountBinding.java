/*
 * Collects typed references to the fragment_monitor_account layout: a RelativeLayout root holding
 * a check-all image, a title row, a group-name container, two RecyclerViews, a
 * HorizontalScrollView and a contract-name text. Both inflate overloads build the tree and pass it
 * to bind. bind looks up the seven children in a fixed order and builds the holder only when all
 * of them are present. Otherwise it throws, naming the first one it could not find.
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

public final class FragmentMonitorAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final LinearLayout llAccountTitle;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvContractName;

  /**
   * Private, so holders are created only by bind after every argument has been found in the tree.
   */
  private FragmentMonitorAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull LinearLayout llAccountTitle,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.imgCheckAll = imgCheckAll;
    this.llAccountTitle = llAccountTitle;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, so a caller adding the root to a
    // container supplies LayoutParams itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent only shapes the LayoutParams, and attaching
    // happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_monitor_account, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break out of this labeled block leaves
    // id naming the earliest missing view and skips every later lookup.
    missingId: {
      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_account_title;
      LinearLayout llAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTitle == null) {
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
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes a RelativeLayout root and
      // throws ClassCastException for any other type.
      return new FragmentMonitorAccountBinding((RelativeLayout) rootView, imgCheckAll,
          llAccountTitle, rlGroupName, rvData, rvName, scrollviewH, tvContractName);
    }
    // Example: if rv_name and tv_contract_name are both absent, the check for rv_name breaks
    // first, so the message ends with id/rv_name and the absence of tv_contract_name is not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
