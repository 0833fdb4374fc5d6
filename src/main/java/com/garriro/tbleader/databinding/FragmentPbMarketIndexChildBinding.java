/*
 * Ties the children of the fragment_pb_market_index_child layout to typed final fields so callers
 * reach each view without repeated lookups. A caller gets an instance either from one of the two
 * inflate methods, which both end in bind, or by passing an already inflated root to bind
 * directly. bind looks up every required child by id in a fixed order and builds the instance only
 * when all are found; the first one that is missing aborts with an exception naming its id. A
 * successfully built binding therefore has every field set, and its root must be a LinearLayout
 * because bind casts it to one.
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

public final class FragmentPbMarketIndexChildBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, cast to LinearLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is a descendant of the root, found once in bind under the R.id of the
   * same name. The binding keeps a strong reference to every one, so the views stay reachable for
   * as long as the binding itself is held.
   */
  @NonNull
  public final ImageView imgDownNumMark;

  @NonNull
  public final ImageView imgDownNumSortType;

  @NonNull
  public final ImageView imgPriceMark;

  @NonNull
  public final ImageView imgPriceSortType;

  @NonNull
  public final ImageView imgTotalTurnOverMark;

  @NonNull
  public final ImageView imgTotalTurnOverSortType;

  @NonNull
  public final ImageView imgTotalVolMark;

  @NonNull
  public final ImageView imgTotalVolSortType;

  @NonNull
  public final ImageView imgUpDownPMark;

  @NonNull
  public final ImageView imgUpDownPSortType;

  @NonNull
  public final ImageView imgUpNumMark;

  @NonNull
  public final ImageView imgUpNumSortType;

  @NonNull
  public final ImageView imgZFPMark;

  @NonNull
  public final ImageView imgZFPSortType;

  /**
   * Container fields; several share a suffix with a TextView and a pair of Mark and SortType
   * images (DownNum, TotalTurnOver, TotalVol, UpDownP, UpNum, ZFP), while the Price text and
   * images have no rlPrice counterpart.
   */
  @NonNull
  public final RelativeLayout rlDownNum;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTotalTurnOver;

  @NonNull
  public final RelativeLayout rlTotalVol;

  @NonNull
  public final RelativeLayout rlUpDownP;

  @NonNull
  public final RelativeLayout rlUpNum;

  @NonNull
  public final RelativeLayout rlZFP;

  /**
   * findChildViewById is generic, so the declared type of the local in bind decides the cast; if
   * the layout puts a different class under this id, bind fails with ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpNum;

  @NonNull
  public final TextView tvZFP;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every parameter.
   */
  private FragmentPbMarketIndexChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownNumMark, @NonNull ImageView imgDownNumSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgUpNumMark, @NonNull ImageView imgUpNumSortType,
      @NonNull ImageView imgZFPMark, @NonNull ImageView imgZFPSortType,
      @NonNull RelativeLayout rlDownNum, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTotalTurnOver,
      @NonNull RelativeLayout rlTotalVol, @NonNull RelativeLayout rlUpDownP,
      @NonNull RelativeLayout rlUpNum, @NonNull RelativeLayout rlZFP,
      @NonNull HorizontalRecyclerView rvStock, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvCancel, @NonNull TextView tvDownNum, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpNum, @NonNull TextView tvZFP) {
    // Arguments are matched by position and many share a type, so swapping two of them in bind's
    // call would still compile while wiring the wrong view; a new view needs a field, a parameter
    // here and a lookup in bind, kept in the same order.
    this.rootView = rootView;
    this.imgDownNumMark = imgDownNumMark;
    this.imgDownNumSortType = imgDownNumSortType;
    this.imgPriceMark = imgPriceMark;
    this.imgPriceSortType = imgPriceSortType;
    this.imgTotalTurnOverMark = imgTotalTurnOverMark;
    this.imgTotalTurnOverSortType = imgTotalTurnOverSortType;
    this.imgTotalVolMark = imgTotalVolMark;
    this.imgTotalVolSortType = imgTotalVolSortType;
    this.imgUpDownPMark = imgUpDownPMark;
    this.imgUpDownPSortType = imgUpDownPSortType;
    this.imgUpNumMark = imgUpNumMark;
    this.imgUpNumSortType = imgUpNumSortType;
    this.imgZFPMark = imgZFPMark;
    this.imgZFPSortType = imgZFPSortType;
    this.rlDownNum = rlDownNum;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlUpNum = rlUpNum;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvDownNum = tvDownNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvUpNum = tvUpNum;
    this.tvZFP = tvZFP;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view a caller adds to the screen or
   * returns as the fragment's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are not applied until it is added to some parent.
   */
  @NonNull
  public static FragmentPbMarketIndexChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbMarketIndexChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // always off here and done below by addView, so bind sees the same root in both cases. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pb_market_index_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the expected ids, whether it came from inflate or from
   * a caller that inflated the layout itself.
   */
  @NonNull
  public static FragmentPbMarketIndexChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so when the block is left by break it still holds the id
    // that failed. Lookups run in field order, and only the first missing view is reported: if
    // both tvName and tvZFP were absent, the message would name tvName.
    missingId: {
      id = R.id.imgDownNumMark;
      ImageView imgDownNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgDownNumMark == null) {
        break missingId;
      }

      id = R.id.imgDownNumSortType;
      ImageView imgDownNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgDownNumSortType == null) {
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

      id = R.id.imgUpNumMark;
      ImageView imgUpNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpNumMark == null) {
        break missingId;
      }

      id = R.id.imgUpNumSortType;
      ImageView imgUpNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgUpNumSortType == null) {
        break missingId;
      }

      id = R.id.imgZFPMark;
      ImageView imgZFPMark = ViewBindings.findChildViewById(rootView, id);
      if (imgZFPMark == null) {
        break missingId;
      }

      id = R.id.imgZFPSortType;
      ImageView imgZFPSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgZFPSortType == null) {
        break missingId;
      }

      id = R.id.rlDownNum;
      RelativeLayout rlDownNum = ViewBindings.findChildViewById(rootView, id);
      if (rlDownNum == null) {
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

      id = R.id.rlUpDownP;
      RelativeLayout rlUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownP == null) {
        break missingId;
      }

      id = R.id.rlUpNum;
      RelativeLayout rlUpNum = ViewBindings.findChildViewById(rootView, id);
      if (rlUpNum == null) {
        break missingId;
      }

      id = R.id.rlZFP;
      RelativeLayout rlZFP = ViewBindings.findChildViewById(rootView, id);
      if (rlZFP == null) {
        break missingId;
      }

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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownNum;
      TextView tvDownNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownNum == null) {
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

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvUpNum;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentPbMarketIndexChildBinding((LinearLayout) rootView, imgDownNumMark,
          imgDownNumSortType, imgPriceMark, imgPriceSortType, imgTotalTurnOverMark,
          imgTotalTurnOverSortType, imgTotalVolMark, imgTotalVolSortType, imgUpDownPMark,
          imgUpDownPSortType, imgUpNumMark, imgUpNumSortType, imgZFPMark, imgZFPSortType,
          rlDownNum, rlLast, rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP, rlUpNum, rlZFP,
          rvStock, swipeHorizontalView, tvCancel, tvDownNum, tvName, tvPrice, tvTotalTurnOver,
          tvTotalVol, tvUpDownP, tvUpNum, tvZFP);
    }
    // getResourceName gives the full package, type and entry name, so the message reads like
    // "Missing required view with ID: <package>:id/tvZFP".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
