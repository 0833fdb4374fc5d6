/*
 * Binds the fragment_grid_sheet layout: a LinearLayout root with fifteen required views beneath
 * it, namely a Button, two FrameLayouts, four ImageViews, five LinearLayouts, two RadioButtons and
 * a RadioGroup. inflate builds the tree and passes its root to bind. bind checks the fifteen IDs
 * in declaration order and constructs the binding only when every one is found; the first missing
 * ID aborts with a NullPointerException. The resulting fields are final, so the binding always
 * reflects the tree it was created from.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class FragmentGridSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  /**
   * fmCardList and fmCondList are exposed only as plain FrameLayouts; whatever is placed inside
   * them is handled outside this class.
   */
  @NonNull
  public final FrameLayout fmCardList;

  @NonNull
  public final FrameLayout fmCondList;

  @NonNull
  public final ImageView imgCodeDown;

  @NonNull
  public final ImageView imgSortCond;

  @NonNull
  public final ImageView imgSortSymbol;

  @NonNull
  public final ImageView imgSortTime;

  /**
   * Four LinearLayout fields with the ll prefix sit beside the four ImageViews with the img
   * prefix; their pairing exists only in the layout, not in this code.
   */
  @NonNull
  public final LinearLayout llSortCond;

  @NonNull
  public final LinearLayout llSortLine;

  @NonNull
  public final LinearLayout llSortSymbol;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RadioButton rbManager;

  @NonNull
  public final RadioGroup tradeOptions;

  /**
   * Declared as a LinearLayout despite the tv prefix, so only LinearLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvSwitchList;

  /**
   * Many parameters share a type (four ImageViews, six LinearLayouts counting the root), so the
   * order must match the call in bind exactly; swapping two same-typed arguments compiles but
   * binds the wrong views.
   */
  private FragmentGridSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull FrameLayout fmCardList, @NonNull FrameLayout fmCondList,
      @NonNull ImageView imgCodeDown, @NonNull ImageView imgSortCond,
      @NonNull ImageView imgSortSymbol, @NonNull ImageView imgSortTime,
      @NonNull LinearLayout llSortCond, @NonNull LinearLayout llSortLine,
      @NonNull LinearLayout llSortSymbol, @NonNull LinearLayout llSortTime,
      @NonNull RadioButton rbHistory, @NonNull RadioButton rbManager,
      @NonNull RadioGroup tradeOptions, @NonNull LinearLayout tvSwitchList) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.fmCardList = fmCardList;
    this.fmCondList = fmCondList;
    this.imgCodeDown = imgCodeDown;
    this.imgSortCond = imgSortCond;
    this.imgSortSymbol = imgSortSymbol;
    this.imgSortTime = imgSortTime;
    this.llSortCond = llSortCond;
    this.llSortLine = llSortLine;
    this.llSortSymbol = llSortSymbol;
    this.llSortTime = llSortTime;
    this.rbHistory = rbHistory;
    this.rbManager = rbManager;
    this.tradeOptions = tradeOptions;
    this.tvSwitchList = tvSwitchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's LinearLayout; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_grid_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Fifteen lookups run from btn_create down to tv_switch_list. If only img_sort_time is absent,
    // the first six succeed, id is left as R.id.img_sort_time, and the eight later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.fm_card_list;
      FrameLayout fmCardList = ViewBindings.findChildViewById(rootView, id);
      if (fmCardList == null) {
        break missingId;
      }

      id = R.id.fm_cond_list;
      FrameLayout fmCondList = ViewBindings.findChildViewById(rootView, id);
      if (fmCondList == null) {
        break missingId;
      }

      id = R.id.img_code_down;
      ImageView imgCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeDown == null) {
        break missingId;
      }

      id = R.id.img_sort_cond;
      ImageView imgSortCond = ViewBindings.findChildViewById(rootView, id);
      if (imgSortCond == null) {
        break missingId;
      }

      id = R.id.img_sort_symbol;
      ImageView imgSortSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgSortSymbol == null) {
        break missingId;
      }

      id = R.id.img_sort_time;
      ImageView imgSortTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSortTime == null) {
        break missingId;
      }

      id = R.id.ll_sort_cond;
      LinearLayout llSortCond = ViewBindings.findChildViewById(rootView, id);
      if (llSortCond == null) {
        break missingId;
      }

      id = R.id.ll_sort_line;
      LinearLayout llSortLine = ViewBindings.findChildViewById(rootView, id);
      if (llSortLine == null) {
        break missingId;
      }

      id = R.id.ll_sort_symbol;
      LinearLayout llSortSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSortSymbol == null) {
        break missingId;
      }

      id = R.id.ll_sort_time;
      LinearLayout llSortTime = ViewBindings.findChildViewById(rootView, id);
      if (llSortTime == null) {
        break missingId;
      }

      // Both radio buttons are searched from rootView, not from trade_options, so they are found
      // wherever they sit under the root.
      id = R.id.rb_history;
      RadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbHistory == null) {
        break missingId;
      }

      id = R.id.rb_manager;
      RadioButton rbManager = ViewBindings.findChildViewById(rootView, id);
      if (rbManager == null) {
        break missingId;
      }

      id = R.id.trade_options;
      RadioGroup tradeOptions = ViewBindings.findChildViewById(rootView, id);
      if (tradeOptions == null) {
        break missingId;
      }

      // findChildViewById is generic, so the real type check is the cast at this assignment; if
      // the view with this ID is not a LinearLayout, a ClassCastException is thrown here rather
      // than a null result.
      id = R.id.tv_switch_list;
      LinearLayout tvSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchList == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all fifteen lookups; a root of another
      // type throws ClassCastException here.
      return new FragmentGridSheetBinding((LinearLayout) rootView, btnCreate, fmCardList,
          fmCondList, imgCodeDown, imgSortCond, imgSortSymbol, imgSortTime, llSortCond, llSortLine,
          llSortSymbol, llSortTime, rbHistory, rbManager, tradeOptions, tvSwitchList);
    }
    // The message uses the resource name rather than the integer, so it names the exact ID entry
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
