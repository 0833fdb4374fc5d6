/*
 * Binds the item_market_group_other layout, which needs a LinearLayout root holding one view with
 * id tv_info. inflate creates the tree and passes its root to bind. bind either returns an
 * instance holding both views or throws a NullPointerException naming tv_info.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class ItemMarketGroupOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id, tv_info, is bound as an AutofitTextView in ItemMarketFilterBinding and
   * ItemRelevanceExchangeBinding. Here it must be a TbTextView, and the cast in bind enforces
   * that.
   */
  @NonNull
  public final TbTextView tvInfo;

  private ItemMarketGroupOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGroupOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemMarketGroupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_group_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGroupOtherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tv_info;
      TbTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after tv_info is found, so a missing tv_info is reported before a
      // root of the wrong class.
      return new ItemMarketGroupOtherBinding((LinearLayout) rootView, tvInfo);
    }
    // There is a single lookup, so when this line runs, id can only be tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
