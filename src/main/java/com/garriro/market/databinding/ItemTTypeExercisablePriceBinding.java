/*
 * Binds item_t_type_exercisable_price: a RelativeLayout root that is also exposed as RlItem, with
 * one required descendant, tvContent. inflate creates the tree and passes its root to bind. bind
 * casts the root first, then looks up tvContent, and throws a NullPointerException naming
 * tvContent when it is missing.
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

public final class ItemTTypeExercisablePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final TbTextView tvContent;

  private ItemTTypeExercisablePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlItem, @NonNull TbTextView tvContent) {
    this.rootView = rootView;
    this.RlItem = RlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTTypeExercisablePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added to it through
   * addView.
   */
  @NonNull
  public static ItemTTypeExercisablePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_t_type_exercisable_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTTypeExercisablePriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class throws a ClassCastException
      // before tvContent is checked. No id is set, because the root itself cannot be missing.
      RelativeLayout RlItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TbTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTTypeExercisablePriceBinding((RelativeLayout) rootView, RlItem, tvContent);
    }
    // Reached only when tvContent is absent, so the message always names tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
