/*
 * Binds the position row layout to typed references for its scroll container and twenty-nine text
 * views, so an adapter can fill a row by field access instead of repeated id lookups. The two
 * inflate methods inflate the layout and hand the root to bind. bind can also be called directly
 * on an existing row, for example a recycled one. bind checks thirty child ids one after another
 * and throws on the first one it cannot find. Only after every check has passed does it build an
 * instance through the private constructor, so no instance ever holds a null view.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLeaderPositionMonitorLayoutBinding implements ViewBinding {
  /**
   * Same object as llItem; both come from the single cast of the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the layout root, not to a nested child; bind assigns the cast rootView here.
   */
  @NonNull
  public final RelativeLayout llItem;

  /**
   * Only child that is not a TbTextView; bind resolves it first, so a layout without it fails
   * before any text view is checked.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * This and each TbTextView field below, through viewMark, is filled by one findChildViewById
   * call in bind, in the order those calls appear.
   */
  @NonNull
  public final TbTextView tvAccountLongPos;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvAccountNetPos;

  @NonNull
  public final TbTextView tvAccountShortPos;

  @NonNull
  public final TbTextView tvActiveLongPos;

  @NonNull
  public final TbTextView tvActiveNetPos;

  @NonNull
  public final TbTextView tvActiveShortPos;

  @NonNull
  public final TbTextView tvAlgoLongPos;

  @NonNull
  public final TbTextView tvAlgoShortPos;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvIsMatchLongShort;

  @NonNull
  public final TbTextView tvIsMatchNetPos;

  @NonNull
  public final TbTextView tvIsMatchPosDif;

  @NonNull
  public final TbTextView tvLongPosDif;

  @NonNull
  public final TbTextView tvManualLongPos;

  @NonNull
  public final TbTextView tvManualNetPos;

  @NonNull
  public final TbTextView tvManualShortPos;

  @NonNull
  public final TbTextView tvNetLever;

  @NonNull
  public final TbTextView tvShortPosDif;

  @NonNull
  public final TbTextView tvSyncRuleDetail;

  @NonNull
  public final TbTextView tvSystemLongPos;

  @NonNull
  public final TbTextView tvSystemNetPos;

  @NonNull
  public final TbTextView tvSystemShortPos;

  @NonNull
  public final TbTextView tvTheoryPosDif;

  @NonNull
  public final TbTextView tvTypeName;

  @NonNull
  public final TbTextView tvUnSendLongPos;

  @NonNull
  public final TbTextView tvUnSendNetPos;

  @NonNull
  public final TbTextView tvUnSendShortPos;

  /**
   * Declared as TbTextView, so bind requires the view with id view_mark to be of that type; a view
   * of another class fails the implicit cast when findChildViewById's result is assigned.
   */
  @NonNull
  public final TbTextView viewMark;

  /**
   * Private so that every instance comes from bind after all thirty lookups succeed; the arguments
   * are stored as given, with no copying or checks.
   */
  private ItemLeaderPositionMonitorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountLongPos, @NonNull TbTextView tvAccountName,
      @NonNull TbTextView tvAccountNetPos, @NonNull TbTextView tvAccountShortPos,
      @NonNull TbTextView tvActiveLongPos, @NonNull TbTextView tvActiveNetPos,
      @NonNull TbTextView tvActiveShortPos, @NonNull TbTextView tvAlgoLongPos,
      @NonNull TbTextView tvAlgoShortPos, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvIsMatchLongShort, @NonNull TbTextView tvIsMatchNetPos,
      @NonNull TbTextView tvIsMatchPosDif, @NonNull TbTextView tvLongPosDif,
      @NonNull TbTextView tvManualLongPos, @NonNull TbTextView tvManualNetPos,
      @NonNull TbTextView tvManualShortPos, @NonNull TbTextView tvNetLever,
      @NonNull TbTextView tvShortPosDif, @NonNull TbTextView tvSyncRuleDetail,
      @NonNull TbTextView tvSystemLongPos, @NonNull TbTextView tvSystemNetPos,
      @NonNull TbTextView tvSystemShortPos, @NonNull TbTextView tvTheoryPosDif,
      @NonNull TbTextView tvTypeName, @NonNull TbTextView tvUnSendLongPos,
      @NonNull TbTextView tvUnSendNetPos, @NonNull TbTextView tvUnSendShortPos,
      @NonNull TbTextView viewMark) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountLongPos = tvAccountLongPos;
    this.tvAccountName = tvAccountName;
    this.tvAccountNetPos = tvAccountNetPos;
    this.tvAccountShortPos = tvAccountShortPos;
    this.tvActiveLongPos = tvActiveLongPos;
    this.tvActiveNetPos = tvActiveNetPos;
    this.tvActiveShortPos = tvActiveShortPos;
    this.tvAlgoLongPos = tvAlgoLongPos;
    this.tvAlgoShortPos = tvAlgoShortPos;
    this.tvContractName = tvContractName;
    this.tvIsMatchLongShort = tvIsMatchLongShort;
    this.tvIsMatchNetPos = tvIsMatchNetPos;
    this.tvIsMatchPosDif = tvIsMatchPosDif;
    this.tvLongPosDif = tvLongPosDif;
    this.tvManualLongPos = tvManualLongPos;
    this.tvManualNetPos = tvManualNetPos;
    this.tvManualShortPos = tvManualShortPos;
    this.tvNetLever = tvNetLever;
    this.tvShortPosDif = tvShortPosDif;
    this.tvSyncRuleDetail = tvSyncRuleDetail;
    this.tvSystemLongPos = tvSystemLongPos;
    this.tvSystemNetPos = tvSystemNetPos;
    this.tvSystemShortPos = tvSystemShortPos;
    this.tvTheoryPosDif = tvTheoryPosDif;
    this.tvTypeName = tvTypeName;
    this.tvUnSendLongPos = tvUnSendLongPos;
    this.tvUnSendNetPos = tvUnSendNetPos;
    this.tvUnSendShortPos = tvUnSendShortPos;
    this.viewMark = viewMark;
  }

  /**
   * Gives the same object as llItem, typed as RelativeLayout because the root cast in bind
   * guarantees that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ItemLeaderPositionMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderPositionMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, whatever attachToParent says, so the inflater never attaches and
    // parent only supplies layout params. When attachToParent is true, the addView call below adds
    // the row instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_leader_position_monitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a layout missing a view is already in parent when the exception is
    // thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated root, not only one made by inflate here, as long as it is a
   * RelativeLayout and contains every id looked up below. A non-RelativeLayout root throws
   * ClassCastException at the first cast; any absent id throws NullPointerException naming that
   * id.
   */
  @NonNull
  public static ItemLeaderPositionMonitorLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id in "id".
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong class is reported by
      // ClassCastException rather than by the missing-id message.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // The order of these assignments decides which id the exception names: id is overwritten
      // before each lookup, and breaking out leaves it on the view that failed.
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // Each later step repeats this pattern: set id, look the view up, and leave the block if the
      // result is null.
      id = R.id.tv_account_long_pos;
      TbTextView tvAccountLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLongPos == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_net_pos;
      TbTextView tvAccountNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNetPos == null) {
        break missingId;
      }

      id = R.id.tv_account_short_pos;
      TbTextView tvAccountShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountShortPos == null) {
        break missingId;
      }

      id = R.id.tv_active_long_pos;
      TbTextView tvActiveLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLongPos == null) {
        break missingId;
      }

      id = R.id.tv_active_net_pos;
      TbTextView tvActiveNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNetPos == null) {
        break missingId;
      }

      id = R.id.tv_active_short_pos;
      TbTextView tvActiveShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveShortPos == null) {
        break missingId;
      }

      id = R.id.tv_algo_long_pos;
      TbTextView tvAlgoLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgoLongPos == null) {
        break missingId;
      }

      id = R.id.tv_algo_short_pos;
      TbTextView tvAlgoShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgoShortPos == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_is_match_long_short;
      TbTextView tvIsMatchLongShort = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMatchLongShort == null) {
        break missingId;
      }

      id = R.id.tv_is_match_net_pos;
      TbTextView tvIsMatchNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMatchNetPos == null) {
        break missingId;
      }

      id = R.id.tv_is_match_pos_dif;
      TbTextView tvIsMatchPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMatchPosDif == null) {
        break missingId;
      }

      id = R.id.tv_long_pos_dif;
      TbTextView tvLongPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPosDif == null) {
        break missingId;
      }

      id = R.id.tv_manual_long_pos;
      TbTextView tvManualLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvManualLongPos == null) {
        break missingId;
      }

      id = R.id.tv_manual_net_pos;
      TbTextView tvManualNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvManualNetPos == null) {
        break missingId;
      }

      id = R.id.tv_manual_short_pos;
      TbTextView tvManualShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvManualShortPos == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      TbTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_short_pos_dif;
      TbTextView tvShortPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPosDif == null) {
        break missingId;
      }

      id = R.id.tv_sync_rule_detail;
      TbTextView tvSyncRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_system_long_pos;
      TbTextView tvSystemLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLongPos == null) {
        break missingId;
      }

      id = R.id.tv_system_net_pos;
      TbTextView tvSystemNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNetPos == null) {
        break missingId;
      }

      id = R.id.tv_system_short_pos;
      TbTextView tvSystemShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemShortPos == null) {
        break missingId;
      }

      id = R.id.tv_theory_pos_dif;
      TbTextView tvTheoryPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvTheoryPosDif == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TbTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unSend_long_pos;
      TbTextView tvUnSendLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendLongPos == null) {
        break missingId;
      }

      id = R.id.tv_unSend_net_pos;
      TbTextView tvUnSendNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendNetPos == null) {
        break missingId;
      }

      id = R.id.tv_unSend_short_pos;
      TbTextView tvUnSendShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendShortPos == null) {
        break missingId;
      }

      // Last of the thirty lookups; if view_mark alone is absent, all twenty-nine earlier lookups
      // succeed, and the exception then names view_mark.
      id = R.id.view_mark;
      TbTextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Reached only with all thirty lookups non-null; the root is cast again for the rootView
      // field and refers to the same object already held in llItem.
      return new ItemLeaderPositionMonitorLayoutBinding((RelativeLayout) rootView, llItem,
          swipeHorizontalView, tvAccountLongPos, tvAccountName, tvAccountNetPos, tvAccountShortPos,
          tvActiveLongPos, tvActiveNetPos, tvActiveShortPos, tvAlgoLongPos, tvAlgoShortPos,
          tvContractName, tvIsMatchLongShort, tvIsMatchNetPos, tvIsMatchPosDif, tvLongPosDif,
          tvManualLongPos, tvManualNetPos, tvManualShortPos, tvNetLever, tvShortPosDif,
          tvSyncRuleDetail, tvSystemLongPos, tvSystemNetPos, tvSystemShortPos, tvTheoryPosDif,
          tvTypeName, tvUnSendLongPos, tvUnSendNetPos, tvUnSendShortPos, viewMark);
    }
    // Runs only after a break from the labeled block, with id set to the first absent view.
    // getResourceName returns the full package:type/entry name, so the message names that view.
    // The local shares the label's name without clashing, since Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
