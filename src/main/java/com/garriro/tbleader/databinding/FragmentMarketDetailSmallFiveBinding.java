/*
 * Binds a layout whose LinearLayout root holds one required StockTradeInfoSmallView. The binding
 * is built either by an inflate overload, which inflates the layout and delegates to bind, or by
 * bind on an existing tree. bind fails with a NullPointerException naming info_view if that view
 * is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.StockTradeInfoSmallView;

public final class FragmentMarketDetailSmallFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, because bind throws instead of constructing the binding without it.
   */
  @NonNull
  public final StockTradeInfoSmallView infoView;

  private FragmentMarketDetailSmallFiveBinding(@NonNull LinearLayout rootView,
      @NonNull StockTradeInfoSmallView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailSmallFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailSmallFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated root itself comes back for bind, with parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_market_detail_small_five, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailSmallFiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup, so any break leaves id as R.id.info_view and the message names that view.
    missingId: {
      id = R.id.info_view;
      StockTradeInfoSmallView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentMarketDetailSmallFiveBinding((LinearLayout) rootView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
