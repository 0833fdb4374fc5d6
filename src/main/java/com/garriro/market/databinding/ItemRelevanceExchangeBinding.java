/*
 * Binds the item_relevance_exchange layout: a LinearLayout root with two required views, an ImMain
 * ImageView and a tv_info AutofitTextView. inflate creates the tree and passes its root to bind.
 * bind checks ImMain first and then tv_info, so when both are missing, the NullPointerException
 * names ImMain.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;

public final class ItemRelevanceExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImMain is also an id in ItemCommonMarketBinding. Each binding looks it up only under the root
   * it was given.
   */
  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final AutofitTextView tvInfo;

  private ItemRelevanceExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImMain, @NonNull AutofitTextView tvInfo) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevanceExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so its return value stays the item root that bind needs.
   * Attaching is done with addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemRelevanceExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relevance_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevanceExchangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so missing children are reported before
      // a root of the wrong class.
      return new ItemRelevanceExchangeBinding((LinearLayout) rootView, ImMain, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
