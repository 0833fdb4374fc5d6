/*
 * Binds the twenty required views of the fragment_simplify_market_index_plate_child layout to
 * public final fields. The layout carries the same header views as the market child lists, plus a
 * block of plate fields (code, name, price, change, position volume and a mark) and a RecyclerView
 * named rvData. inflate builds the tree and calls bind. bind resolves every id in order and throws
 * on the first that is missing, so a returned binding never has a null field.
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
import com.garriro.tbleader.widget.StockMarketBottomView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentSimplifyMarketIndexPlateChildBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind requires it to be a LinearLayout through its
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPUpDown;

  @NonNull
  public final ImageView imgPriceUpDown;

  @NonNull
  public final ImageView imgVolUpDown;

  /**
   * A LinearLayout found by id inside the root, separate from rootView itself; findChildViewById
   * searches the root's descendants.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final StockMarketBottomView marketBottomView;

  @NonNull
  public final TextView pUpDown;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final RelativeLayout rlVol;

  /**
   * Named rvData here, whereas the other market child bindings use rvContent, so code shared
   * between them can't reach the list through one field name.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateCode;

  /**
   * The only field typed with AutofitTextView from the common widget package; the layout element
   * tv_plate_name must be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvPlateName;

  @NonNull
  public final TextView tvPlatePositionVol;

  @NonNull
  public final TextView tvPlatePrice;

  @NonNull
  public final TextView tvPlateUpDownP;

  /**
   * Declared as a TextView despite its name, so the element with id view_mark must be a TextView
   * or one of its subclasses.
   */
  @NonNull
  public final TextView viewMark;

  @NonNull
  public final TextView vol;

  /**
   * Private; instances come only from bind, once all twenty views have been found.
   */
  private FragmentSimplifyMarketIndexPlateChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull LinearLayout llContent,
      @NonNull StockMarketBottomView marketBottomView, @NonNull TextView pUpDown,
      @NonNull TextView price, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlUpDown, @NonNull RelativeLayout rlVol,
      @NonNull RecyclerView rvData, @NonNull TextView tvName, @NonNull TextView tvPlateCode,
      @NonNull AutofitTextView tvPlateName, @NonNull TextView tvPlatePositionVol,
      @NonNull TextView tvPlatePrice, @NonNull TextView tvPlateUpDownP, @NonNull TextView viewMark,
      @NonNull TextView vol) {
    this.rootView = rootView;
    this.imgPUpDown = imgPUpDown;
    this.imgPriceUpDown = imgPriceUpDown;
    this.imgVolUpDown = imgVolUpDown;
    this.llContent = llContent;
    this.marketBottomView = marketBottomView;
    this.pUpDown = pUpDown;
    this.price = price;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlUpDown = rlUpDown;
    this.rlVol = rlVol;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvPlateCode = tvPlateCode;
    this.tvPlateName = tvPlateName;
    this.tvPlatePositionVol = tvPlatePositionVol;
    this.tvPlatePrice = tvPlatePrice;
    this.tvPlateUpDownP = tvPlateUpDownP;
    this.viewMark = viewMark;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplifyMarketIndexPlateChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so any root layout params come from the caller's
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketIndexPlateChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_simplify_market_index_plate_child, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyMarketIndexPlateChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty lookups run in the sequence below. Example: if every view through tv_plate_price
    // exists but tv_plate_up_down_p does not, sixteen lookups succeed, the seventeenth breaks out
    // with id equal to R.id.tv_plate_up_down_p, and view_mark and vol are never looked up.
    missingId: {
      id = R.id.img_p_up_down;
      ImageView imgPUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPUpDown == null) {
        break missingId;
      }

      id = R.id.img_price_up_down;
      ImageView imgPriceUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceUpDown == null) {
        break missingId;
      }

      id = R.id.img_vol_up_down;
      ImageView imgVolUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgVolUpDown == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      StockMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomView == null) {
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

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_up_down;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      id = R.id.rl_vol;
      RelativeLayout rlVol = ViewBindings.findChildViewById(rootView, id);
      if (rlVol == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plate_code;
      TextView tvPlateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateCode == null) {
        break missingId;
      }

      id = R.id.tv_plate_name;
      AutofitTextView tvPlateName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateName == null) {
        break missingId;
      }

      id = R.id.tv_plate_position_vol;
      TextView tvPlatePositionVol = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatePositionVol == null) {
        break missingId;
      }

      id = R.id.tv_plate_price;
      TextView tvPlatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatePrice == null) {
        break missingId;
      }

      id = R.id.tv_plate_up_down_p;
      TextView tvPlateUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateUpDownP == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded. The cast throws ClassCastException if the root
      // passed in isn't a LinearLayout.
      return new FragmentSimplifyMarketIndexPlateChildBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, llContent, marketBottomView, pUpDown, price, rlName,
          rlPrice, rlUpDown, rlVol, rvData, tvName, tvPlateCode, tvPlateName, tvPlatePositionVol,
          tvPlatePrice, tvPlateUpDownP, viewMark, vol);
    }
    // Turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
