/*
 * Binds item_num_shortcut_adapter, whose RelativeLayout root holds one text view with the id
 * tvName. Both inflate overloads build the tree and finish in bind, which finds that view or
 * throws. The object then gives direct access to the root and that view.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemNumShortcutAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView tvName;

  /**
   * Private, so instances exist only after bind has found tvName.
   */
  private ItemNumShortcutAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumShortcutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumShortcutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is left to the code below, the returned binding always wraps this layout's
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_num_shortcut_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumShortcutAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNumShortcutAdapterBinding((RelativeLayout) rootView, tvName);
    }
    // With only one lookup, id here is always R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
