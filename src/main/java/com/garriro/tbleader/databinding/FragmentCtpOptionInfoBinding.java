/*
 * Binds the fragment_ctp_option_info layout to final fields. Its RelativeLayout root holds a
 * FrameLayout, two LinearLayouts, three TextViews and a plain View. inflate builds the view tree
 * and hands it to bind. bind resolves each of the seven ids in turn, stops at the first one it
 * cannot find, and reports that id by resource name in a NullPointerException. A successful bind
 * therefore leaves every field non-null, and callers reach the whole tree through getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentCtpOptionInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only via getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmOptCTPContainer;

  @NonNull
  public final LinearLayout llOptCTPOrd;

  @NonNull
  public final LinearLayout llOptCTPPos;

  @NonNull
  public final TextView tvOptCTPOrdLable;

  @NonNull
  public final TextView tvOptCTPOrder;

  @NonNull
  public final TextView tvOptCTPPosLable;

  /**
   * Held as a plain View, so any view class carrying the view_shadow id satisfies bind without a
   * narrowing cast.
   */
  @NonNull
  public final View viewShadow;

  private FragmentCtpOptionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmOptCTPContainer, @NonNull LinearLayout llOptCTPOrd,
      @NonNull LinearLayout llOptCTPPos, @NonNull TextView tvOptCTPOrdLable,
      @NonNull TextView tvOptCTPOrder, @NonNull TextView tvOptCTPPosLable,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.fmOptCTPContainer = fmOptCTPContainer;
    this.llOptCTPOrd = llOptCTPOrd;
    this.llOptCTPPos = llOptCTPPos;
    this.tvOptCTPOrdLable = tvOptCTPOrdLable;
    this.tvOptCTPOrder = tvOptCTPOrder;
    this.tvOptCTPPosLable = tvOptCTPPosLable;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns this layout's own root rather than
    // the parent. The parent still shapes the layout params, and attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_ctp_option_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpOptionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The seven lookups run in field order and stop at the first gap. For example, if
    // tv_optCTP_order and view_shadow are both missing, the loop passes the first four ids, fails
    // on tv_optCTP_order, and never checks view_shadow.
    missingId: {
      id = R.id.fm_optCTP_container;
      FrameLayout fmOptCTPContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmOptCTPContainer == null) {
        break missingId;
      }

      id = R.id.ll_optCTP_ord;
      LinearLayout llOptCTPOrd = ViewBindings.findChildViewById(rootView, id);
      if (llOptCTPOrd == null) {
        break missingId;
      }

      id = R.id.ll_optCTP_pos;
      LinearLayout llOptCTPPos = ViewBindings.findChildViewById(rootView, id);
      if (llOptCTPPos == null) {
        break missingId;
      }

      id = R.id.tv_optCTP_ord_lable;
      TextView tvOptCTPOrdLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCTPOrdLable == null) {
        break missingId;
      }

      id = R.id.tv_optCTP_order;
      TextView tvOptCTPOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCTPOrder == null) {
        break missingId;
      }

      id = R.id.tv_optCTP_pos_lable;
      TextView tvOptCTPPosLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCTPPosLable == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast assumes the inflated top element is a RelativeLayout; any other root type fails
      // with a ClassCastException.
      return new FragmentCtpOptionInfoBinding((RelativeLayout) rootView, fmOptCTPContainer,
          llOptCTPOrd, llOptCTPPos, tvOptCTPOrdLable, tvOptCTPOrder, tvOptCTPPosLable, viewShadow);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
