/*
 * Wraps the item_tb_quant_plan layout, a LinearLayout root with seven TbTextView children, in an
 * object with one typed field per child. Both inflate overloads read the layout and pass the root
 * to bind. bind looks up each child by ID in a fixed order and throws as soon as one is absent. A
 * caller that already holds the root can call bind directly. The object only keeps references, so
 * a list row can hold one and set texts without repeating the lookups.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemTbQuantPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView openClose;

  @NonNull
  public final TbTextView tvMuchEmpty;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvNum;

  @NonNull
  public final TbTextView tvPrice;

  @NonNull
  public final TbTextView tvStatus;

  @NonNull
  public final TbTextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all seven fields are
   * non-null for the life of the object.
   */
  private ItemTbQuantPlanBinding(@NonNull LinearLayout rootView, @NonNull TbTextView openClose,
      @NonNull TbTextView tvMuchEmpty, @NonNull TbTextView tvName, @NonNull TbTextView tvNum,
      @NonNull TbTextView tvPrice, @NonNull TbTextView tvStatus, @NonNull TbTextView tvTime) {
    this.rootView = rootView;
    this.openClose = openClose;
    this.tvMuchEmpty = tvMuchEmpty;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbQuantPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters that suit that parent.
   * Attaching is done afterwards by addView, so passing true for attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ItemTbQuantPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tb_quant_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantPlanBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block early, with id still holding the ID that was not
    // found, so the error path can name it.
    missingId: {
      id = R.id.open_close;
      TbTextView openClose = ViewBindings.findChildViewById(rootView, id);
      if (openClose == null) {
        break missingId;
      }

      id = R.id.tv_much_empty;
      TbTextView tvMuchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMuchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-ID error, when the layout's root is
      // not a LinearLayout.
      return new ItemTbQuantPlanBinding((LinearLayout) rootView, openClose, tvMuchEmpty, tvName,
          tvNum, tvPrice, tvStatus, tvTime);
    }
    // For example, if open_close is found but tv_much_empty is not, id holds R.id.tv_much_empty
    // here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
