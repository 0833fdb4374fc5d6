/*
 * Inflates or wraps the dialog_fragment_history_account_filter_window layout and returns typed
 * references to eight views under a LinearLayout root. Those views are four radio buttons, their
 * radio group, a TBMaxHeightRecyclerView and two text views. The inflate overloads end in bind,
 * which builds the binding only after every id has been found. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogFragmentHistoryAccountFilterWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbExchangePlace;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbSimulation;

  /**
   * rg is looked up by its own id, independent of the four radio buttons. The binding does not
   * check that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * The lookup casts to TBMaxHeightRecyclerView. Any other view class under R.id.rv_account fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMakeSure;

  private DialogFragmentHistoryAccountFilterWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbCenter, @NonNull RadioButton rbExchangePlace,
      @NonNull RadioButton rbLocal, @NonNull RadioButton rbSimulation, @NonNull RadioGroup rg,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TextView tvHint,
      @NonNull TextView tvMakeSure) {
    this.rootView = rootView;
    this.rbCenter = rbCenter;
    this.rbExchangePlace = rbExchangePlace;
    this.rbLocal = rbLocal;
    this.rbSimulation = rbSimulation;
    this.rg = rg;
    this.rvAccount = rvAccount;
    this.tvHint = tvHint;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHistoryAccountFilterWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHistoryAccountFilterWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.dialog_fragment_history_account_filter_window, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHistoryAccountFilterWindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order is rb_center, rb_exchange_place, rb_local, rb_simulation, rg, rv_account, tv_hint,
    // then tvMakeSure. If rb_local is the first absent id, id holds R.id.rb_local at the break,
    // and the remaining five are not searched.
    missingId: {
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
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFragmentHistoryAccountFilterWindowBinding((LinearLayout) rootView, rbCenter,
          rbExchangePlace, rbLocal, rbSimulation, rg, rvAccount, tvHint, tvMakeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
