/*
 * Gives typed access to the item_long_and_short row, whose root is a LinearLayout. The root is
 * also exposed as llItem, and ten child views are found by id. inflate builds the layout and
 * passes the root to bind, while bind alone serves views that are already inflated. bind casts the
 * root first and then checks each child id in order. It builds the object only when every lookup
 * succeeds, so all public fields are non-null.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLongAndShortBinding implements ViewBinding {
  /**
   * The same object as llItem; both come from the root view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself rather than by an id lookup, so it can never be the cause of a
   * missing-view failure.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLong;

  @NonNull
  public final LinearLayout llLongPart;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup; the same holds for
   * llShortView.
   */
  @NonNull
  public final View llLongView;

  @NonNull
  public final LinearLayout llShort;

  @NonNull
  public final LinearLayout llShortPart;

  @NonNull
  public final View llShortView;

  @NonNull
  public final TextView tvLongName;

  /**
   * The only child declared as AutofitTextView. Its short-side counterpart tvShortP is a plain
   * TextView, so a view of another class under tvLongP's id throws a ClassCastException in bind.
   */
  @NonNull
  public final AutofitTextView tvLongP;

  @NonNull
  public final TextView tvShortP;

  @NonNull
  public final TextView tvShotName;

  /**
   * Private, reached only from bind once all ten lookups have returned views.
   */
  private ItemLongAndShortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llLong, @NonNull LinearLayout llLongPart, @NonNull View llLongView,
      @NonNull LinearLayout llShort, @NonNull LinearLayout llShortPart, @NonNull View llShortView,
      @NonNull TextView tvLongName, @NonNull AutofitTextView tvLongP, @NonNull TextView tvShortP,
      @NonNull TextView tvShotName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llLong = llLong;
    this.llLongPart = llLongPart;
    this.llLongView = llLongView;
    this.llShort = llShort;
    this.llShortPart = llShortPart;
    this.llShortView = llShortView;
    this.tvLongName = tvLongName;
    this.tvLongP = tvLongP;
    this.tvShortP = tvShortP;
    this.tvShotName = tvShotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongAndShortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no LayoutParams from its XML attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongAndShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the row root, not the parent, which bind needs for its
    // casts and lookups.
    View root = inflater.inflate(R.layout.item_long_and_short, parent, false);
    // true requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongAndShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a LinearLayout throws a
      // ClassCastException immediately. It never gets as far as the missing-view message.
      LinearLayout llItem = (LinearLayout) rootView;

      // From here, each null lookup breaks out with id set to the failing id. The message then
      // names the first absent view in this order, for example llLongPart when llLong exists but
      // llLongPart does not.
      id = R.id.llLong;
      LinearLayout llLong = ViewBindings.findChildViewById(rootView, id);
      if (llLong == null) {
        break missingId;
      }

      id = R.id.llLongPart;
      LinearLayout llLongPart = ViewBindings.findChildViewById(rootView, id);
      if (llLongPart == null) {
        break missingId;
      }

      id = R.id.llLongView;
      View llLongView = ViewBindings.findChildViewById(rootView, id);
      if (llLongView == null) {
        break missingId;
      }

      id = R.id.llShort;
      LinearLayout llShort = ViewBindings.findChildViewById(rootView, id);
      if (llShort == null) {
        break missingId;
      }

      id = R.id.llShortPart;
      LinearLayout llShortPart = ViewBindings.findChildViewById(rootView, id);
      if (llShortPart == null) {
        break missingId;
      }

      id = R.id.llShortView;
      View llShortView = ViewBindings.findChildViewById(rootView, id);
      if (llShortView == null) {
        break missingId;
      }

      id = R.id.tvLongName;
      TextView tvLongName = ViewBindings.findChildViewById(rootView, id);
      if (tvLongName == null) {
        break missingId;
      }

      id = R.id.tvLongP;
      AutofitTextView tvLongP = ViewBindings.findChildViewById(rootView, id);
      if (tvLongP == null) {
        break missingId;
      }

      id = R.id.tvShortP;
      TextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      id = R.id.tvShotName;
      TextView tvShotName = ViewBindings.findChildViewById(rootView, id);
      if (tvShotName == null) {
        break missingId;
      }

      // Both casts in this call act on the same root, so getRoot and llItem return one object.
      return new ItemLongAndShortBinding((LinearLayout) rootView, llItem, llLong, llLongPart,
          llLongView, llShort, llShortPart, llShortView, tvLongName, tvLongP, tvShortP, tvShotName);
    }
    // Converts the failing id to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
