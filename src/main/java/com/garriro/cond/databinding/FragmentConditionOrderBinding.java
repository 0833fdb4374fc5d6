/*
 * Binds the views of the fragment_condition_order layout into one object whose final fields hold
 * each view that bind looks up by id. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up the ids in a fixed order and wraps the three included sublayouts in their own
 * binding classes. Only then does it call the private constructor, so an instance exists only when
 * all lookups have succeeded; otherwise bind throws and names the first id that was not found.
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

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

/**
 * Every field is final and set once in the constructor. After the layout is inflated again, an old
 * instance still points at the old views, and a new binding has to be made from the new root.
 */
public final class FragmentConditionOrderBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts the root
   * it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateOk;

  @NonNull
  public final Button btnSaveTpl;

  @NonNull
  public final FrameLayout flCondPrice;

  @NonNull
  public final FrameLayout flCondPriceOption;

  @NonNull
  public final FrameLayout flCondWl;

  @NonNull
  public final FrameLayout flEvenExitOption;

  @NonNull
  public final FrameLayout flEvenExitPrice;

  @NonNull
  public final FrameLayout flExOrdPrice;

  @NonNull
  public final FrameLayout flOrdPrice;

  @NonNull
  public final FrameLayout flRiskAgree;

  @NonNull
  public final FrameLayout flTimeOption;

  @NonNull
  public final FrameLayout flTrailOption;

  @NonNull
  public final FrameLayout flTrailPrice;

  @NonNull
  public final FrameLayout flTrigEvenOption;

  @NonNull
  public final FrameLayout flTrigEvenPrice;

  @NonNull
  public final FrameLayout flTrigTrailOption;

  @NonNull
  public final FrameLayout flTrigTrailPrice;

  @NonNull
  public final FrameLayout flVolume;

  @NonNull
  public final ImageView imgCodeDown;

  @NonNull
  public final ImageView imgCodeMark;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Binding for the included sublayout found under inc_lay_cond_algo, built by
   * LayoutCondAlgoBinding.bind on that included root rather than on this layout's root.
   */
  @NonNull
  public final LayoutCondAlgoBinding incLayCondAlgo;

  /**
   * Binding for the include inc_lay_price_line; the contract binding holds a field of the same
   * type, bound the same way.
   */
  @NonNull
  public final LayoutCodePriceLineBinding incLayPriceLine;

  /**
   * Second instance of the same binding class, bound to the separate include inc_lay_wl_algo, so
   * its child views are distinct objects from those held by incLayCondAlgo.
   */
  @NonNull
  public final LayoutCondAlgoBinding incLayWlAlgo;

  @NonNull
  public final LinearLayout llCondAllLine;

  @NonNull
  public final LinearLayout llCondIndate;

  @NonNull
  public final LinearLayout llCondPriceLine;

  @NonNull
  public final LinearLayout llCondTimeLine;

  @NonNull
  public final LinearLayout llCondWl;

  @NonNull
  public final LinearLayout llDestTrigTrailLine;

  @NonNull
  public final LinearLayout llIndLine;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTimeValue;

  @NonNull
  public final LinearLayout llTrigEvenLine;

  @NonNull
  public final LinearLayout llTrigTrailLine;

  @NonNull
  public final RadioButton rbCombClose;

  @NonNull
  public final RadioButton rbCombOpen;

  @NonNull
  public final RadioButton rbCondBuy;

  @NonNull
  public final RadioButton rbCondSell;

  @NonNull
  public final RadioButton rbIndateForever;

  @NonNull
  public final RadioButton rbIndateToday;

  @NonNull
  public final RadioGroup rgCondComb;

  @NonNull
  public final RadioGroup rgCondIndate;

  @NonNull
  public final RadioGroup rgCondSide;

  /**
   * Every text field here is typed as TbTextView, so the matching views in the layout must be of
   * that class for the typed lookups in bind to succeed.
   */
  @NonNull
  public final TbTextView tvCondPriceValue;

  @NonNull
  public final TbTextView tvCondTimeValue;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvIndDesc;

  /**
   * Private so that bind is the only way to build an instance, which means no argument is null
   * when it gets here; the constructor only stores them.
   */
  private FragmentConditionOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateOk,
      @NonNull Button btnSaveTpl, @NonNull FrameLayout flCondPrice,
      @NonNull FrameLayout flCondPriceOption, @NonNull FrameLayout flCondWl,
      @NonNull FrameLayout flEvenExitOption, @NonNull FrameLayout flEvenExitPrice,
      @NonNull FrameLayout flExOrdPrice, @NonNull FrameLayout flOrdPrice,
      @NonNull FrameLayout flRiskAgree, @NonNull FrameLayout flTimeOption,
      @NonNull FrameLayout flTrailOption, @NonNull FrameLayout flTrailPrice,
      @NonNull FrameLayout flTrigEvenOption, @NonNull FrameLayout flTrigEvenPrice,
      @NonNull FrameLayout flTrigTrailOption, @NonNull FrameLayout flTrigTrailPrice,
      @NonNull FrameLayout flVolume, @NonNull ImageView imgCodeDown, @NonNull ImageView imgCodeMark,
      @NonNull ImageView imgSearch, @NonNull LayoutCondAlgoBinding incLayCondAlgo,
      @NonNull LayoutCodePriceLineBinding incLayPriceLine,
      @NonNull LayoutCondAlgoBinding incLayWlAlgo, @NonNull LinearLayout llCondAllLine,
      @NonNull LinearLayout llCondIndate, @NonNull LinearLayout llCondPriceLine,
      @NonNull LinearLayout llCondTimeLine, @NonNull LinearLayout llCondWl,
      @NonNull LinearLayout llDestTrigTrailLine, @NonNull LinearLayout llIndLine,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTimeValue,
      @NonNull LinearLayout llTrigEvenLine, @NonNull LinearLayout llTrigTrailLine,
      @NonNull RadioButton rbCombClose, @NonNull RadioButton rbCombOpen,
      @NonNull RadioButton rbCondBuy, @NonNull RadioButton rbCondSell,
      @NonNull RadioButton rbIndateForever, @NonNull RadioButton rbIndateToday,
      @NonNull RadioGroup rgCondComb, @NonNull RadioGroup rgCondIndate,
      @NonNull RadioGroup rgCondSide, @NonNull TbTextView tvCondPriceValue,
      @NonNull TbTextView tvCondTimeValue, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvIndDesc) {
    // Field order here matches the parameter order, which matches the argument order in bind. Many
    // parameters share a type, so swapping two of them in either place would still compile and
    // bind the wrong view to a field.
    this.rootView = rootView;
    this.btnCreateOk = btnCreateOk;
    this.btnSaveTpl = btnSaveTpl;
    this.flCondPrice = flCondPrice;
    this.flCondPriceOption = flCondPriceOption;
    this.flCondWl = flCondWl;
    this.flEvenExitOption = flEvenExitOption;
    this.flEvenExitPrice = flEvenExitPrice;
    this.flExOrdPrice = flExOrdPrice;
    this.flOrdPrice = flOrdPrice;
    this.flRiskAgree = flRiskAgree;
    this.flTimeOption = flTimeOption;
    this.flTrailOption = flTrailOption;
    this.flTrailPrice = flTrailPrice;
    this.flTrigEvenOption = flTrigEvenOption;
    this.flTrigEvenPrice = flTrigEvenPrice;
    this.flTrigTrailOption = flTrigTrailOption;
    this.flTrigTrailPrice = flTrigTrailPrice;
    this.flVolume = flVolume;
    this.imgCodeDown = imgCodeDown;
    this.imgCodeMark = imgCodeMark;
    this.imgSearch = imgSearch;
    this.incLayCondAlgo = incLayCondAlgo;
    this.incLayPriceLine = incLayPriceLine;
    this.incLayWlAlgo = incLayWlAlgo;
    this.llCondAllLine = llCondAllLine;
    this.llCondIndate = llCondIndate;
    this.llCondPriceLine = llCondPriceLine;
    this.llCondTimeLine = llCondTimeLine;
    this.llCondWl = llCondWl;
    this.llDestTrigTrailLine = llDestTrigTrailLine;
    this.llIndLine = llIndLine;
    this.llSearch = llSearch;
    this.llTimeValue = llTimeValue;
    this.llTrigEvenLine = llTrigEvenLine;
    this.llTrigTrailLine = llTrigTrailLine;
    this.rbCombClose = rbCombClose;
    this.rbCombOpen = rbCombOpen;
    this.rbCondBuy = rbCondBuy;
    this.rbCondSell = rbCondSell;
    this.rbIndateForever = rbIndateForever;
    this.rbIndateToday = rbIndateToday;
    this.rgCondComb = rgCondComb;
    this.rgCondIndate = rgCondIndate;
    this.rgCondSide = rgCondSide;
    this.tvCondPriceValue = tvCondPriceValue;
    this.tvCondTimeValue = tvCondTimeValue;
    this.tvContractName = tvContractName;
    this.tvIndDesc = tvIndDesc;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is also the view the inflate
   * overloads created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout parameters are not
   * resolved against any container; delegates to the three-argument overload.
   */
  @NonNull
  public static FragmentConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds the result; either way, the
   * returned binding's root is the freshly inflated view.
   */
  @NonNull
  public static FragmentConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout parameters from the
    // parent without attaching. inflate then returns the layout root itself instead of the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_condition_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath root, so attaching it first does not change which views it finds.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and returns a binding holding them all, or
   * throws NullPointerException if any is absent. rootView has to be a LinearLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static FragmentConditionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out, id
    // still holds that lookup's resource id. The first missing view in this order is the one
    // reported: if both fl_volume and tv_ind_desc were absent, fl_volume would be named.
    missingId: {
      id = R.id.btn_create_ok;
      // The generic return of findChildViewById is cast to the declared type at the assignment, so
      // a view with this id but of another class fails with ClassCastException rather than
      // returning null.
      Button btnCreateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOk == null) {
        break missingId;
      }

      id = R.id.btn_save_tpl;
      Button btnSaveTpl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTpl == null) {
        break missingId;
      }

      id = R.id.fl_cond_price;
      FrameLayout flCondPrice = ViewBindings.findChildViewById(rootView, id);
      if (flCondPrice == null) {
        break missingId;
      }

      id = R.id.fl_cond_price_option;
      FrameLayout flCondPriceOption = ViewBindings.findChildViewById(rootView, id);
      if (flCondPriceOption == null) {
        break missingId;
      }

      id = R.id.fl_cond_wl;
      FrameLayout flCondWl = ViewBindings.findChildViewById(rootView, id);
      if (flCondWl == null) {
        break missingId;
      }

      id = R.id.fl_even_exit_option;
      FrameLayout flEvenExitOption = ViewBindings.findChildViewById(rootView, id);
      if (flEvenExitOption == null) {
        break missingId;
      }

      id = R.id.fl_even_exit_price;
      FrameLayout flEvenExitPrice = ViewBindings.findChildViewById(rootView, id);
      if (flEvenExitPrice == null) {
        break missingId;
      }

      id = R.id.fl_ex_ord_price;
      FrameLayout flExOrdPrice = ViewBindings.findChildViewById(rootView, id);
      if (flExOrdPrice == null) {
        break missingId;
      }

      id = R.id.fl_ord_price;
      FrameLayout flOrdPrice = ViewBindings.findChildViewById(rootView, id);
      if (flOrdPrice == null) {
        break missingId;
      }

      id = R.id.fl_risk_agree;
      FrameLayout flRiskAgree = ViewBindings.findChildViewById(rootView, id);
      if (flRiskAgree == null) {
        break missingId;
      }

      id = R.id.fl_time_option;
      FrameLayout flTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (flTimeOption == null) {
        break missingId;
      }

      id = R.id.fl_trail_option;
      FrameLayout flTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_trail_price;
      FrameLayout flTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_trig_even_option;
      FrameLayout flTrigEvenOption = ViewBindings.findChildViewById(rootView, id);
      if (flTrigEvenOption == null) {
        break missingId;
      }

      id = R.id.fl_trig_even_price;
      FrameLayout flTrigEvenPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTrigEvenPrice == null) {
        break missingId;
      }

      id = R.id.fl_trig_trail_option;
      FrameLayout flTrigTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flTrigTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_trig_trail_price;
      FrameLayout flTrigTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTrigTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_volume;
      FrameLayout flVolume = ViewBindings.findChildViewById(rootView, id);
      if (flVolume == null) {
        break missingId;
      }

      id = R.id.img_code_down;
      ImageView imgCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeDown == null) {
        break missingId;
      }

      id = R.id.img_code_mark;
      ImageView imgCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeMark == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.inc_lay_cond_algo;
      // Included layouts are fetched as plain View and then wrapped by their own binding's bind,
      // so the nested binding searches only inside that included root.
      View incLayCondAlgo = ViewBindings.findChildViewById(rootView, id);
      if (incLayCondAlgo == null) {
        break missingId;
      }
      // The wrap happens right away, before later lookups, so a failure inside the nested bind
      // surfaces before the remaining ids of this layout are checked.
      LayoutCondAlgoBinding binding_incLayCondAlgo = LayoutCondAlgoBinding.bind(incLayCondAlgo);

      id = R.id.inc_lay_price_line;
      View incLayPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (incLayPriceLine == null) {
        break missingId;
      }
      LayoutCodePriceLineBinding binding_incLayPriceLine = LayoutCodePriceLineBinding.bind(incLayPriceLine);

      id = R.id.inc_lay_wl_algo;
      View incLayWlAlgo = ViewBindings.findChildViewById(rootView, id);
      if (incLayWlAlgo == null) {
        break missingId;
      }
      // Same class as binding_incLayCondAlgo but bound on a different root, giving two independent
      // nested bindings.
      LayoutCondAlgoBinding binding_incLayWlAlgo = LayoutCondAlgoBinding.bind(incLayWlAlgo);

      id = R.id.ll_cond_all_line;
      LinearLayout llCondAllLine = ViewBindings.findChildViewById(rootView, id);
      if (llCondAllLine == null) {
        break missingId;
      }

      id = R.id.ll_cond_indate;
      LinearLayout llCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (llCondIndate == null) {
        break missingId;
      }

      id = R.id.ll_cond_price_line;
      LinearLayout llCondPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (llCondPriceLine == null) {
        break missingId;
      }

      id = R.id.ll_cond_time_line;
      LinearLayout llCondTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llCondTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_cond_wl;
      LinearLayout llCondWl = ViewBindings.findChildViewById(rootView, id);
      if (llCondWl == null) {
        break missingId;
      }

      id = R.id.ll_dest_trig_trail_line;
      LinearLayout llDestTrigTrailLine = ViewBindings.findChildViewById(rootView, id);
      if (llDestTrigTrailLine == null) {
        break missingId;
      }

      id = R.id.ll_ind_line;
      LinearLayout llIndLine = ViewBindings.findChildViewById(rootView, id);
      if (llIndLine == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_time_value;
      LinearLayout llTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (llTimeValue == null) {
        break missingId;
      }

      id = R.id.ll_trig_even_line;
      LinearLayout llTrigEvenLine = ViewBindings.findChildViewById(rootView, id);
      if (llTrigEvenLine == null) {
        break missingId;
      }

      id = R.id.ll_trig_trail_line;
      LinearLayout llTrigTrailLine = ViewBindings.findChildViewById(rootView, id);
      if (llTrigTrailLine == null) {
        break missingId;
      }

      id = R.id.rb_comb_close;
      RadioButton rbCombClose = ViewBindings.findChildViewById(rootView, id);
      if (rbCombClose == null) {
        break missingId;
      }

      id = R.id.rb_comb_open;
      RadioButton rbCombOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbCombOpen == null) {
        break missingId;
      }

      id = R.id.rb_cond_buy;
      RadioButton rbCondBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbCondBuy == null) {
        break missingId;
      }

      id = R.id.rb_cond_sell;
      RadioButton rbCondSell = ViewBindings.findChildViewById(rootView, id);
      if (rbCondSell == null) {
        break missingId;
      }

      id = R.id.rb_indate_forever;
      RadioButton rbIndateForever = ViewBindings.findChildViewById(rootView, id);
      if (rbIndateForever == null) {
        break missingId;
      }

      id = R.id.rb_indate_today;
      RadioButton rbIndateToday = ViewBindings.findChildViewById(rootView, id);
      if (rbIndateToday == null) {
        break missingId;
      }

      id = R.id.rg_cond_comb;
      RadioGroup rgCondComb = ViewBindings.findChildViewById(rootView, id);
      if (rgCondComb == null) {
        break missingId;
      }

      id = R.id.rg_cond_indate;
      RadioGroup rgCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgCondIndate == null) {
        break missingId;
      }

      id = R.id.rg_cond_side;
      RadioGroup rgCondSide = ViewBindings.findChildViewById(rootView, id);
      if (rgCondSide == null) {
        break missingId;
      }

      id = R.id.tv_cond_price_value;
      TbTextView tvCondPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCondPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_cond_time_value;
      TbTextView tvCondTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCondTimeValue == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_ind_desc;
      TbTextView tvIndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIndDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast makes a root that is not a
      // LinearLayout fail here with ClassCastException, even though all its children were found.
      return new FragmentConditionOrderBinding((LinearLayout) rootView, btnCreateOk, btnSaveTpl,
          flCondPrice, flCondPriceOption, flCondWl, flEvenExitOption, flEvenExitPrice,
          flExOrdPrice, flOrdPrice, flRiskAgree, flTimeOption, flTrailOption, flTrailPrice,
          flTrigEvenOption, flTrigEvenPrice, flTrigTrailOption, flTrigTrailPrice, flVolume,
          imgCodeDown, imgCodeMark, imgSearch, binding_incLayCondAlgo, binding_incLayPriceLine,
          binding_incLayWlAlgo, llCondAllLine, llCondIndate, llCondPriceLine, llCondTimeLine,
          llCondWl, llDestTrigTrailLine, llIndLine, llSearch, llTimeValue, llTrigEvenLine,
          llTrigTrailLine, rbCombClose, rbCombOpen, rbCondBuy, rbCondSell, rbIndateForever,
          rbIndateToday, rgCondComb, rgCondIndate, rgCondSide, tvCondPriceValue, tvCondTimeValue,
          tvContractName, tvIndDesc);
    }
    // Converts the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
