/*
 * Holds typed references to the views of the fragment_ctp_option_info layout. Its root is a
 * RelativeLayout containing a FrameLayout, two LinearLayouts, three TbTextViews and a plain View.
 * The static inflate methods build the view tree and hand it to bind, which looks up all seven
 * children. Bind constructs the binding only when each child is found; otherwise it throws, naming
 * the first absent ID.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class FragmentCtpOptionInfoBinding implements ViewBinding {
  /**
   * The layout root is kept private, and callers reach it through getRoot.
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
  public final TbTextView tvOptCTPOrdLable;

  @NonNull
  public final TbTextView tvOptCTPOrder;

  @NonNull
  public final TbTextView tvOptCTPPosLable;

  /**
   * Held as a plain View, so any view type under view_shadow satisfies the lookup.
   */
  @NonNull
  public final View viewShadow;

  private FragmentCtpOptionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmOptCTPContainer, @NonNull LinearLayout llOptCTPOrd,
      @NonNull LinearLayout llOptCTPPos, @NonNull TbTextView tvOptCTPOrdLable,
      @NonNull TbTextView tvOptCTPOrder, @NonNull TbTextView tvOptCTPPosLable,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's RelativeLayout root, not the parent.
    // Adding to the parent is done separately just below, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ctp_option_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpOptionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in the order below. If, for example, ll_optCTP_pos is absent, the two
      // earlier lookups succeed, id is left at R.id.ll_optCTP_pos, and the four later lookups
      // never run.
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
      TbTextView tvOptCTPOrdLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCTPOrdLable == null) {
        break missingId;
      }

      id = R.id.tv_optCTP_order;
      TbTextView tvOptCTPOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCTPOrder == null) {
        break missingId;
      }

      id = R.id.tv_optCTP_pos_lable;
      TbTextView tvOptCTPPosLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCTPPosLable == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null, and the cast needs the
      // inflated root to be a RelativeLayout.
      return new FragmentCtpOptionInfoBinding((RelativeLayout) rootView, fmOptCTPContainer,
          llOptCTPOrd, llOptCTPPos, tvOptCTPOrdLable, tvOptCTPOrder, tvOptCTPPosLable, viewShadow);
    }
    // The failure is thrown as a NullPointerException carrying the resource name, for example one
    // ending in id/view_shadow, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
