/*
 * Binds the views of the fragment_pb_market_option layout to typed final fields, so callers reach
 * each one without repeating lookups. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a root view they already hold. Both routes end
 * in the private constructor. bind resolves every required child by id in a fixed order. It then
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find. An instance only holds references set once at construction, so getRoot and every
 * field return the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The root type
 * is narrowed to LinearLayout, so callers of this class get it without a cast.
 */
public final class FragmentPbMarketOptionBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout. A layout whose top-level view is any
   * other class therefore makes bind fail with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor. It is non-null for
   * any instance bind returns, because bind refuses to construct a binding when any one of the
   * required views is absent.
   */
  @NonNull
  public final ImageView imgEndDayMark;

  @NonNull
  public final ImageView imgEndDaySortType;

  @NonNull
  public final ImageView imgHoldCrashMark;

  @NonNull
  public final ImageView imgHoldCrashSortType;

  @NonNull
  public final ImageView imgHoldDifMark;

  @NonNull
  public final ImageView imgHoldDifSortType;

  @NonNull
  public final ImageView imgHoldTurnOverMark;

  @NonNull
  public final ImageView imgHoldTurnOverSortType;

  @NonNull
  public final ImageView imgHoldVolMark;

  @NonNull
  public final ImageView imgHoldVolSortType;

  @NonNull
  public final ImageView imgPriceMark;

  @NonNull
  public final ImageView imgPriceSortType;

  @NonNull
  public final ImageView imgStrikePriceMark;

  @NonNull
  public final ImageView imgStrikePriceSortType;

  @NonNull
  public final ImageView imgTotalTurnOverMark;

  @NonNull
  public final ImageView imgTotalTurnOverSortType;

  @NonNull
  public final ImageView imgTotalVolMark;

  @NonNull
  public final ImageView imgTotalVolSortType;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final ImageView imgUpDownMark;

  @NonNull
  public final ImageView imgUpDownPMark;

  @NonNull
  public final ImageView imgUpDownPSortType;

  @NonNull
  public final ImageView imgUpDownS;

  @NonNull
  public final ImageView imgUpDownSMark;

  /**
   * The RelativeLayout fields keep their concrete type, so callers can use RelativeLayout methods
   * without casting. The binding itself attaches no listeners or state to them.
   */
  @NonNull
  public final RelativeLayout rlEndDay;

  @NonNull
  public final RelativeLayout rlHoldCrash;

  @NonNull
  public final RelativeLayout rlHoldDif;

  @NonNull
  public final RelativeLayout rlHoldTurnOver;

  @NonNull
  public final RelativeLayout rlHoldVol;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlStrikePrice;

  @NonNull
  public final RelativeLayout rlTotalTurnOver;

  @NonNull
  public final RelativeLayout rlTotalVol;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final RelativeLayout rlUpDownP;

  @NonNull
  public final RelativeLayout rlUpDownS;

  /**
   * The binding does no setup on this view beyond finding it; adapters, listeners and scrolling
   * behaviour are left entirely to the caller.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Typed as the library's SwipeHorizontalScrollView, not a platform scroll view. If the layout
   * declares a different class under this id, bind throws ClassCastException at the assignment
   * rather than the NullPointerException used for absent views.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * Each TextView field, like the others, only refers to a view owned by the inflated hierarchy.
   * Text and visibility changes made through it act directly on that view.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvHoldCrash;

  @NonNull
  public final TextView tvHoldDif;

  @NonNull
  public final TextView tvHoldTurnOver;

  @NonNull
  public final TextView tvHoldVol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpDownS;

  /**
   * Private, so bind is the only path to an instance and its checks for missing views cannot be
   * skipped. Each argument is copied into the field of the same name with no checks of its own.
   */
  private FragmentPbMarketOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEndDayMark, @NonNull ImageView imgEndDaySortType,
      @NonNull ImageView imgHoldCrashMark, @NonNull ImageView imgHoldCrashSortType,
      @NonNull ImageView imgHoldDifMark, @NonNull ImageView imgHoldDifSortType,
      @NonNull ImageView imgHoldTurnOverMark, @NonNull ImageView imgHoldTurnOverSortType,
      @NonNull ImageView imgHoldVolMark, @NonNull ImageView imgHoldVolSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgStrikePriceMark, @NonNull ImageView imgStrikePriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDown, @NonNull ImageView imgUpDownMark,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgUpDownS, @NonNull ImageView imgUpDownSMark,
      @NonNull RelativeLayout rlEndDay, @NonNull RelativeLayout rlHoldCrash,
      @NonNull RelativeLayout rlHoldDif, @NonNull RelativeLayout rlHoldTurnOver,
      @NonNull RelativeLayout rlHoldVol, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlStrikePrice,
      @NonNull RelativeLayout rlTotalTurnOver, @NonNull RelativeLayout rlTotalVol,
      @NonNull RelativeLayout rlUpDown, @NonNull RelativeLayout rlUpDownP,
      @NonNull RelativeLayout rlUpDownS, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvCancel,
      @NonNull TextView tvEndDay, @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif,
      @NonNull TextView tvHoldTurnOver, @NonNull TextView tvHoldVol, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStrikePrice, @NonNull TextView tvTotalTurnOver,
      @NonNull TextView tvTotalVol, @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpDownS) {
    this.rootView = rootView;
    this.imgEndDayMark = imgEndDayMark;
    this.imgEndDaySortType = imgEndDaySortType;
    this.imgHoldCrashMark = imgHoldCrashMark;
    this.imgHoldCrashSortType = imgHoldCrashSortType;
    this.imgHoldDifMark = imgHoldDifMark;
    this.imgHoldDifSortType = imgHoldDifSortType;
    this.imgHoldTurnOverMark = imgHoldTurnOverMark;
    this.imgHoldTurnOverSortType = imgHoldTurnOverSortType;
    this.imgHoldVolMark = imgHoldVolMark;
    this.imgHoldVolSortType = imgHoldVolSortType;
    this.imgPriceMark = imgPriceMark;
    this.imgPriceSortType = imgPriceSortType;
    this.imgStrikePriceMark = imgStrikePriceMark;
    this.imgStrikePriceSortType = imgStrikePriceSortType;
    this.imgTotalTurnOverMark = imgTotalTurnOverMark;
    this.imgTotalTurnOverSortType = imgTotalTurnOverSortType;
    this.imgTotalVolMark = imgTotalVolMark;
    this.imgTotalVolSortType = imgTotalVolSortType;
    this.imgUpDown = imgUpDown;
    this.imgUpDownMark = imgUpDownMark;
    this.imgUpDownPMark = imgUpDownPMark;
    this.imgUpDownPSortType = imgUpDownPSortType;
    this.imgUpDownS = imgUpDownS;
    this.imgUpDownSMark = imgUpDownSMark;
    this.rlEndDay = rlEndDay;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlStrikePrice = rlStrikePrice;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDown = rlUpDown;
    this.rlUpDownP = rlUpDownP;
    this.rlUpDownS = rlUpDownS;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvEndDay = tvEndDay;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStrikePrice = tvStrikePrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpDownS = tvUpDownS;
  }

  /**
   * The stored root is returned rather than looked up again, so every call yields the same
   * instance. The LinearLayout return type narrows ViewBinding's View through a covariant
   * override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build LayoutParams from, so the root's layout attributes take effect only once
   * a caller adds it to a parent.
   */
  @NonNull
  public static FragmentPbMarketOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to size the root's LayoutParams and, optionally, to receive the root.
   * Either way, the returned binding wraps the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentPbMarketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches. bind needs the layout's own root, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_pb_market_option, parent, false);
    // parent is nullable in the signature, but passing attachToParent true with a null parent
    // reaches parent.addView and throws NullPointerException. Attaching therefore requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as a root inflated elsewhere. It
   * inflates nothing itself and only looks up and checks the fifty-three child views.
   */
  @NonNull
  public static FragmentPbMarketOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error thrown below.
    int id;
    // id is declared outside the labeled block so its value survives the break. The views are
    // locals inside the block, which is why the constructor call also sits inside it. Code after
    // the block runs only when a lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // order is reported. For example, if imgEndDayMark is found and imgEndDaySortType is not, id
      // holds R.id.imgEndDaySortType at the break. The message names that entry, and later absent
      // views go unreported.
      id = R.id.imgEndDayMark;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the declared type at assignment, so a view of
      // another class under this id throws ClassCastException.
      ImageView imgEndDayMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDayMark == null) {
        break missingId;
      }

      id = R.id.imgEndDaySortType;
      ImageView imgEndDaySortType = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDaySortType == null) {
        break missingId;
      }

      id = R.id.imgHoldCrashMark;
      ImageView imgHoldCrashMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldCrashMark == null) {
        break missingId;
      }

      id = R.id.imgHoldCrashSortType;
      ImageView imgHoldCrashSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldCrashSortType == null) {
        break missingId;
      }

      id = R.id.imgHoldDifMark;
      ImageView imgHoldDifMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldDifMark == null) {
        break missingId;
      }

      id = R.id.imgHoldDifSortType;
      ImageView imgHoldDifSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldDifSortType == null) {
        break missingId;
      }

      id = R.id.imgHoldTurnOverMark;
      ImageView imgHoldTurnOverMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldTurnOverMark == null) {
        break missingId;
      }

      id = R.id.imgHoldTurnOverSortType;
      ImageView imgHoldTurnOverSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldTurnOverSortType == null) {
        break missingId;
      }

      id = R.id.imgHoldVolMark;
      ImageView imgHoldVolMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldVolMark == null) {
        break missingId;
      }

      id = R.id.imgHoldVolSortType;
      ImageView imgHoldVolSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldVolSortType == null) {
        break missingId;
      }

      id = R.id.imgPriceMark;
      ImageView imgPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceMark == null) {
        break missingId;
      }

      id = R.id.imgPriceSortType;
      ImageView imgPriceSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceSortType == null) {
        break missingId;
      }

      id = R.id.imgStrikePriceMark;
      ImageView imgStrikePriceMark = ViewBindings.findChildViewById(rootView, id);
      if (imgStrikePriceMark == null) {
        break missingId;
      }

      id = R.id.imgStrikePriceSortType;
      ImageView imgStrikePriceSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgStrikePriceSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalTurnOverMark;
      ImageView imgTotalTurnOverMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTurnOverMark == null) {
        break missingId;
      }

      id = R.id.imgTotalTurnOverSortType;
      ImageView imgTotalTurnOverSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTurnOverSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalVolMark;
      ImageView imgTotalVolMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalVolMark == null) {
        break missingId;
      }

      id = R.id.imgTotalVolSortType;
      ImageView imgTotalVolSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalVolSortType == null) {
        break missingId;
      }

      id = R.id.imgUpDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.imgUpDownMark;
      ImageView imgUpDownMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownMark == null) {
        break missingId;
      }

      id = R.id.imgUpDownPMark;
      ImageView imgUpDownPMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownPMark == null) {
        break missingId;
      }

      id = R.id.imgUpDownPSortType;
      ImageView imgUpDownPSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownPSortType == null) {
        break missingId;
      }

      id = R.id.imgUpDownS;
      ImageView imgUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownS == null) {
        break missingId;
      }

      id = R.id.imgUpDownSMark;
      ImageView imgUpDownSMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownSMark == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same pattern. A layout that renames or drops any of
      // these ids is rejected here even if no caller reads that field.
      id = R.id.rlEndDay;
      RelativeLayout rlEndDay = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDay == null) {
        break missingId;
      }

      id = R.id.rlHoldCrash;
      RelativeLayout rlHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldCrash == null) {
        break missingId;
      }

      id = R.id.rlHoldDif;
      RelativeLayout rlHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldDif == null) {
        break missingId;
      }

      id = R.id.rlHoldTurnOver;
      RelativeLayout rlHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.rlHoldVol;
      RelativeLayout rlHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldVol == null) {
        break missingId;
      }

      id = R.id.rlLast;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlStrikePrice;
      RelativeLayout rlStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStrikePrice == null) {
        break missingId;
      }

      id = R.id.rlTotalTurnOver;
      RelativeLayout rlTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.rlTotalVol;
      RelativeLayout rlTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalVol == null) {
        break missingId;
      }

      id = R.id.rlUpDown;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      id = R.id.rlUpDownP;
      RelativeLayout rlUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownP == null) {
        break missingId;
      }

      id = R.id.rlUpDownS;
      RelativeLayout rlUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownS == null) {
        break missingId;
      }

      // Looked up by id like the rest; the HorizontalRecyclerView type is enforced only through
      // the cast at assignment.
      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // The TextView lookups come last in the order. A missing TextView is therefore reported only
      // when every ImageView, RelativeLayout and the two scrolling views were found.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tvHoldCrash;
      TextView tvHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCrash == null) {
        break missingId;
      }

      id = R.id.tvHoldDif;
      TextView tvHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldDif == null) {
        break missingId;
      }

      id = R.id.tvHoldTurnOver;
      TextView tvHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.tvHoldVol;
      TextView tvHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVol == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStrikePrice;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnOver;
      TextView tvTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.tvTotalVol;
      TextView tvTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVol == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // The final check: passing it means every one of the fifty-three lookups returned a view,
      // and control reaches the constructor call.
      id = R.id.tvUpDownS;
      TextView tvUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownS == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast to LinearLayout here, after the
      // child checks, so a wrong root type surfaces as ClassCastException only once every child is
      // present.
      return new FragmentPbMarketOptionBinding((LinearLayout) rootView, imgEndDayMark,
          imgEndDaySortType, imgHoldCrashMark, imgHoldCrashSortType, imgHoldDifMark,
          imgHoldDifSortType, imgHoldTurnOverMark, imgHoldTurnOverSortType, imgHoldVolMark,
          imgHoldVolSortType, imgPriceMark, imgPriceSortType, imgStrikePriceMark,
          imgStrikePriceSortType, imgTotalTurnOverMark, imgTotalTurnOverSortType, imgTotalVolMark,
          imgTotalVolSortType, imgUpDown, imgUpDownMark, imgUpDownPMark, imgUpDownPSortType,
          imgUpDownS, imgUpDownSMark, rlEndDay, rlHoldCrash, rlHoldDif, rlHoldTurnOver, rlHoldVol,
          rlLast, rlName, rlStrikePrice, rlTotalTurnOver, rlTotalVol, rlUpDown, rlUpDownP, rlUpDownS,
          rvStock, swipeHorizontalView, tvCancel, tvEndDay, tvHoldCrash, tvHoldDif, tvHoldTurnOver,
          tvHoldVol, tvName, tvPrice, tvStrikePrice, tvTotalTurnOver, tvTotalVol, tvUpDown,
          tvUpDownP, tvUpDownS);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by resource name instead of an opaque integer. It needs rootView's Resources, which
    // is why the lookup goes through the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view. The message is the fixed prefix followed by the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
