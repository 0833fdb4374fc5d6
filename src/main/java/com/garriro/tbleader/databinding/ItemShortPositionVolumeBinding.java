/*
 * Connects the item_short_position_volume layout to typed view references. Either inflate overload
 * loads the layout and passes its root to bind. bind finds the three text views by ID and returns
 * a binding that holds them, or throws naming the first ID it could not find. The root
 * LinearLayout is exposed both by getRoot() and as llItem.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemShortPositionVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root instead of searching
   * for a child with this ID.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalNum;

  private ItemShortPositionVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortPositionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortPositionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done by hand below; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_short_position_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortPositionVolumeBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException
    // before any child is looked up.
    LinearLayout llItem = (LinearLayout) rootView;
    int id;
    missingId: {
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        id = R.id.tvNum;
        break missingId;
      }
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, R.id.tvTotalNum);
      if (tvTotalNum == null) {
        id = R.id.tvTotalNum;
        break missingId;
      }
      return new ItemShortPositionVolumeBinding((LinearLayout) rootView, llItem, tvName, tvNum,
          tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
