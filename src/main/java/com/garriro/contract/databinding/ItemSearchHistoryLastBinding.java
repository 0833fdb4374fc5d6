/*
 * Binds the layout item_search_history_last, a LinearLayout root containing the ImageView imgLast.
 * inflate inflates it and calls bind, which resolves imgLast among the root's descendants or
 * throws with its resource name.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.contract.R;

public final class ItemSearchHistoryLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLast;

  private ItemSearchHistoryLastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLast) {
    this.rootView = rootView;
    this.imgLast = imgLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens through addView so
    // the method keeps the item root for bind.
    View root = inflater.inflate(R.layout.item_search_history_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryLastBinding bind(@NonNull View rootView) {
    int id;
    // imgLast is the only lookup, so a failure here always reports imgLast.
    missingId: {
      id = R.id.imgLast;
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemSearchHistoryLastBinding((LinearLayout) rootView, imgLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
