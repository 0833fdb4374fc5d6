/*
 * Binds a layout whose LinearLayout root contains four required views: two FrameLayouts, a nested
 * LinearLayout and a TextView. The inflate overloads inflate that layout and always route through
 * bind, which can also bind a tree inflated elsewhere. bind fetches the views in the order
 * fm_detail, fm_five, ll_detail, tv_info. It stops at the first that is absent and throws a
 * NullPointerException naming it, so later views in the order are never looked up.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMarketDetailMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the three public views below are non-null by construction, since bind only constructs
   * the binding after every lookup succeeds.
   */
  @NonNull
  public final FrameLayout fmDetail;

  @NonNull
  public final FrameLayout fmFive;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvInfo;

  private FragmentMarketDetailMixBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmDetail, @NonNull FrameLayout fmFive, @NonNull LinearLayout llDetail,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.fmDetail = fmDetail;
    this.fmFive = fmFive;
    this.llDetail = llDetail;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailMixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root instead of parent; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.fragment_market_detail_mix, parent, false);
    // Calling with attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailMixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup just attempted, so the code after this block can name
    // the missing view. Example: if fm_detail and fm_five are found but ll_detail is not, the
    // break leaves id as R.id.ll_detail and tv_info is never looked up.
    missingId: {
      id = R.id.fm_detail;
      FrameLayout fmDetail = ViewBindings.findChildViewById(rootView, id);
      if (fmDetail == null) {
        break missingId;
      }

      id = R.id.fm_five;
      FrameLayout fmFive = ViewBindings.findChildViewById(rootView, id);
      if (fmFive == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentMarketDetailMixBinding((LinearLayout) rootView, fmDetail, fmFive, llDetail,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
