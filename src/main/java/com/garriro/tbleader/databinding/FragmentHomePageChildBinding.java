/*
 * Turns the view tree of the fragment_home_page_child layout into one object with a typed, final
 * field for each of its ID-bearing views. Callers either call inflate, which builds the tree from
 * the layout resource and hands it to bind, or call bind directly on a tree they already hold.
 * bind finds every required ID under the root in a fixed order, then passes all the references to
 * the private constructor in one call. A missing ID stops the lookup and raises a
 * NullPointerException that names that ID, so a returned binding never holds a null field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.ScreenWebView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Each public field is therefore set once, is never null, and points into the same tree
 * that getRoot returns.
 */
public final class FragmentHomePageChildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object passed to bind, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same applies to
   * upView and zeroView.
   */
  @NonNull
  public final View downView;

  /**
   * Its field name differs from its resource ID, fl_web. Renaming the ID in the layout means
   * changing the lookup in bind as well, not just this field.
   */
  @NonNull
  public final ScreenWebView flWeb;

  @NonNull
  public final FrameLayout fmHotContract;

  @NonNull
  public final FrameLayout fmLongShort;

  @NonNull
  public final FrameLayout fmVariety;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgRock;

  @NonNull
  public final LinearLayout llCapitalFlow;

  @NonNull
  public final LinearLayout llMainForce;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llPositionFlow;

  @NonNull
  public final LinearLayout llTbSchool;

  @NonNull
  public final RelativeLayout rlCompetition;

  /**
   * One of seven RelativeLayouts, rlMap1 to rlMap7. bind looks them up in ascending order, so a
   * missing one is reported before any higher-numbered one.
   */
  @NonNull
  public final RelativeLayout rlMap1;

  @NonNull
  public final RelativeLayout rlMap2;

  @NonNull
  public final RelativeLayout rlMap3;

  @NonNull
  public final RelativeLayout rlMap4;

  @NonNull
  public final RelativeLayout rlMap5;

  @NonNull
  public final RelativeLayout rlMap6;

  @NonNull
  public final RelativeLayout rlMap7;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlOptionImg;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final RelativeLayout rlViolate;

  /**
   * Looked up among the root's descendants like every other field here, not used as the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * First of seven TextViews, tvCode1 to tvCode7, each found by its own resource ID of the same
   * name.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvCode7;

  @NonNull
  public final TextView tvContractMore;

  @NonNull
  public final TextView tvDownView;

  @NonNull
  public final TextView tvFlatView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHotMapMore;

  @NonNull
  public final TextView tvLongShort;

  @NonNull
  public final TextView tvLongShortMore;

  @NonNull
  public final TextView tvLongShortTypeHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTypeHint;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvUpDownP1 to tvUpDownP7 share a naming pattern but not a type. P5 and P6 are AutofitTextView,
   * and the others are plain TextView.
   */
  @NonNull
  public final TextView tvUpDownP1;

  @NonNull
  public final TextView tvUpDownP2;

  @NonNull
  public final TextView tvUpDownP3;

  @NonNull
  public final TextView tvUpDownP4;

  /**
   * Declared as AutofitTextView, so the matching element in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final AutofitTextView tvUpDownP5;

  @NonNull
  public final AutofitTextView tvUpDownP6;

  @NonNull
  public final TextView tvUpDownP7;

  @NonNull
  public final TextView tvUpView;

  @NonNull
  public final TextView tvVarietyDiagnosis;

  @NonNull
  public final TextView tvVarietyMore;

  @NonNull
  public final View upView;

  @NonNull
  public final View zeroView;

  /**
   * The parameter order must match the argument order in bind's single constructor call. Most
   * parameters share a Java type, so a swap would still compile and silently wire the wrong view
   * to a field.
   */
  private FragmentHomePageChildBinding(@NonNull LinearLayout rootView, @NonNull View downView,
      @NonNull ScreenWebView flWeb, @NonNull FrameLayout fmHotContract,
      @NonNull FrameLayout fmLongShort, @NonNull FrameLayout fmVariety, @NonNull ImageView img,
      @NonNull ImageView imgOption, @NonNull ImageView imgRock, @NonNull LinearLayout llCapitalFlow,
      @NonNull LinearLayout llMainForce, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llPositionFlow, @NonNull LinearLayout llTbSchool,
      @NonNull RelativeLayout rlCompetition, @NonNull RelativeLayout rlMap1,
      @NonNull RelativeLayout rlMap2, @NonNull RelativeLayout rlMap3, @NonNull RelativeLayout rlMap4,
      @NonNull RelativeLayout rlMap5, @NonNull RelativeLayout rlMap6, @NonNull RelativeLayout rlMap7,
      @NonNull RelativeLayout rlOption, @NonNull RelativeLayout rlOptionImg,
      @NonNull RelativeLayout rlTrend, @NonNull RelativeLayout rlViolate,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull TextView tvCode7, @NonNull TextView tvContractMore,
      @NonNull TextView tvDownView, @NonNull TextView tvFlatView, @NonNull TextView tvGroup,
      @NonNull TextView tvHotMapMore, @NonNull TextView tvLongShort,
      @NonNull TextView tvLongShortMore, @NonNull TextView tvLongShortTypeHint,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTypeHint, @NonNull TextView tvTotal,
      @NonNull TextView tvUpDownP1, @NonNull TextView tvUpDownP2, @NonNull TextView tvUpDownP3,
      @NonNull TextView tvUpDownP4, @NonNull AutofitTextView tvUpDownP5,
      @NonNull AutofitTextView tvUpDownP6, @NonNull TextView tvUpDownP7, @NonNull TextView tvUpView,
      @NonNull TextView tvVarietyDiagnosis, @NonNull TextView tvVarietyMore, @NonNull View upView,
      @NonNull View zeroView) {
    // Plain stores with no checks. Non-null is guaranteed only because bind refuses to call this
    // constructor while any lookup is still null.
    this.rootView = rootView;
    this.downView = downView;
    this.flWeb = flWeb;
    this.fmHotContract = fmHotContract;
    this.fmLongShort = fmLongShort;
    this.fmVariety = fmVariety;
    this.img = img;
    this.imgOption = imgOption;
    this.imgRock = imgRock;
    this.llCapitalFlow = llCapitalFlow;
    this.llMainForce = llMainForce;
    this.llPosition = llPosition;
    this.llPositionFlow = llPositionFlow;
    this.llTbSchool = llTbSchool;
    this.rlCompetition = rlCompetition;
    this.rlMap1 = rlMap1;
    this.rlMap2 = rlMap2;
    this.rlMap3 = rlMap3;
    this.rlMap4 = rlMap4;
    this.rlMap5 = rlMap5;
    this.rlMap6 = rlMap6;
    this.rlMap7 = rlMap7;
    this.rlOption = rlOption;
    this.rlOptionImg = rlOptionImg;
    this.rlTrend = rlTrend;
    this.rlViolate = rlViolate;
    this.swipeRefresh = swipeRefresh;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvCode7 = tvCode7;
    this.tvContractMore = tvContractMore;
    this.tvDownView = tvDownView;
    this.tvFlatView = tvFlatView;
    this.tvGroup = tvGroup;
    this.tvHotMapMore = tvHotMapMore;
    this.tvLongShort = tvLongShort;
    this.tvLongShortMore = tvLongShortMore;
    this.tvLongShortTypeHint = tvLongShortTypeHint;
    this.tvTime = tvTime;
    this.tvTimeTypeHint = tvTimeTypeHint;
    this.tvTotal = tvTotal;
    this.tvUpDownP1 = tvUpDownP1;
    this.tvUpDownP2 = tvUpDownP2;
    this.tvUpDownP3 = tvUpDownP3;
    this.tvUpDownP4 = tvUpDownP4;
    this.tvUpDownP5 = tvUpDownP5;
    this.tvUpDownP6 = tvUpDownP6;
    this.tvUpDownP7 = tvUpDownP7;
    this.tvUpView = tvUpView;
    this.tvVarietyDiagnosis = tvVarietyDiagnosis;
    this.tvVarietyMore = tvVarietyMore;
    this.upView = upView;
    this.zeroView = zeroView;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The returned root is
   * detached and has no layout params from a parent, so the caller must add it to a container
   * itself.
   */
  @NonNull
  public static FragmentHomePageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the layout resource and then delegates to bind. If any required view is
   * missing from the layout, this fails the same way bind does.
   */
  @NonNull
  public static FragmentHomePageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When parent is non-null, the inflater still uses it
    // to create layout params for the root, but the tree is not added yet.
    View root = inflater.inflate(R.layout.fragment_home_page_child, parent, false);
    // Adding the view by hand after inflation keeps root as the layout's own top view. It is then
    // appended as the parent's last child. Passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the inflated root already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, for example one created elsewhere, as long as
   * every ID below is present under rootView.
   */
  @NonNull
  public static FragmentHomePageChildBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, for the error message at the end.
    int id;
    // Each failed lookup jumps past the constructor call straight to the error path. The return
    // inside the block is the only way to leave the method normally.
    missingId: {
      // id is set before each lookup, not after, so it always names the view currently being
      // searched for. This order also decides which ID is reported when several are missing.
      id = R.id.downView;
      // The result type is inferred from the local variable. The cast is unchecked inside the
      // library and checked at this assignment, so a wrong element type in the layout throws a
      // ClassCastException here.
      View downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        // Breaks out on the first missing view. IDs later in the sequence are never looked up, so
        // only one missing ID is ever reported per call.
        break missingId;
      }

      id = R.id.fl_web;
      ScreenWebView flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.fmHotContract;
      FrameLayout fmHotContract = ViewBindings.findChildViewById(rootView, id);
      if (fmHotContract == null) {
        break missingId;
      }

      id = R.id.fmLongShort;
      FrameLayout fmLongShort = ViewBindings.findChildViewById(rootView, id);
      if (fmLongShort == null) {
        break missingId;
      }

      id = R.id.fmVariety;
      FrameLayout fmVariety = ViewBindings.findChildViewById(rootView, id);
      if (fmVariety == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgRock;
      ImageView imgRock = ViewBindings.findChildViewById(rootView, id);
      if (imgRock == null) {
        break missingId;
      }

      id = R.id.llCapitalFlow;
      LinearLayout llCapitalFlow = ViewBindings.findChildViewById(rootView, id);
      if (llCapitalFlow == null) {
        break missingId;
      }

      id = R.id.llMainForce;
      LinearLayout llMainForce = ViewBindings.findChildViewById(rootView, id);
      if (llMainForce == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llPositionFlow;
      LinearLayout llPositionFlow = ViewBindings.findChildViewById(rootView, id);
      if (llPositionFlow == null) {
        break missingId;
      }

      id = R.id.llTbSchool;
      LinearLayout llTbSchool = ViewBindings.findChildViewById(rootView, id);
      if (llTbSchool == null) {
        break missingId;
      }

      id = R.id.rlCompetition;
      RelativeLayout rlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }

      id = R.id.rlMap1;
      RelativeLayout rlMap1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap1 == null) {
        break missingId;
      }

      id = R.id.rlMap2;
      RelativeLayout rlMap2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap2 == null) {
        break missingId;
      }

      id = R.id.rlMap3;
      RelativeLayout rlMap3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap3 == null) {
        break missingId;
      }

      id = R.id.rlMap4;
      RelativeLayout rlMap4 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap4 == null) {
        break missingId;
      }

      id = R.id.rlMap5;
      RelativeLayout rlMap5 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap5 == null) {
        break missingId;
      }

      id = R.id.rlMap6;
      RelativeLayout rlMap6 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap6 == null) {
        break missingId;
      }

      id = R.id.rlMap7;
      RelativeLayout rlMap7 = ViewBindings.findChildViewById(rootView, id);
      if (rlMap7 == null) {
        break missingId;
      }

      id = R.id.rlOption;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rlOptionImg;
      RelativeLayout rlOptionImg = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionImg == null) {
        break missingId;
      }

      id = R.id.rlTrend;
      RelativeLayout rlTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlTrend == null) {
        break missingId;
      }

      id = R.id.rlViolate;
      RelativeLayout rlViolate = ViewBindings.findChildViewById(rootView, id);
      if (rlViolate == null) {
        break missingId;
      }

      // The lookup needs only that the ID exist under the root. It does not check where in the
      // layout the SwipeRefreshLayout sits relative to the other views.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvCode5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tvCode6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tvCode7;
      TextView tvCode7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode7 == null) {
        break missingId;
      }

      id = R.id.tvContractMore;
      TextView tvContractMore = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMore == null) {
        break missingId;
      }

      id = R.id.tvDownView;
      TextView tvDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvDownView == null) {
        break missingId;
      }

      id = R.id.tvFlatView;
      TextView tvFlatView = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatView == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvHotMapMore;
      TextView tvHotMapMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMapMore == null) {
        break missingId;
      }

      id = R.id.tvLongShort;
      TextView tvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShort == null) {
        break missingId;
      }

      id = R.id.tvLongShortMore;
      TextView tvLongShortMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortMore == null) {
        break missingId;
      }

      id = R.id.tvLongShortTypeHint;
      TextView tvLongShortTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortTypeHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTypeHint;
      TextView tvTimeTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTypeHint == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUpDownP1;
      TextView tvUpDownP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP1 == null) {
        break missingId;
      }

      id = R.id.tvUpDownP2;
      TextView tvUpDownP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP2 == null) {
        break missingId;
      }

      id = R.id.tvUpDownP3;
      TextView tvUpDownP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP3 == null) {
        break missingId;
      }

      id = R.id.tvUpDownP4;
      TextView tvUpDownP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP4 == null) {
        break missingId;
      }

      // Checked against AutofitTextView at this assignment. A plain TextView with this ID in the
      // layout throws a ClassCastException rather than reaching the missing-ID path.
      id = R.id.tvUpDownP5;
      AutofitTextView tvUpDownP5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP5 == null) {
        break missingId;
      }

      id = R.id.tvUpDownP6;
      AutofitTextView tvUpDownP6 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP6 == null) {
        break missingId;
      }

      id = R.id.tvUpDownP7;
      TextView tvUpDownP7 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP7 == null) {
        break missingId;
      }

      id = R.id.tvUpView;
      TextView tvUpView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpView == null) {
        break missingId;
      }

      id = R.id.tvVarietyDiagnosis;
      TextView tvVarietyDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvVarietyMore;
      TextView tvVarietyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyMore == null) {
        break missingId;
      }

      id = R.id.upView;
      View upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Last required lookup. Reaching the line after its check means all 56 child views were
      // found.
      id = R.id.zeroView;
      View zeroView = ViewBindings.findChildViewById(rootView, id);
      if (zeroView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed. A tree whose root is another
      // ViewGroup therefore passes every ID check and then fails here with a ClassCastException.
      return new FragmentHomePageChildBinding((LinearLayout) rootView, downView, flWeb,
          fmHotContract, fmLongShort, fmVariety, img, imgOption, imgRock, llCapitalFlow, llMainForce,
          llPosition, llPositionFlow, llTbSchool, rlCompetition, rlMap1, rlMap2, rlMap3, rlMap4,
          rlMap5, rlMap6, rlMap7, rlOption, rlOptionImg, rlTrend, rlViolate, swipeRefresh, tvCode1,
          tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvCode7, tvContractMore, tvDownView,
          tvFlatView, tvGroup, tvHotMapMore, tvLongShort, tvLongShortMore, tvLongShortTypeHint,
          tvTime, tvTimeTypeHint, tvTotal, tvUpDownP1, tvUpDownP2, tvUpDownP3, tvUpDownP4,
          tvUpDownP5, tvUpDownP6, tvUpDownP7, tvUpView, tvVarietyDiagnosis, tvVarietyMore, upView,
          zeroView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form, so a missing tvTime is reported as <package>:id/tvTime instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which is what lets every field and the return type be
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
