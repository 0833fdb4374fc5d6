/*
 * Binds the fragment_pb_market_future_child layout to typed fields so callers reach its child
 * views without repeated lookups. Callers get an instance from one of the inflate methods or from
 * bind. The inflate methods only create the view tree and hand it to bind. bind finds every
 * required child in a fixed order and passes them all to the private constructor, or throws for
 * the first one it cannot find. After construction every field holds a non-null view from that one
 * tree.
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
 * Immutable holder: every reference is final and set once in the constructor, so a binding always
 * describes the single view tree it was built from.
 */
public final class FragmentPbMarketFutureChildBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 20 ImageView fields come in Mark and SortType pairs that share a suffix with a TextView
   * (HoldCrash, HoldDif, HoldTurnOver, HoldVol, Price, TotalTurnOver, TotalVol, UpDownP, UpDownS,
   * ZFP).
   */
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
  public final ImageView imgUpDownSMark;

  @NonNull
  public final ImageView imgUpDownSSortType;

  @NonNull
  public final ImageView imgZFPMark;

  @NonNull
  public final ImageView imgZFPSortType;

  /**
   * Eleven RelativeLayout containers; nine share a suffix with the TextView and image pairs, while
   * rlLast and rlName have no matching images and there is no rlPrice.
   */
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
  public final RelativeLayout rlTotalTurnOver;

  @NonNull
  public final RelativeLayout rlTotalVol;

  @NonNull
  public final RelativeLayout rlUpDownP;

  @NonNull
  public final RelativeLayout rlUpDownS;

  @NonNull
  public final RelativeLayout rlZFP;

  /**
   * The horizontal list inside the layout; this class only exposes it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Exposed as found; any link between this scroll view and rvStock must be made by the caller.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * tvCancel is the only TextView with no matching container or image pair.
   */
  @NonNull
  public final TextView tvCancel;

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
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpDownS;

  @NonNull
  public final TextView tvZFP;

  /**
   * Private so that bind is the only way to create an instance, which ensures every argument has
   * passed a null check; the constructor itself checks nothing.
   */
  private FragmentPbMarketFutureChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHoldCrashMark, @NonNull ImageView imgHoldCrashSortType,
      @NonNull ImageView imgHoldDifMark, @NonNull ImageView imgHoldDifSortType,
      @NonNull ImageView imgHoldTurnOverMark, @NonNull ImageView imgHoldTurnOverSortType,
      @NonNull ImageView imgHoldVolMark, @NonNull ImageView imgHoldVolSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgUpDownSMark, @NonNull ImageView imgUpDownSSortType,
      @NonNull ImageView imgZFPMark, @NonNull ImageView imgZFPSortType,
      @NonNull RelativeLayout rlHoldCrash, @NonNull RelativeLayout rlHoldDif,
      @NonNull RelativeLayout rlHoldTurnOver, @NonNull RelativeLayout rlHoldVol,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlTotalTurnOver, @NonNull RelativeLayout rlTotalVol,
      @NonNull RelativeLayout rlUpDownP, @NonNull RelativeLayout rlUpDownS,
      @NonNull RelativeLayout rlZFP, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvCancel,
      @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif, @NonNull TextView tvHoldTurnOver,
      @NonNull TextView tvHoldVol, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpDownS, @NonNull TextView tvZFP) {
    // Plain field assignments in declaration order; no view is touched or changed here, so
    // building a binding has no visible effect on the layout.
    this.rootView = rootView;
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
    this.imgTotalTurnOverMark = imgTotalTurnOverMark;
    this.imgTotalTurnOverSortType = imgTotalTurnOverSortType;
    this.imgTotalVolMark = imgTotalVolMark;
    this.imgTotalVolSortType = imgTotalVolSortType;
    this.imgUpDownPMark = imgUpDownPMark;
    this.imgUpDownPSortType = imgUpDownPSortType;
    this.imgUpDownSMark = imgUpDownSMark;
    this.imgUpDownSSortType = imgUpDownSSortType;
    this.imgZFPMark = imgZFPMark;
    this.imgZFPSortType = imgZFPSortType;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlUpDownS = rlUpDownS;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvUpDownS = tvUpDownS;
    this.tvZFP = tvZFP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, whether it came from inflate or from a
    // caller.
    return rootView;
  }

  @NonNull
  public static FragmentPbMarketFutureChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params derived from a parent,
    // so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbMarketFutureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout root rather than the parent;
    // passing parent still lets the root get layout params fitting that parent.
    View root = inflater.inflate(R.layout.fragment_pb_market_future_child, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root as the value bound below. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains all 45 required IDs,
   * for example a view inflated elsewhere from this layout. No new views are created.
   */
  @NonNull
  public static FragmentPbMarketFutureChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block instead of a loop: each failed check breaks out of the block, which skips
    // the return at the end and falls through to the throw. The id variable then still holds the
    // ID that was just looked up.
    missingId: {
      // id is assigned before each lookup so that, whichever check breaks out, the reported ID is
      // the one that failed.
      id = R.id.imgHoldCrashMark;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with the right ID but the wrong class throws a ClassCastException instead of
      // reporting a missing view.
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

      id = R.id.imgUpDownSMark;
      ImageView imgUpDownSMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownSMark == null) {
        break missingId;
      }

      id = R.id.imgUpDownSSortType;
      ImageView imgUpDownSSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownSSortType == null) {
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

      // The order of lookups decides which missing view is reported. For example, if both rlLast
      // and tvZFP are absent, the break at rlLast happens first, tvZFP is never looked up, and the
      // message names rlLast.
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

      id = R.id.rlUpDownS;
      RelativeLayout rlUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownS == null) {
        break missingId;
      }

      id = R.id.rlZFP;
      RelativeLayout rlZFP = ViewBindings.findChildViewById(rootView, id);
      if (rlZFP == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order (ImageViews, then
      // RelativeLayouts, then the list and scroll view, then TextViews), so a new view must be
      // added in the same place in both.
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

      id = R.id.tvUpDownS;
      TextView tvUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownS == null) {
        break missingId;
      }

      // Last required lookup; reaching the statement after it means all 45 views were found and
      // are non-null.
      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup succeeds, so a tree that lacks
      // a view and also has a root of the wrong type reports the missing view rather than a
      // ClassCastException.
      return new FragmentPbMarketFutureChildBinding((LinearLayout) rootView, imgHoldCrashMark,
          imgHoldCrashSortType, imgHoldDifMark, imgHoldDifSortType, imgHoldTurnOverMark,
          imgHoldTurnOverSortType, imgHoldVolMark, imgHoldVolSortType, imgPriceMark,
          imgPriceSortType, imgTotalTurnOverMark, imgTotalTurnOverSortType, imgTotalVolMark,
          imgTotalVolSortType, imgUpDownPMark, imgUpDownPSortType, imgUpDownSMark,
          imgUpDownSSortType, imgZFPMark, imgZFPSortType, rlHoldCrash, rlHoldDif, rlHoldTurnOver,
          rlHoldVol, rlLast, rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP, rlUpDownS, rlZFP,
          rvStock, swipeHorizontalView, tvCancel, tvHoldCrash, tvHoldDif, tvHoldTurnOver, tvHoldVol,
          tvName, tvPrice, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvUpDownS, tvZFP);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.garriro.tbleader:id/tvZFP" when tvZFP is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message joins the fixed prefix with the resource name, so
    // the log names the exact view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
