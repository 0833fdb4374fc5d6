/*
 * Holds the market profile layout, a LinearLayout root with two RecyclerViews, so callers reach
 * those lists through fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which checks the required children in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. No state is kept beyond the final view references, and
 * getRoot returns exactly the view bind was given.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentMarketProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseContent;

  @NonNull
  public final RecyclerView standardContent;

  private FragmentMarketProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseContent, @NonNull RecyclerView standardContent) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.standardContent = standardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout parameters; attaching happens
    // through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run base_content then standard_content; any break skips the constructor and drops to
    // the throw after this block.
    missingId: {
      id = R.id.base_content;
      RecyclerView baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.standard_content;
      RecyclerView standardContent = ViewBindings.findChildViewById(rootView, id);
      if (standardContent == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be handed this layout's LinearLayout root
      // or it fails with ClassCastException.
      return new FragmentMarketProfileBinding((LinearLayout) rootView, baseContent, standardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
