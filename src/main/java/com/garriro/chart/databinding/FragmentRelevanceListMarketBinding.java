/*
 * Holds the relevance market list layout: a LinearLayout root containing a FrameLayout with id
 * fm_content, a LinearLayout with id ll_group_empty and a TbTextView with id tvHint. Bind checks
 * fm_content, ll_group_empty and tvHint in that order and throws naming the first one missing.
 * llParent is not looked up at all; it is the root view, so llParent and getRoot return the same
 * object.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentRelevanceListMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout llGroupEmpty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TbTextView tvHint;

  private FragmentRelevanceListMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LinearLayout llGroupEmpty,
      @NonNull LinearLayout llParent, @NonNull TbTextView tvHint) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.llGroupEmpty = llGroupEmpty;
    this.llParent = llParent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelevanceListMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelevanceListMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout's
    // own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_relevance_list_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelevanceListMarketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

      // Because llParent is the root, it needs no null check and can never be the id reported by
      // the throw below.
      LinearLayout llParent = (LinearLayout) rootView;

      // tvHint is checked last; if fm_content is absent, the block exits before ll_group_empty or
      // tvHint is examined.
      id = R.id.tvHint;
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentRelevanceListMarketBinding((LinearLayout) rootView, fmContent,
          llGroupEmpty, llParent, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
