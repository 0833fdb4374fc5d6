/*
 * Binds the item_third_navigation_layout layout, whose only required child is the tv_navigation
 * text view: inflate creates the layout and passes it to bind, which finds that child by id and
 * either returns the binding or throws naming the missing id.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class ItemThirdNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView tvNavigation;

  private ItemThirdNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView tvNavigation) {
    this.rootView = rootView;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind runs before attaching; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_third_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdNavigationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_navigation;
      // The search covers the root's descendants; a missing view breaks out of the labeled block
      // to the error path.
      TbTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root must be that type.
      return new ItemThirdNavigationLayoutBinding((RelativeLayout) rootView, tvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
