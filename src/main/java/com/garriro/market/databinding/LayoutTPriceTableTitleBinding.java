/*
 * Binds the layout_t_price_table_title layout, a title cell that holds a sort-type image and an
 * auto-fitting name text. bind looks up both children by id in order and stops at the first one
 * missing, throwing with that id's resource name. Only when both exist does it build the binding
 * on the RelativeLayout root.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;

public final class LayoutTPriceTableTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSortType;

  @NonNull
  public final AutofitTextView tvName;

  private LayoutTPriceTableTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSortType, @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.imgSortType = imgSortType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTPriceTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTPriceTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same flow as the one-argument inflate, which passes a null parent and false; when attaching,
    // the view is added only after inflation, so the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_t_price_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTPriceTableTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // imgSortType is checked first, so if both views are missing the error names imgSortType.
      id = R.id.imgSortType;
      ImageView imgSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgSortType == null) {
        break missingId;
      }

      id = R.id.tvName;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutTPriceTableTitleBinding((RelativeLayout) rootView, imgSortType, tvName);
    }
    // Reached only through break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
