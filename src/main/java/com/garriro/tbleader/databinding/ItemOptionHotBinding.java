/*
 * Inflates or binds the item_option_hot layout and keeps its ConstraintLayout root and three
 * TextViews. The inflate overloads go through bind. bind looks up tv_optionItemCode,
 * tv_optionItemLastPrice and tv_optionItemPercent in that order and either builds the binding or
 * throws, naming the first id not found. The fields keep no link to the layout beyond these
 * references, so a layout change needs a matching change in bind and the constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemOptionHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionItemCode;

  @NonNull
  public final TextView tvOptionItemLastPrice;

  @NonNull
  public final TextView tvOptionItemPercent;

  private ItemOptionHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionItemCode, @NonNull TextView tvOptionItemLastPrice,
      @NonNull TextView tvOptionItemPercent) {
    this.rootView = rootView;
    this.tvOptionItemCode = tvOptionItemCode;
    this.tvOptionItemLastPrice = tvOptionItemLastPrice;
    this.tvOptionItemPercent = tvOptionItemPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionHotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no container layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the root separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The field names drop the underscores of the layout ids. For example, tvOptionItemCode is
    // found through R.id.tv_optionItemCode.
    missingId: {
      id = R.id.tv_optionItemCode;
      TextView tvOptionItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemCode == null) {
        break missingId;
      }

      id = R.id.tv_optionItemLastPrice;
      TextView tvOptionItemLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_optionItemPercent;
      TextView tvOptionItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemPercent == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups, so a root of another class throws
      // ClassCastException only at this point.
      return new ItemOptionHotBinding((ConstraintLayout) rootView, tvOptionItemCode,
          tvOptionItemLastPrice, tvOptionItemPercent);
    }
    // If the code and last price views are found but the percent view is not, id still holds
    // tv_optionItemPercent and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
