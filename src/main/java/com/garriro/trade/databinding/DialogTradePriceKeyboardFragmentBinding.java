/*
 * Binds the views of the layout dialog_trade_price_keyboard_fragment to final typed fields, so
 * callers skip repeated lookups. The inflate methods inflate that layout and hand its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up 13
 * required child ids in order and constructs the binding only when every one is present; otherwise
 * it throws, naming the first id that is absent.
 */
package com.garriro.trade.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * Only bind creates instances, either directly or by way of inflate, so every public field refers
 * to a view that was found under the root.
 */
public final class DialogTradePriceKeyboardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOffsetAdd;

  @NonNull
  public final RelativeLayout btnOffsetReduce;

  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbUsable;

  /**
   * Holds the platform's android.inputmethodservice.KeyboardView. The layout must declare
   * kv_keyboard as that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KeyboardView kvKeyboard;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final TbTextView tvDownLimit;

  @NonNull
  public final TbTextView tvKeyOffset;

  @NonNull
  public final TbTextView tvMineChange;

  @NonNull
  public final TbTextView tvUpLimit;

  /**
   * Called only from bind after all lookups succeed. Arguments must follow this parameter order,
   * and several share a type (two RelativeLayouts, four LinearLayouts, four TbTextViews).
   */
  private DialogTradePriceKeyboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnOffsetAdd, @NonNull RelativeLayout btnOffsetReduce,
      @NonNull Button btnOffsetRest, @NonNull CheckBox cbUsable, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llKeyNum,
      @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llOffset,
      @NonNull TbTextView tvDownLimit, @NonNull TbTextView tvKeyOffset,
      @NonNull TbTextView tvMineChange, @NonNull TbTextView tvUpLimit) {
    this.rootView = rootView;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbUsable = cbUsable;
    this.kvKeyboard = kvKeyboard;
    this.llInfo = llInfo;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llOffset = llOffset;
    this.tvDownLimit = tvDownLimit;
    this.tvKeyOffset = tvKeyOffset;
    this.tvMineChange = tvMineChange;
    this.tvUpLimit = tvUpLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradePriceKeyboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradePriceKeyboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies LayoutParams. The root is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trade_price_keyboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTradePriceKeyboardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The block ends at the first missing view with id naming it. For example, if btn_offset_add
    // through ll_offset (9 views) are found but tv_down_limit is not, id is R.id.tv_down_limit and
    // the remaining three ids are never looked up.
    missingId: {
      id = R.id.btn_offset_add;
      RelativeLayout btnOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetAdd == null) {
        break missingId;
      }

      id = R.id.btn_offset_reduce;
      RelativeLayout btnOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetReduce == null) {
        break missingId;
      }

      id = R.id.btn_offset_rest;
      Button btnOffsetRest = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetRest == null) {
        break missingId;
      }

      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
        break missingId;
      }

      id = R.id.kv_keyboard;
      KeyboardView kvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboard == null) {
        break missingId;
      }

      // The account login binding also looks up R.id.ll_info, but each lookup is confined to its
      // own rootView, so the two layouts do not interfere.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_key_num;
      LinearLayout llKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (llKeyNum == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_father;
      LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardFather == null) {
        break missingId;
      }

      id = R.id.ll_offset;
      LinearLayout llOffset = ViewBindings.findChildViewById(rootView, id);
      if (llOffset == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      TbTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_key_offset;
      TbTextView tvKeyOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyOffset == null) {
        break missingId;
      }

      id = R.id.tv_mine_change;
      TbTextView tvMineChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMineChange == null) {
        break missingId;
      }

      id = R.id.tv_up_limit;
      TbTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and it throws
      // ClassCastException otherwise.
      return new DialogTradePriceKeyboardFragmentBinding((LinearLayout) rootView, btnOffsetAdd,
          btnOffsetReduce, btnOffsetRest, cbUsable, kvKeyboard, llInfo, llKeyNum, llKeyboardFather,
          llOffset, tvDownLimit, tvKeyOffset, tvMineChange, tvUpLimit);
    }
    // Converts the failing numeric id to its full resource name for the exception message; no
    // partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
