package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * A view Binding object generated for the item_market_more.xml layout file.
 */
public final class ItemMarketMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccount;

  /**
   * This is private, so instances come only from bind, and bind never passes a null view.
   */
  private ItemMarketMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static ItemMarketMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file, and optionally attach
   * it to the {@code parent} view as a child.
   *
   * @param parent the view to attach the inflated hierarchy to
   * @param attachToParent {@code true} to attach the inflated hierarchy to {@code parent},
   *     {@code false} otherwise
   */
  @NonNull
  public static ItemMarketMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView call below, so
    // it never happens twice.
    View view = inflater.inflate(R.layout.item_market_more, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@link ItemMarketMoreBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemMarketMoreBinding bind(@NonNull View rootView) {
    // id holds the ID that was looked up last, which the exception below names when tv_account is
    // absent.
    int id;
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // This throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new ItemMarketMoreBinding((RelativeLayout) rootView, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
