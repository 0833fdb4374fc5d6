/*
 * Holds a typed reference to the RecyclerView rv_optional_market inside the
 * fragment_trade_market_optional layout. Both inflate overloads end in bind, which looks up that
 * single id. bind returns a binding only when the view is found, and otherwise throws
 * NullPointerException carrying the id's resource name.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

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
    // Inflates with a null parent and no attach, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached here. The attachToParent flag alone
    // decides the addView call, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_trade_market_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.rv_optional_market;
      // Assigning the generic result to RecyclerView casts it, so a view of another type under
      // this id throws ClassCastException.
      RecyclerView rvOptionalMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalMarket == null) {
        break missingId;
      }

      return new FragmentTradeMarketOptionalBinding((LinearLayout) rootView, rvOptionalMarket);
    }
    // getResourceName turns the failing integer id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
