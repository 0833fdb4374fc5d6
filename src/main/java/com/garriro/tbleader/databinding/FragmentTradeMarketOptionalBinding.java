/*
 * Binds the fragment_trade_market_optional layout, whose LinearLayout root holds one RecyclerView.
 * inflate builds the views from the layout resource and passes the root to bind. bind looks up
 * rv_optional_market and either returns a binding holding both views or throws
 * NullPointerException naming the missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeMarketOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOptionalMarket;

  private FragmentTradeMarketOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOptionalMarket) {
    this.rootView = rootView;
    this.rvOptionalMarket = rvOptionalMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_market_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_optional_market;
      RecyclerView rvOptionalMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalMarket == null) {
        break missingId;
      }

      // With a single required child, this is reached whenever rv_optional_market is found; a root
      // that is not a LinearLayout makes the cast throw ClassCastException.
      return new FragmentTradeMarketOptionalBinding((LinearLayout) rootView, rvOptionalMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
