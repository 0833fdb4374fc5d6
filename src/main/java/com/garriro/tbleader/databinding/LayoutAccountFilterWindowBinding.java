/*
 * Binds the layout_account_filter_window tree to twelve typed, final child fields: two text
 * buttons, four radio buttons and their RadioGroup, an account list, three text views and a plain
 * mask view. The inflate overloads create the tree and delegate to bind. bind resolves the twelve
 * ids in a fixed order and constructs the binding only when every one is found. Otherwise it
 * throws naming the first missing id. No field is optional, so a layout variant without any of
 * these views cannot be bound by this class.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutAccountFilterWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  /**
   * The four radio buttons and rg are each found by their own id; bind does not check that the
   * buttons sit inside rg, only that they exist somewhere under the root.
   */
  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbExchangePlace;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbSimulation;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewMask;

  private LayoutAccountFilterWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull RadioButton rbCenter,
      @NonNull RadioButton rbExchangePlace, @NonNull RadioButton rbLocal,
      @NonNull RadioButton rbSimulation, @NonNull RadioGroup rg,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TextView tvHint,
      @NonNull TextView tvStartTime, @NonNull TextView tvType, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.rbCenter = rbCenter;
    this.rbExchangePlace = rbExchangePlace;
    this.rbLocal = rbLocal;
    this.rbSimulation = rbSimulation;
    this.rg = rg;
    this.rvAccount = rvAccount;
    this.tvHint = tvHint;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFilterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached view without parent layout params; use the
    // three-argument form when the params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFilterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_account_filter_window, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFilterWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Lookups run in field order, btn_cancel first and viewMask last. If only tv_hint is absent,
      // the eight lookups before it pass, and id holds R.id.tv_hint when the block is left.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.rb_center;
      RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_exchange_place;
      RadioButton rbExchangePlace = ViewBindings.findChildViewById(rootView, id);
      if (rbExchangePlace == null) {
        break missingId;
      }

      id = R.id.rb_local;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rb_simulation;
      RadioButton rbSimulation = ViewBindings.findChildViewById(rootView, id);
      if (rbSimulation == null) {
        break missingId;
      }

      id = R.id.rg;
      // rg is found after all four radio buttons, so a missing button is reported before a missing
      // group.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_account;
      // The declared type of rvAccount fixes the type this lookup returns; the found view must be
      // of that type.
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // The final check: passing it means all twelve required views were found.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; every child
      // reference passed here is known to be non-null.
      return new LayoutAccountFilterWindowBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          rbCenter, rbExchangePlace, rbLocal, rbSimulation, rg, rvAccount, tvHint, tvStartTime,
          tvType, viewMask);
    }
    // Only a break reaches this point, so id is the first missing view's id and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries that resource name,
    // so the missing view can be identified from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
