/*
 * Gives typed access to the item_long_position_volume row: its LinearLayout root, also exposed as
 * llItem, and four TextViews found by id. inflate creates the row and passes its root to bind.
 * bind can also be applied to a row that is already inflated. Four ids are checked in a fixed
 * order, and bind throws on the first one absent instead of returning a partial binding.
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

public final class ItemLongPositionVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind assigns the root itself, so this field and getRoot refer to the same
   * view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Only bind calls this, after all four TextViews were found.
   */
  private ItemLongPositionVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSort, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongPositionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongPositionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not the parent, is returned and bound; a true argument
    // is handled by the addView call that follows instead.
    View root = inflater.inflate(R.layout.item_long_position_volume, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongPositionVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with a
      // ClassCastException first.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups run in the order tvName, tvNum, tvSort, tvTotalNum. A null result breaks out with
      // id still set, so only the first absent one is reported. With tvNum and tvSort both
      // missing, the message names tvNum.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new ItemLongPositionVolumeBinding((LinearLayout) rootView, llItem, tvName, tvNum,
          tvSort, tvTotalNum);
    }
    // Resolves the failing id to its package:id/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
