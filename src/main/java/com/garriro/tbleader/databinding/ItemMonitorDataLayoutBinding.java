/*
 * Wraps an inflated item_monitor_data_layout tree and exposes twenty-six public view fields,
 * twenty-five of them AutofitTextView text cells. Both inflate overloads end in bind, which treats
 * the root itself as llView and then looks up the twenty-five text cells one by one in a fixed
 * order. The first lookup that returns null stops the sequence, and bind throws with that ID's
 * resource name. The private constructor runs only when every lookup succeeds. The class holds no
 * data of its own; it only hands out the views.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * A view Binding object generated for the item_monitor_data_layout.xml layout file.
 */
public final class ItemMonitorDataLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as llView, since bind passes the root for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root into this field, so anything applied through llView
   * is applied to the root view itself.
   */
  @NonNull
  public final LinearLayout llView;

  /**
   * bind looks the text fields up in alphabetical order of field name, from tvAccountLongPos to
   * tvUnSendShortPos. That order decides which ID the failure message names when several are
   * absent.
   */
  @NonNull
  public final AutofitTextView tvAccountLongPos;

  @NonNull
  public final AutofitTextView tvAccountNetPos;

  @NonNull
  public final AutofitTextView tvAccountShortPos;

  @NonNull
  public final AutofitTextView tvActiveLongPos;

  @NonNull
  public final AutofitTextView tvActiveNetPos;

  @NonNull
  public final AutofitTextView tvActiveShortPos;

  @NonNull
  public final AutofitTextView tvAlgoLongPos;

  @NonNull
  public final AutofitTextView tvAlgoShortPos;

  @NonNull
  public final AutofitTextView tvIsMatchLongShort;

  @NonNull
  public final AutofitTextView tvIsMatchNetPos;

  @NonNull
  public final AutofitTextView tvIsMatchPosDif;

  @NonNull
  public final AutofitTextView tvLongPosDif;

  @NonNull
  public final AutofitTextView tvManualLongPos;

  @NonNull
  public final AutofitTextView tvManualNetPos;

  @NonNull
  public final AutofitTextView tvManualShortPos;

  @NonNull
  public final AutofitTextView tvNetLever;

  @NonNull
  public final AutofitTextView tvShortPosDif;

  @NonNull
  public final AutofitTextView tvSyncRuleDetail;

  @NonNull
  public final AutofitTextView tvSystemLongPos;

  @NonNull
  public final AutofitTextView tvSystemNetPos;

  @NonNull
  public final AutofitTextView tvSystemShortPos;

  @NonNull
  public final AutofitTextView tvTheoryPosDif;

  @NonNull
  public final AutofitTextView tvUnSendLongPos;

  @NonNull
  public final AutofitTextView tvUnSendNetPos;

  @NonNull
  public final AutofitTextView tvUnSendShortPos;

  /**
   * Takes the root twice, once as rootView and once as llView, because bind has no separate child
   * for llView; it does no null checks and relies on bind having found every view.
   */
  private ItemMonitorDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull AutofitTextView tvAccountLongPos,
      @NonNull AutofitTextView tvAccountNetPos, @NonNull AutofitTextView tvAccountShortPos,
      @NonNull AutofitTextView tvActiveLongPos, @NonNull AutofitTextView tvActiveNetPos,
      @NonNull AutofitTextView tvActiveShortPos, @NonNull AutofitTextView tvAlgoLongPos,
      @NonNull AutofitTextView tvAlgoShortPos, @NonNull AutofitTextView tvIsMatchLongShort,
      @NonNull AutofitTextView tvIsMatchNetPos, @NonNull AutofitTextView tvIsMatchPosDif,
      @NonNull AutofitTextView tvLongPosDif, @NonNull AutofitTextView tvManualLongPos,
      @NonNull AutofitTextView tvManualNetPos, @NonNull AutofitTextView tvManualShortPos,
      @NonNull AutofitTextView tvNetLever, @NonNull AutofitTextView tvShortPosDif,
      @NonNull AutofitTextView tvSyncRuleDetail, @NonNull AutofitTextView tvSystemLongPos,
      @NonNull AutofitTextView tvSystemNetPos, @NonNull AutofitTextView tvSystemShortPos,
      @NonNull AutofitTextView tvTheoryPosDif, @NonNull AutofitTextView tvUnSendLongPos,
      @NonNull AutofitTextView tvUnSendNetPos, @NonNull AutofitTextView tvUnSendShortPos) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvAccountLongPos = tvAccountLongPos;
    this.tvAccountNetPos = tvAccountNetPos;
    this.tvAccountShortPos = tvAccountShortPos;
    this.tvActiveLongPos = tvActiveLongPos;
    this.tvActiveNetPos = tvActiveNetPos;
    this.tvActiveShortPos = tvActiveShortPos;
    this.tvAlgoLongPos = tvAlgoLongPos;
    this.tvAlgoShortPos = tvAlgoShortPos;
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
    this.tvUnSendLongPos = tvUnSendLongPos;
    this.tvUnSendNetPos = tvUnSendNetPos;
    this.tvUnSendShortPos = tvUnSendShortPos;
  }

  /**
   * Returns the same LinearLayout instance as llView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static ItemMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to generate layout params from, the root's layout attributes in the XML are
    // not kept.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file, and optionally attach
   * it to the {@code parent} view as a child.
   *
   * @param parent the view to attach the inflated hierarchy to
   * @param attachToParent {@code true} to attach the inflated hierarchy to {@code parent},
   *     {@code false} otherwise
   */
  @NonNull
  public static ItemMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, is used only to build the root's
    // layout params, and attaching is done separately below.
    View view = inflater.inflate(R.layout.item_monitor_data_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check; the view is appended after the parent's existing children.
      parent.addView(view);
    }
    // bind runs after attaching, so if a child ID is missing the exception is thrown with the view
    // already added to parent.
    return bind(view);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@link ItemMonitorDataLayoutBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemMonitorDataLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing ID after a break; it is
    // assigned before each lookup, never after.
    int id;
    missingId: {
      // llView is the root itself, taken by cast, so no lookup can fail for it; the cast throws
      // ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout llView = (LinearLayout) rootView;

      // Each step sets id, searches the root's descendants for it and breaks out on null. A later
      // lookup never runs once an earlier one fails: if tv_account_long_pos is absent, the other
      // twenty-four IDs are not checked.
      id = R.id.tv_account_long_pos;
      AutofitTextView tvAccountLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLongPos == null) {
        break missingId;
      }

      id = R.id.tv_account_net_pos;
      AutofitTextView tvAccountNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNetPos == null) {
        break missingId;
      }

      id = R.id.tv_account_short_pos;
      AutofitTextView tvAccountShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountShortPos == null) {
        break missingId;
      }

      id = R.id.tv_active_long_pos;
      AutofitTextView tvActiveLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLongPos == null) {
        break missingId;
      }

      id = R.id.tv_active_net_pos;
      AutofitTextView tvActiveNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNetPos == null) {
        break missingId;
      }

      id = R.id.tv_active_short_pos;
      AutofitTextView tvActiveShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveShortPos == null) {
        break missingId;
      }

      id = R.id.tv_algo_long_pos;
      AutofitTextView tvAlgoLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgoLongPos == null) {
        break missingId;
      }

      id = R.id.tv_algo_short_pos;
      AutofitTextView tvAlgoShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgoShortPos == null) {
        break missingId;
      }

      id = R.id.tv_is_match_long_short;
      AutofitTextView tvIsMatchLongShort = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMatchLongShort == null) {
        break missingId;
      }

      id = R.id.tv_is_match_net_pos;
      AutofitTextView tvIsMatchNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMatchNetPos == null) {
        break missingId;
      }

      id = R.id.tv_is_match_pos_dif;
      AutofitTextView tvIsMatchPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMatchPosDif == null) {
        break missingId;
      }

      id = R.id.tv_long_pos_dif;
      AutofitTextView tvLongPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPosDif == null) {
        break missingId;
      }

      id = R.id.tv_manual_long_pos;
      AutofitTextView tvManualLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvManualLongPos == null) {
        break missingId;
      }

      id = R.id.tv_manual_net_pos;
      AutofitTextView tvManualNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvManualNetPos == null) {
        break missingId;
      }

      id = R.id.tv_manual_short_pos;
      AutofitTextView tvManualShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvManualShortPos == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      AutofitTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_short_pos_dif;
      AutofitTextView tvShortPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPosDif == null) {
        break missingId;
      }

      id = R.id.tv_sync_rule_detail;
      AutofitTextView tvSyncRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_system_long_pos;
      AutofitTextView tvSystemLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLongPos == null) {
        break missingId;
      }

      id = R.id.tv_system_net_pos;
      AutofitTextView tvSystemNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNetPos == null) {
        break missingId;
      }

      id = R.id.tv_system_short_pos;
      AutofitTextView tvSystemShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemShortPos == null) {
        break missingId;
      }

      id = R.id.tv_theory_pos_dif;
      AutofitTextView tvTheoryPosDif = ViewBindings.findChildViewById(rootView, id);
      if (tvTheoryPosDif == null) {
        break missingId;
      }

      // These IDs keep their mixed case, since R field names must match the layout's android:id
      // entries letter for letter.
      id = R.id.tv_unSend_long_pos;
      AutofitTextView tvUnSendLongPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendLongPos == null) {
        break missingId;
      }

      id = R.id.tv_unSend_net_pos;
      AutofitTextView tvUnSendNetPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendNetPos == null) {
        break missingId;
      }

      id = R.id.tv_unSend_short_pos;
      AutofitTextView tvUnSendShortPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendShortPos == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; the same cast already passed at the top of
      // the block, so root and llView get one object.
      return new ItemMonitorDataLayoutBinding((LinearLayout) rootView, llView, tvAccountLongPos,
          tvAccountNetPos, tvAccountShortPos, tvActiveLongPos, tvActiveNetPos, tvActiveShortPos,
          tvAlgoLongPos, tvAlgoShortPos, tvIsMatchLongShort, tvIsMatchNetPos, tvIsMatchPosDif,
          tvLongPosDif, tvManualLongPos, tvManualNetPos, tvManualShortPos, tvNetLever,
          tvShortPosDif, tvSyncRuleDetail, tvSystemLongPos, tvSystemNetPos, tvSystemShortPos,
          tvTheoryPosDif, tvUnSendLongPos, tvUnSendNetPos, tvUnSendShortPos);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failing ID, for example naming tv_net_lever if that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
