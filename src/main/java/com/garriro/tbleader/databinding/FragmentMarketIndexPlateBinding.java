/*
 * Binds a layout whose root is a RelativeLayout holding one required FrameLayout. The inflate
 * overloads inflate that layout and hand it to bind. bind looks up the frame and throws a
 * NullPointerException naming it if it is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMarketIndexPlateBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root is a RelativeLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after construction, because bind throws if fm_stock_content cannot be found.
   */
  @NonNull
  public final FrameLayout fmStockContent;

  private FragmentMarketIndexPlateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmStockContent) {
    this.rootView = rootView;
    this.fmStockContent = fmStockContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_market_index_plate, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexPlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup means a break always leaves id as R.id.fm_stock_content.
    missingId: {
      id = R.id.fm_stock_content;
      FrameLayout fmStockContent = ViewBindings.findChildViewById(rootView, id);
      if (fmStockContent == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException for any other type.
      return new FragmentMarketIndexPlateBinding((RelativeLayout) rootView, fmStockContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
