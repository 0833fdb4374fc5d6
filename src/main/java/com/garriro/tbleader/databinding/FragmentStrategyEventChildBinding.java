/*
 * Binds the fragment_strategy_event_child layout to seventeen typed views under a LinearLayout
 * root, among them two RecyclerViews, a RadarMarketBottomView and an AutofitTextView. Either
 * inflate overload inflates the layout and calls bind. bind looks up the children by id one after
 * another and builds the holder through the private constructor only if none is missing. The first
 * missing id, in lookup order, is turned into its resource name and thrown in a
 * NullPointerException, so callers never see a partly filled holder.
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
import com.garriro.tbleader.widget.RadarMarketBottomView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentStrategyEventChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView pUpDown;

  @NonNull
  public final TextView price;

  /**
   * Typed as RadarMarketBottomView, so the view with id radar_bottom must be that class or bind
   * fails the cast.
   */
  @NonNull
  public final RadarMarketBottomView radarBottom;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUpDown;

  /**
   * rvEvent and rvTable are separate RecyclerViews; neither is given an adapter or layout manager
   * in this class.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * tvType is an AutofitTextView while tvName, tvNum and tvTime are plain TextViews; the layout
   * must use the matching class for each id.
   */
  @NonNull
  public final AutofitTextView tvType;

  private FragmentStrategyEventChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLast, @NonNull ImageView imgType, @NonNull ImageView imgUpDown,
      @NonNull LinearLayout llTable, @NonNull TextView pUpDown, @NonNull TextView price,
      @NonNull RadarMarketBottomView radarBottom, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlUpDown, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvTable, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull AutofitTextView tvType) {
    this.rootView = rootView;
    this.imgLast = imgLast;
    this.imgType = imgType;
    this.imgUpDown = imgUpDown;
    this.llTable = llTable;
    this.pUpDown = pUpDown;
    this.price = price;
    this.radarBottom = radarBottom;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlType = rlType;
    this.rlUpDown = rlUpDown;
    this.rvEvent = rvEvent;
    this.rvTable = rvTable;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyEventChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyEventChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only serves for layout params here; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_strategy_event_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyEventChildBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block before the return, leaving id at the failed id;
    // e.g. with rv_table absent, the twelve lookups before it succeed, id is R.id.rv_table, and
    // that name is thrown even if later views are missing too.
    missingId: {
      id = R.id.img_last;
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // This id uses mixed case, unlike the other snake_case ids here, and must match the layout's
      // id exactly.
      id = R.id.img_upDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.p_up_down;
      TextView pUpDown = ViewBindings.findChildViewById(rootView, id);
      if (pUpDown == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radar_bottom;
      RadarMarketBottomView radarBottom = ViewBindings.findChildViewById(rootView, id);
      if (radarBottom == null) {
        break missingId;
      }

      id = R.id.rl_last;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_up_down;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_table;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentStrategyEventChildBinding((LinearLayout) rootView, imgLast, imgType,
          imgUpDown, llTable, pUpDown, price, radarBottom, rlLast, rlName, rlType, rlUpDown,
          rvEvent, rvTable, tvName, tvNum, tvTime, tvType);
    }
    // getResourceName yields the package:type/entry form of the id, e.g. ending in id/tv_type when
    // tv_type is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
