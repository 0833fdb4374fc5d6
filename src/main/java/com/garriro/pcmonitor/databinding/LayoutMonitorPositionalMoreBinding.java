/*
 * Gives typed access to the eight children of layout_monitor_positional_more: three images, three
 * text views and two auto-fitting text views. inflate builds the tree and then calls bind. bind
 * walks the IDs one by one and builds the holder only when every one is present. The fields are
 * final and are never reassigned after construction. Any text, image or click behaviour is applied
 * through these fields by the code that holds the binding.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class LayoutMonitorPositionalMoreBinding implements ViewBinding {
  /**
   * Top LinearLayout of the panel; getRoot returns it so the caller can place the whole block.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * AutofitTextView rather than TbTextView, so a lookup that finds a view of the other type under
   * code_name throws ClassCastException in bind.
   */
  @NonNull
  public final AutofitTextView codeName;

  @NonNull
  public final TbTextView fastOrder;

  @NonNull
  public final ImageView kLine;

  @NonNull
  public final ImageView mineLine;

  /**
   * Also an AutofitTextView, found under the plain ID name; the only other AutofitTextView field
   * here is codeName.
   */
  @NonNull
  public final AutofitTextView name;

  @NonNull
  public final TbTextView order;

  @NonNull
  public final TbTextView plant;

  private LayoutMonitorPositionalMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull AutofitTextView codeName, @NonNull TbTextView fastOrder,
      @NonNull ImageView kLine, @NonNull ImageView mineLine, @NonNull AutofitTextView name,
      @NonNull TbTextView order, @NonNull TbTextView plant) {
    this.rootView = rootView;
    this.add = add;
    this.codeName = codeName;
    this.fastOrder = fastOrder;
    this.kLine = kLine;
    this.mineLine = mineLine;
    this.name = name;
    this.order = order;
    this.plant = plant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorPositionalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is standalone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorPositionalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is this layout's root; true would return
    // parent and bind would then search parent's children.
    View root = inflater.inflate(R.layout.layout_monitor_positional_more, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since the call is made on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorPositionalMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null result leaves through this label, so the first absent ID in the list is the only
    // one reported.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.code_name;
      AutofitTextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      // fastOrder is camelCase while neighbouring IDs use snake_case; the name must match the
      // layout resource exactly.
      id = R.id.fastOrder;
      TbTextView fastOrder = ViewBindings.findChildViewById(rootView, id);
      if (fastOrder == null) {
        break missingId;
      }

      id = R.id.k_line;
      ImageView kLine = ViewBindings.findChildViewById(rootView, id);
      if (kLine == null) {
        break missingId;
      }

      id = R.id.mine_line;
      ImageView mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }

      id = R.id.name;
      AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // order and plant are the last two lookups, so a tree missing only plant gets through seven
      // finds before failing on R.id.plant.
      id = R.id.order;
      TbTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.plant;
      TbTextView plant = ViewBindings.findChildViewById(rootView, id);
      if (plant == null) {
        break missingId;
      }

      // All eight children exist at this point; a root that is not a LinearLayout fails in the
      // cast.
      return new LayoutMonitorPositionalMoreBinding((LinearLayout) rootView, add, codeName,
          fastOrder, kLine, mineLine, name, order, plant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so it identifies both the
    // package and the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
