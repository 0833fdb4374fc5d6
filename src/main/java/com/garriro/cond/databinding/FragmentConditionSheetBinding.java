/*
 * Gives typed access to the views of the condition sheet layout so callers need not look each one
 * up by id. Callers get an instance from inflate, which inflates R.layout.fragment_condition_sheet
 * and hands the root to bind, or from bind on a root they inflated themselves. bind looks up all
 * fifteen child views in a fixed order and throws on the first one it cannot find, so a returned
 * instance never holds a null field. All fields are final and set once by the private constructor,
 * so a binding keeps pointing at the same views for its whole life.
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

/**
 * Holds one reference per required view plus the root they were found under.
 */
public final class FragmentConditionSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is read the same way for every
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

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

  @NonNull
  public final LinearLayout llSortCond;

  @NonNull
  public final LinearLayout llSortLine;

  @NonNull
  public final LinearLayout llSortSymbol;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final RadioButton mockTrade;

  @NonNull
  public final RadioButton realTrade;

  @NonNull
  public final RadioGroup tradeOptions;

  @NonNull
  public final LinearLayout tvSwitchList;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance.
   */
  private FragmentConditionSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull FrameLayout fmCardList, @NonNull FrameLayout fmCondList,
      @NonNull ImageView imgCodeDown, @NonNull ImageView imgSortCond,
      @NonNull ImageView imgSortSymbol, @NonNull ImageView imgSortTime,
      @NonNull LinearLayout llSortCond, @NonNull LinearLayout llSortLine,
      @NonNull LinearLayout llSortSymbol, @NonNull LinearLayout llSortTime,
      @NonNull RadioButton mockTrade, @NonNull RadioButton realTrade,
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
    this.mockTrade = mockTrade;
    this.realTrade = realTrade;
    this.tradeOptions = tradeOptions;
    this.tvSwitchList = tvSwitchList;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, which bind has already
   * cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentConditionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching here
    // would make inflate return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_condition_sheet, parent, false);
    // Passing true requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block knows which view to report; the only other exit is the return at the
    // end.
    missingId: {
      // The order of these checks decides what gets reported: if both btn_create and
      // tv_switch_list are absent, the message names btn_create, since that lookup runs first.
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

      id = R.id.mock_trade;
      RadioButton mockTrade = ViewBindings.findChildViewById(rootView, id);
      if (mockTrade == null) {
        break missingId;
      }

      id = R.id.real_trade;
      RadioButton realTrade = ViewBindings.findChildViewById(rootView, id);
      if (realTrade == null) {
        break missingId;
      }

      id = R.id.trade_options;
      RadioGroup tradeOptions = ViewBindings.findChildViewById(rootView, id);
      if (tradeOptions == null) {
        break missingId;
      }

      id = R.id.tv_switch_list;
      LinearLayout tvSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all fifteen children were found.
      return new FragmentConditionSheetBinding((LinearLayout) rootView, btnCreate, fmCardList,
          fmCondList, imgCodeDown, imgSortCond, imgSortSymbol, imgSortTime, llSortCond, llSortLine,
          llSortSymbol, llSortTime, mockTrade, realTrade, tradeOptions, tvSwitchList);
    }
    // Reached only through a break, and turns the numeric id that failed into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
