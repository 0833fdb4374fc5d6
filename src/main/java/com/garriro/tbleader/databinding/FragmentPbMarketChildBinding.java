/*
 * Binds the views of the fragment_pb_market_child layout to typed, final fields so callers reach
 * each child without repeated lookups. Instances come only from the two inflate methods or from
 * bind. Inflate loads the layout and hands its root to bind. Bind finds each of forty-six children
 * by id, stops at the first one absent, and otherwise passes them all to the private constructor.
 * The root must be a LinearLayout, since bind casts it. Fields never change after construction, so
 * each binding belongs to exactly one view tree, and a new tree needs a new binding.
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
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class FragmentPbMarketChildBinding implements ViewBinding {
  /**
   * Holds the root handed to bind; unlike the child views it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image views come in pairs per name, a Mark and a SortType view. Nine names give eighteen
   * images, each bound from an id spelled exactly like its field.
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
  public final ImageView imgZFPMark;

  @NonNull
  public final ImageView imgZFPSortType;

  /**
   * llGroupEmpty is looked up under the id ll_group_empty, not a camel-case id, so search the
   * layout XML by the underscore form.
   */
  @NonNull
  public final LinearLayout llEmptyMore;

  @NonNull
  public final LinearLayout llGroupEmpty;

  /**
   * Ten RelativeLayouts; nine share a name with a text view, while rlLast has no text or image
   * view of the same name here.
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
  public final RelativeLayout rlZFP;

  /**
   * The field type must match the class the layout declares at this id, not a plain RecyclerView,
   * for bind to succeed.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Same typing rule as rvStock: the layout must use this exact widget class at the
   * swipeHorizontalView id.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * tvAddContract and tvAddSelf come from the underscore ids tv_add_contract and tv_add_self; the
   * other text views use ids spelled like their field names.
   */
  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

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
  public final TextView tvZFP;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null. Parameter order must match the argument list in bind exactly: many parameters share a
   * type, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentPbMarketChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHoldCrashMark, @NonNull ImageView imgHoldCrashSortType,
      @NonNull ImageView imgHoldDifMark, @NonNull ImageView imgHoldDifSortType,
      @NonNull ImageView imgHoldTurnOverMark, @NonNull ImageView imgHoldTurnOverSortType,
      @NonNull ImageView imgHoldVolMark, @NonNull ImageView imgHoldVolSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgZFPMark, @NonNull ImageView imgZFPSortType,
      @NonNull LinearLayout llEmptyMore, @NonNull LinearLayout llGroupEmpty,
      @NonNull RelativeLayout rlHoldCrash, @NonNull RelativeLayout rlHoldDif,
      @NonNull RelativeLayout rlHoldTurnOver, @NonNull RelativeLayout rlHoldVol,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlTotalTurnOver, @NonNull RelativeLayout rlTotalVol,
      @NonNull RelativeLayout rlUpDownP, @NonNull RelativeLayout rlZFP,
      @NonNull HorizontalRecyclerView rvStock, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvAddContract, @NonNull TextView tvAddSelf, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif,
      @NonNull TextView tvHoldTurnOver, @NonNull TextView tvHoldVol, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol,
      @NonNull TextView tvUpDownP, @NonNull TextView tvZFP) {
    // Plain stores with no checks of their own; the non-null contract rests entirely on bind.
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
    this.imgZFPMark = imgZFPMark;
    this.imgZFPSortType = imgZFPSortType;
    this.llEmptyMore = llEmptyMore;
    this.llGroupEmpty = llGroupEmpty;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvZFP = tvZFP;
  }

  /**
   * Returns the same LinearLayout bind received, typed narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbMarketChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below.
   */
  @NonNull
  public static FragmentPbMarketChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own top view
    // rather than the parent, while a non-null parent still supplies layout params for that view.
    View root = inflater.inflate(R.layout.fragment_pb_market_child, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps root pointing at the layout's top view, which
      // bind must receive to cast it to LinearLayout; inflating with attach true would return the
      // parent instead.
      parent.addView(root);
    }
    // Lookups run against the same root either way, so the resulting binding does not depend on
    // attachToParent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one from inflate. Each call
   * performs forty-six lookups, so keep and reuse the returned binding instead of calling bind
   * repeatedly.
   */
  @NonNull
  public static FragmentPbMarketChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Control leaves this block without returning only through a break, so the statements after it
    // run solely on failure, with id still holding the id that was being tried.
    missingId: {
      // id is assigned before each lookup and never after, so on a break it names exactly the view
      // that failed. Example: if tvHint and tvZFP are both absent, the tvHint check runs first and
      // the message reports only tvHint's resource name.
      id = R.id.imgHoldCrashMark;
      // ViewBindings.findChildViewById searches below the root, so an id set on the root view
      // itself is not found here.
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

      id = R.id.llEmptyMore;
      LinearLayout llEmptyMore = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyMore == null) {
        break missingId;
      }

      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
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

      id = R.id.rlZFP;
      RelativeLayout rlZFP = ViewBindings.findChildViewById(rootView, id);
      if (rlZFP == null) {
        break missingId;
      }

      // A view found at this id but of another class fails at this assignment with
      // ClassCastException, not with the missing-view exception below.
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

      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Last lookup. A view added to the layout needs a field, a constructor parameter, an
      // argument in the call below and a block like this one, or it stays unbound.
      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException here instead.
      return new FragmentPbMarketChildBinding((LinearLayout) rootView, imgHoldCrashMark,
          imgHoldCrashSortType, imgHoldDifMark, imgHoldDifSortType, imgHoldTurnOverMark,
          imgHoldTurnOverSortType, imgHoldVolMark, imgHoldVolSortType, imgPriceMark,
          imgPriceSortType, imgTotalTurnOverMark, imgTotalTurnOverSortType, imgTotalVolMark,
          imgTotalVolSortType, imgUpDownPMark, imgUpDownPSortType, imgZFPMark, imgZFPSortType,
          llEmptyMore, llGroupEmpty, rlHoldCrash, rlHoldDif, rlHoldTurnOver, rlHoldVol, rlLast,
          rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP, rlZFP, rvStock, swipeHorizontalView,
          tvAddContract, tvAddSelf, tvCancel, tvHint, tvHoldCrash, tvHoldDif, tvHoldTurnOver,
          tvHoldVol, tvName, tvPrice, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvZFP);
    }
    // getResourceName turns the int id into the package:type/entry form, for example one ending in
    // id/tvHint, which is far easier to trace back to the XML than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
