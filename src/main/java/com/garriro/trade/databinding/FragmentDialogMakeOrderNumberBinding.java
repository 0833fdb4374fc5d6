/*
 * Connects the views of the fragment_dialog_make_order_number layout to public final fields, so
 * callers read a field instead of calling findViewById. inflate builds the layout and hands its
 * root to bind. bind looks up every required id in turn and, only when all are found, calls the
 * private constructor that stores them. The first id that is missing aborts binding with a
 * NullPointerException naming it. The root must be a LinearLayout, which getRoot returns. An
 * instance holds nothing but these references and stays meaningful only as long as the inflated
 * views do.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.trade.R;

/**
 * View binding for fragment_dialog_make_order_number.
 */
public final class FragmentDialogMakeOrderNumberBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. It is not itself looked up by id; getRoot
   * returns it so callers can attach or return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNum;

  /**
   * RadioButton fields run from here to rbTypeRisk, in the same order as the lookups in bind and
   * the constructor's parameters.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb100;

  @NonNull
  public final RadioButton rb100PAdd;

  @NonNull
  public final RadioButton rb100PCapital;

  @NonNull
  public final RadioButton rb100PContrary;

  @NonNull
  public final RadioButton rb100PReduce;

  @NonNull
  public final RadioButton rb100Bond;

  @NonNull
  public final RadioButton rb100MarketValue;

  @NonNull
  public final RadioButton rb100Open;

  /**
   * This field follows every rb100 field because its id follows theirs in bind's order.
   */
  @NonNull
  public final RadioButton rb10Bond;

  @NonNull
  public final RadioButton rb10Lever;

  @NonNull
  public final RadioButton rb10MarketValue;

  @NonNull
  public final RadioButton rb10Risk;

  @NonNull
  public final RadioButton rb20PAdd;

  @NonNull
  public final RadioButton rb20PCapital;

  @NonNull
  public final RadioButton rb20PContrary;

  @NonNull
  public final RadioButton rb20PReduce;

  @NonNull
  public final RadioButton rb20Open;

  @NonNull
  public final RadioButton rb30PAdd;

  @NonNull
  public final RadioButton rb30PCapital;

  @NonNull
  public final RadioButton rb30PContrary;

  @NonNull
  public final RadioButton rb30PReduce;

  @NonNull
  public final RadioButton rb30Lever;

  @NonNull
  public final RadioButton rb30Open;

  @NonNull
  public final RadioButton rb30Risk;

  @NonNull
  public final RadioButton rb50;

  @NonNull
  public final RadioButton rb50PAdd;

  @NonNull
  public final RadioButton rb50PCapital;

  @NonNull
  public final RadioButton rb50PContrary;

  @NonNull
  public final RadioButton rb50PReduce;

  @NonNull
  public final RadioButton rb50Bond;

  @NonNull
  public final RadioButton rb50Lever;

  @NonNull
  public final RadioButton rb50MarketValue;

  @NonNull
  public final RadioButton rb50Open;

  @NonNull
  public final RadioButton rb50Risk;

  @NonNull
  public final RadioButton rb5Lever;

  @NonNull
  public final RadioButton rbAddChildLong;

  @NonNull
  public final RadioButton rbAddChildNet;

  @NonNull
  public final RadioButton rbAddChildShort;

  /**
   * rbL is followed first by the rbL0 fields and only then by rbLBond and the other rb_l_ ids.
   */
  @NonNull
  public final RadioButton rbL;

  @NonNull
  public final RadioButton rbL0PAdd;

  @NonNull
  public final RadioButton rbL0PCapital;

  @NonNull
  public final RadioButton rbL0PContrary;

  @NonNull
  public final RadioButton rbL0PReduce;

  @NonNull
  public final RadioButton rbL0Open;

  @NonNull
  public final RadioButton rbLBond;

  @NonNull
  public final RadioButton rbLMarketValue;

  @NonNull
  public final RadioButton rbLRisk;

  @NonNull
  public final RadioButton rbTypePAdd;

  @NonNull
  public final RadioButton rbTypePContrary;

  @NonNull
  public final RadioButton rbTypePReduce;

  @NonNull
  public final RadioButton rbTypeBond;

  @NonNull
  public final RadioButton rbTypeCapital;

  @NonNull
  public final RadioButton rbTypeLever;

  @NonNull
  public final RadioButton rbTypeMarketValue;

  @NonNull
  public final RadioButton rbTypeNumber;

  @NonNull
  public final RadioButton rbTypeNumberOpen;

  @NonNull
  public final RadioButton rbTypeRisk;

  /**
   * The twelve RadioGroup fields start here. Which buttons belong to which group is set by the
   * layout, not here, so this class offers no way to map a button to its group.
   */
  @NonNull
  public final RadioGroup rgPAdd;

  @NonNull
  public final RadioGroup rgPAddChild;

  @NonNull
  public final RadioGroup rgPCapital;

  @NonNull
  public final RadioGroup rgPContrary;

  @NonNull
  public final RadioGroup rgPReduce;

  @NonNull
  public final RadioGroup rgBond;

  @NonNull
  public final RadioGroup rgLever;

  @NonNull
  public final RadioGroup rgMarketValue;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final RadioGroup rgNumOpen;

  @NonNull
  public final RadioGroup rgRisk;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Two TextViews close the list; bind looks them up last.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so instances come only from bind after every view has been found. Most parameters
   * share the type RadioButton or RadioGroup, so two swapped arguments would still compile and
   * bind the wrong views. The call in bind must list them in exactly this order.
   */
  private FragmentDialogMakeOrderNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNum,
      @NonNull RadioButton rb10,
      @NonNull RadioButton rb100,
      @NonNull RadioButton rb100PAdd,
      @NonNull RadioButton rb100PCapital,
      @NonNull RadioButton rb100PContrary,
      @NonNull RadioButton rb100PReduce,
      @NonNull RadioButton rb100Bond,
      @NonNull RadioButton rb100MarketValue,
      @NonNull RadioButton rb100Open,
      @NonNull RadioButton rb10Bond,
      @NonNull RadioButton rb10Lever,
      @NonNull RadioButton rb10MarketValue,
      @NonNull RadioButton rb10Risk,
      @NonNull RadioButton rb20PAdd,
      @NonNull RadioButton rb20PCapital,
      @NonNull RadioButton rb20PContrary,
      @NonNull RadioButton rb20PReduce,
      @NonNull RadioButton rb20Open,
      @NonNull RadioButton rb30PAdd,
      @NonNull RadioButton rb30PCapital,
      @NonNull RadioButton rb30PContrary,
      @NonNull RadioButton rb30PReduce,
      @NonNull RadioButton rb30Lever,
      @NonNull RadioButton rb30Open,
      @NonNull RadioButton rb30Risk,
      @NonNull RadioButton rb50,
      @NonNull RadioButton rb50PAdd,
      @NonNull RadioButton rb50PCapital,
      @NonNull RadioButton rb50PContrary,
      @NonNull RadioButton rb50PReduce,
      @NonNull RadioButton rb50Bond,
      @NonNull RadioButton rb50Lever,
      @NonNull RadioButton rb50MarketValue,
      @NonNull RadioButton rb50Open,
      @NonNull RadioButton rb50Risk,
      @NonNull RadioButton rb5Lever,
      @NonNull RadioButton rbAddChildLong,
      @NonNull RadioButton rbAddChildNet,
      @NonNull RadioButton rbAddChildShort,
      @NonNull RadioButton rbL,
      @NonNull RadioButton rbL0PAdd,
      @NonNull RadioButton rbL0PCapital,
      @NonNull RadioButton rbL0PContrary,
      @NonNull RadioButton rbL0PReduce,
      @NonNull RadioButton rbL0Open,
      @NonNull RadioButton rbLBond,
      @NonNull RadioButton rbLMarketValue,
      @NonNull RadioButton rbLRisk,
      @NonNull RadioButton rbTypePAdd,
      @NonNull RadioButton rbTypePContrary,
      @NonNull RadioButton rbTypePReduce,
      @NonNull RadioButton rbTypeBond,
      @NonNull RadioButton rbTypeCapital,
      @NonNull RadioButton rbTypeLever,
      @NonNull RadioButton rbTypeMarketValue,
      @NonNull RadioButton rbTypeNumber,
      @NonNull RadioButton rbTypeNumberOpen,
      @NonNull RadioButton rbTypeRisk,
      @NonNull RadioGroup rgPAdd,
      @NonNull RadioGroup rgPAddChild,
      @NonNull RadioGroup rgPCapital,
      @NonNull RadioGroup rgPContrary,
      @NonNull RadioGroup rgPReduce,
      @NonNull RadioGroup rgBond,
      @NonNull RadioGroup rgLever,
      @NonNull RadioGroup rgMarketValue,
      @NonNull RadioGroup rgNum,
      @NonNull RadioGroup rgNumOpen,
      @NonNull RadioGroup rgRisk,
      @NonNull RadioGroup rgType,
      @NonNull TextView tvCancel,
      @NonNull TextView tvClose) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind's lookups.
    this.rootView = rootView;
    this.cbNum = cbNum;
    this.rb10 = rb10;
    this.rb100 = rb100;
    this.rb100PAdd = rb100PAdd;
    this.rb100PCapital = rb100PCapital;
    this.rb100PContrary = rb100PContrary;
    this.rb100PReduce = rb100PReduce;
    this.rb100Bond = rb100Bond;
    this.rb100MarketValue = rb100MarketValue;
    this.rb100Open = rb100Open;
    this.rb10Bond = rb10Bond;
    this.rb10Lever = rb10Lever;
    this.rb10MarketValue = rb10MarketValue;
    this.rb10Risk = rb10Risk;
    this.rb20PAdd = rb20PAdd;
    this.rb20PCapital = rb20PCapital;
    this.rb20PContrary = rb20PContrary;
    this.rb20PReduce = rb20PReduce;
    this.rb20Open = rb20Open;
    this.rb30PAdd = rb30PAdd;
    this.rb30PCapital = rb30PCapital;
    this.rb30PContrary = rb30PContrary;
    this.rb30PReduce = rb30PReduce;
    this.rb30Lever = rb30Lever;
    this.rb30Open = rb30Open;
    this.rb30Risk = rb30Risk;
    this.rb50 = rb50;
    this.rb50PAdd = rb50PAdd;
    this.rb50PCapital = rb50PCapital;
    this.rb50PContrary = rb50PContrary;
    this.rb50PReduce = rb50PReduce;
    this.rb50Bond = rb50Bond;
    this.rb50Lever = rb50Lever;
    this.rb50MarketValue = rb50MarketValue;
    this.rb50Open = rb50Open;
    this.rb50Risk = rb50Risk;
    this.rb5Lever = rb5Lever;
    this.rbAddChildLong = rbAddChildLong;
    this.rbAddChildNet = rbAddChildNet;
    this.rbAddChildShort = rbAddChildShort;
    this.rbL = rbL;
    this.rbL0PAdd = rbL0PAdd;
    this.rbL0PCapital = rbL0PCapital;
    this.rbL0PContrary = rbL0PContrary;
    this.rbL0PReduce = rbL0PReduce;
    this.rbL0Open = rbL0Open;
    this.rbLBond = rbLBond;
    this.rbLMarketValue = rbLMarketValue;
    this.rbLRisk = rbLRisk;
    this.rbTypePAdd = rbTypePAdd;
    this.rbTypePContrary = rbTypePContrary;
    this.rbTypePReduce = rbTypePReduce;
    this.rbTypeBond = rbTypeBond;
    this.rbTypeCapital = rbTypeCapital;
    this.rbTypeLever = rbTypeLever;
    this.rbTypeMarketValue = rbTypeMarketValue;
    this.rbTypeNumber = rbTypeNumber;
    this.rbTypeNumberOpen = rbTypeNumberOpen;
    this.rbTypeRisk = rbTypeRisk;
    this.rgPAdd = rgPAdd;
    this.rgPAddChild = rgPAddChild;
    this.rgPCapital = rgPCapital;
    this.rgPContrary = rgPContrary;
    this.rgPReduce = rgPReduce;
    this.rgBond = rgBond;
    this.rgLever = rgLever;
    this.rgMarketValue = rgMarketValue;
    this.rgNum = rgNum;
    this.rgNumOpen = rgNumOpen;
    this.rgRisk = rgRisk;
    this.rgType = rgType;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  /**
   * Returns the stored root with its LinearLayout type, narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams. The
   * caller must supply LayoutParams when adding the root somewhere.
   */
  @NonNull
  public static FragmentDialogMakeOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMakeOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's layout attributes. Passing false keeps inflate returning the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_make_order_number, parent, false);
    // Attaching by hand keeps root pointing at the inflated view. With attachToParent true the
    // parent must be non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMakeOrderNumberBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The label and the String after the block share the name missingId; Java keeps labels in
    // their own namespace, so they do not clash. Every failed lookup breaks out of this block, and
    // its only normal exit is the return at its end.
    missingId: {
      // The lookups stop at the first null, so only one missing id is reported even when several
      // are absent. The views after it are never looked up.
      id = R.id.cb_num;
      // findChildViewById is generic, so the declared type of each local fixes the expected view
      // class. A view found under this id that is not a CheckBox fails with ClassCastException at
      // this assignment, rather than being reported as missing.
      CheckBox cbNum = ViewBindings.findChildViewById(rootView, id);
      if (cbNum == null) {
        break missingId;
      }

      // From rb_10 to rb_type_risk each lookup expects a RadioButton.
      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_100;
      RadioButton rb100 = ViewBindings.findChildViewById(rootView, id);
      if (rb100 == null) {
        break missingId;
      }

      // The ids are taken in character-code order: digits, then uppercase, then underscore, then
      // lowercase. So rb_100_P_add is checked before rb_100_bond, because uppercase P sorts before
      // lowercase b.
      id = R.id.rb_100_P_add;
      RadioButton rb100PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb100PAdd == null) {
        break missingId;
      }

      id = R.id.rb_100_P_capital;
      RadioButton rb100PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb100PCapital == null) {
        break missingId;
      }

      id = R.id.rb_100_P_contrary;
      RadioButton rb100PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb100PContrary == null) {
        break missingId;
      }

      id = R.id.rb_100_P_reduce;
      RadioButton rb100PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb100PReduce == null) {
        break missingId;
      }

      id = R.id.rb_100_bond;
      RadioButton rb100Bond = ViewBindings.findChildViewById(rootView, id);
      if (rb100Bond == null) {
        break missingId;
      }

      id = R.id.rb_100_market_value;
      RadioButton rb100MarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rb100MarketValue == null) {
        break missingId;
      }

      id = R.id.rb_100_open;
      RadioButton rb100Open = ViewBindings.findChildViewById(rootView, id);
      if (rb100Open == null) {
        break missingId;
      }

      // By the same order, rb_10_bond comes after rb_100_open: after the shared rb_10, the digit 0
      // sorts before the underscore.
      id = R.id.rb_10_bond;
      RadioButton rb10Bond = ViewBindings.findChildViewById(rootView, id);
      if (rb10Bond == null) {
        break missingId;
      }

      id = R.id.rb_10_lever;
      RadioButton rb10Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb10Lever == null) {
        break missingId;
      }

      id = R.id.rb_10_market_value;
      RadioButton rb10MarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rb10MarketValue == null) {
        break missingId;
      }

      id = R.id.rb_10_risk;
      RadioButton rb10Risk = ViewBindings.findChildViewById(rootView, id);
      if (rb10Risk == null) {
        break missingId;
      }

      id = R.id.rb_20_P_add;
      RadioButton rb20PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb20PAdd == null) {
        break missingId;
      }

      id = R.id.rb_20_P_capital;
      RadioButton rb20PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb20PCapital == null) {
        break missingId;
      }

      id = R.id.rb_20_P_contrary;
      RadioButton rb20PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb20PContrary == null) {
        break missingId;
      }

      id = R.id.rb_20_P_reduce;
      RadioButton rb20PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb20PReduce == null) {
        break missingId;
      }

      id = R.id.rb_20_open;
      RadioButton rb20Open = ViewBindings.findChildViewById(rootView, id);
      if (rb20Open == null) {
        break missingId;
      }

      id = R.id.rb_30_P_add;
      RadioButton rb30PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb30PAdd == null) {
        break missingId;
      }

      id = R.id.rb_30_P_capital;
      RadioButton rb30PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb30PCapital == null) {
        break missingId;
      }

      id = R.id.rb_30_P_contrary;
      RadioButton rb30PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb30PContrary == null) {
        break missingId;
      }

      id = R.id.rb_30_P_reduce;
      RadioButton rb30PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb30PReduce == null) {
        break missingId;
      }

      id = R.id.rb_30_lever;
      RadioButton rb30Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb30Lever == null) {
        break missingId;
      }

      id = R.id.rb_30_open;
      RadioButton rb30Open = ViewBindings.findChildViewById(rootView, id);
      if (rb30Open == null) {
        break missingId;
      }

      id = R.id.rb_30_risk;
      RadioButton rb30Risk = ViewBindings.findChildViewById(rootView, id);
      if (rb30Risk == null) {
        break missingId;
      }

      // rb_50 is found before the ids that extend it, since a name that is a prefix of another
      // sorts first.
      id = R.id.rb_50;
      RadioButton rb50 = ViewBindings.findChildViewById(rootView, id);
      if (rb50 == null) {
        break missingId;
      }

      id = R.id.rb_50_P_add;
      RadioButton rb50PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rb50PAdd == null) {
        break missingId;
      }

      id = R.id.rb_50_P_capital;
      RadioButton rb50PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rb50PCapital == null) {
        break missingId;
      }

      id = R.id.rb_50_P_contrary;
      RadioButton rb50PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rb50PContrary == null) {
        break missingId;
      }

      id = R.id.rb_50_P_reduce;
      RadioButton rb50PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rb50PReduce == null) {
        break missingId;
      }

      id = R.id.rb_50_bond;
      RadioButton rb50Bond = ViewBindings.findChildViewById(rootView, id);
      if (rb50Bond == null) {
        break missingId;
      }

      id = R.id.rb_50_lever;
      RadioButton rb50Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb50Lever == null) {
        break missingId;
      }

      id = R.id.rb_50_market_value;
      RadioButton rb50MarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rb50MarketValue == null) {
        break missingId;
      }

      id = R.id.rb_50_open;
      RadioButton rb50Open = ViewBindings.findChildViewById(rootView, id);
      if (rb50Open == null) {
        break missingId;
      }

      id = R.id.rb_50_risk;
      RadioButton rb50Risk = ViewBindings.findChildViewById(rootView, id);
      if (rb50Risk == null) {
        break missingId;
      }

      // rb_5_lever follows every rb_50 id, because after the shared rb_5 the 0 sorts before the
      // underscore.
      id = R.id.rb_5_lever;
      RadioButton rb5Lever = ViewBindings.findChildViewById(rootView, id);
      if (rb5Lever == null) {
        break missingId;
      }

      id = R.id.rb_add_child_long;
      RadioButton rbAddChildLong = ViewBindings.findChildViewById(rootView, id);
      if (rbAddChildLong == null) {
        break missingId;
      }

      id = R.id.rb_add_child_net;
      RadioButton rbAddChildNet = ViewBindings.findChildViewById(rootView, id);
      if (rbAddChildNet == null) {
        break missingId;
      }

      id = R.id.rb_add_child_short;
      RadioButton rbAddChildShort = ViewBindings.findChildViewById(rootView, id);
      if (rbAddChildShort == null) {
        break missingId;
      }

      // rb_l comes before the rb_l0 ids, and they come before rb_l_bond, again by prefix first and
      // digit before underscore.
      id = R.id.rb_l;
      RadioButton rbL = ViewBindings.findChildViewById(rootView, id);
      if (rbL == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_add;
      RadioButton rbL0PAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PAdd == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_capital;
      RadioButton rbL0PCapital = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PCapital == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_contrary;
      RadioButton rbL0PContrary = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PContrary == null) {
        break missingId;
      }

      id = R.id.rb_l0_P_reduce;
      RadioButton rbL0PReduce = ViewBindings.findChildViewById(rootView, id);
      if (rbL0PReduce == null) {
        break missingId;
      }

      id = R.id.rb_l0_open;
      RadioButton rbL0Open = ViewBindings.findChildViewById(rootView, id);
      if (rbL0Open == null) {
        break missingId;
      }

      id = R.id.rb_l_bond;
      RadioButton rbLBond = ViewBindings.findChildViewById(rootView, id);
      if (rbLBond == null) {
        break missingId;
      }

      id = R.id.rb_l_market_value;
      RadioButton rbLMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rbLMarketValue == null) {
        break missingId;
      }

      id = R.id.rb_l_risk;
      RadioButton rbLRisk = ViewBindings.findChildViewById(rootView, id);
      if (rbLRisk == null) {
        break missingId;
      }

      // In the rb_type run the three P ids come first, then the lowercase ones. rb_type_number
      // precedes rb_type_number_open because it is its prefix.
      id = R.id.rb_type_P_add;
      RadioButton rbTypePAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbTypePAdd == null) {
        break missingId;
      }

      id = R.id.rb_type_P_contrary;
      RadioButton rbTypePContrary = ViewBindings.findChildViewById(rootView, id);
      if (rbTypePContrary == null) {
        break missingId;
      }

      id = R.id.rb_type_P_reduce;
      RadioButton rbTypePReduce = ViewBindings.findChildViewById(rootView, id);
      if (rbTypePReduce == null) {
        break missingId;
      }

      id = R.id.rb_type_bond;
      RadioButton rbTypeBond = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeBond == null) {
        break missingId;
      }

      id = R.id.rb_type_capital;
      RadioButton rbTypeCapital = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCapital == null) {
        break missingId;
      }

      id = R.id.rb_type_lever;
      RadioButton rbTypeLever = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeLever == null) {
        break missingId;
      }

      id = R.id.rb_type_market_value;
      RadioButton rbTypeMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeMarketValue == null) {
        break missingId;
      }

      id = R.id.rb_type_number;
      RadioButton rbTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeNumber == null) {
        break missingId;
      }

      id = R.id.rb_type_number_open;
      RadioButton rbTypeNumberOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeNumberOpen == null) {
        break missingId;
      }

      id = R.id.rb_type_risk;
      RadioButton rbTypeRisk = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeRisk == null) {
        break missingId;
      }

      // From here the lookups expect RadioGroups. A RadioButton or other view under one of these
      // ids raises ClassCastException here, not the missing-view error.
      id = R.id.rg_P_add;
      RadioGroup rgPAdd = ViewBindings.findChildViewById(rootView, id);
      if (rgPAdd == null) {
        break missingId;
      }

      // rg_P_add_child sits between rg_P_add and rg_P_capital, because rg_P_add is its prefix and
      // a sorts before c.
      id = R.id.rg_P_add_child;
      RadioGroup rgPAddChild = ViewBindings.findChildViewById(rootView, id);
      if (rgPAddChild == null) {
        break missingId;
      }

      id = R.id.rg_P_capital;
      RadioGroup rgPCapital = ViewBindings.findChildViewById(rootView, id);
      if (rgPCapital == null) {
        break missingId;
      }

      id = R.id.rg_P_contrary;
      RadioGroup rgPContrary = ViewBindings.findChildViewById(rootView, id);
      if (rgPContrary == null) {
        break missingId;
      }

      id = R.id.rg_P_reduce;
      RadioGroup rgPReduce = ViewBindings.findChildViewById(rootView, id);
      if (rgPReduce == null) {
        break missingId;
      }

      id = R.id.rg_bond;
      RadioGroup rgBond = ViewBindings.findChildViewById(rootView, id);
      if (rgBond == null) {
        break missingId;
      }

      id = R.id.rg_lever;
      RadioGroup rgLever = ViewBindings.findChildViewById(rootView, id);
      if (rgLever == null) {
        break missingId;
      }

      id = R.id.rg_market_value;
      RadioGroup rgMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rgMarketValue == null) {
        break missingId;
      }

      id = R.id.rg_num;
      RadioGroup rgNum = ViewBindings.findChildViewById(rootView, id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.rg_num_open;
      RadioGroup rgNumOpen = ViewBindings.findChildViewById(rootView, id);
      if (rgNumOpen == null) {
        break missingId;
      }

      id = R.id.rg_risk;
      RadioGroup rgRisk = ViewBindings.findChildViewById(rootView, id);
      if (rgRisk == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The last two lookups expect TextViews. If both are absent, only tv_cancel is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the inflated root
      // to be a LinearLayout; any other root type throws ClassCastException even though every
      // child was found.
      return new FragmentDialogMakeOrderNumberBinding((LinearLayout) rootView, cbNum, rb10, rb100, rb100PAdd, rb100PCapital, rb100PContrary, rb100PReduce, rb100Bond, rb100MarketValue, rb100Open, rb10Bond, rb10Lever, rb10MarketValue, rb10Risk, rb20PAdd, rb20PCapital, rb20PContrary, rb20PReduce, rb20Open, rb30PAdd, rb30PCapital, rb30PContrary, rb30PReduce, rb30Lever, rb30Open, rb30Risk, rb50, rb50PAdd, rb50PCapital, rb50PContrary, rb50PReduce, rb50Bond, rb50Lever, rb50MarketValue, rb50Open, rb50Risk, rb5Lever, rbAddChildLong, rbAddChildNet, rbAddChildShort, rbL, rbL0PAdd, rbL0PCapital, rbL0PContrary, rbL0PReduce, rbL0Open, rbLBond, rbLMarketValue, rbLRisk, rbTypePAdd, rbTypePContrary, rbTypePReduce, rbTypeBond, rbTypeCapital, rbTypeLever, rbTypeMarketValue, rbTypeNumber, rbTypeNumberOpen, rbTypeRisk, rgPAdd, rgPAddChild, rgPCapital, rgPContrary, rgPReduce, rgBond, rgLever, rgMarketValue, rgNum, rgNumOpen, rgRisk, rgType, tvCancel, tvClose);
    }
    // Reached only through a break, when id holds the failed lookup's id. getResourceName gives it
    // in package:type/entry form, so a missing rb_30_lever yields a message ending in
    // id/rb_30_lever.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block. A layout lacking
    // any of these ids fails the moment it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
