/*
 * Holds typed references to the views of the item_warning_list layout so callers can reach each
 * child without their own id lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds all twenty-three child views by id, and the private constructor stores
 * them with the root in final fields. A caller that already has an inflated view can skip
 * inflation and pass it straight to bind. The binding keeps no state beyond these references, so
 * once built it only gives access to them.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.warning.R;

public final class ItemWarningListBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the view it receives to LinearLayout only after every child
   * lookup succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView imageAllSelector;

  @NonNull
  public final ImageView imageSelector;

  @NonNull
  public final ImageView imgStopOrStart;

  @NonNull
  public final LinearLayout llContract;

  /**
   * Found under the layout id ll_header. Its field name is the camel-case form of that id, while
   * most other fields share their id's spelling.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTrigger;

  @NonNull
  public final RelativeLayout rlALlSelectorEdit;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlOpenClose;

  @NonNull
  public final RelativeLayout rlSelectorEdit;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLastUpDown;

  @NonNull
  public final TextView tvLastUpDownP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWarning;

  /**
   * Only bind calls this, after it has checked every argument against null, so each field stays
   * non-null for the life of the binding.
   */
  private ItemWarningListBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull ImageView imageAllSelector, @NonNull ImageView imageSelector,
      @NonNull ImageView imgStopOrStart, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llItem, @NonNull LinearLayout llTrigger,
      @NonNull RelativeLayout rlALlSelectorEdit, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlOpenClose, @NonNull RelativeLayout rlSelectorEdit,
      @NonNull TextView tvCondition, @NonNull TextView tvError, @NonNull TextView tvLastPrice,
      @NonNull TextView tvLastUpDown, @NonNull TextView tvLastUpDownP, @NonNull TextView tvName,
      @NonNull TextView tvNotes, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimes, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.div = div;
    this.imageAllSelector = imageAllSelector;
    this.imageSelector = imageSelector;
    this.imgStopOrStart = imgStopOrStart;
    this.llContract = llContract;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.llTrigger = llTrigger;
    this.rlALlSelectorEdit = rlALlSelectorEdit;
    this.rlEdit = rlEdit;
    this.rlOpenClose = rlOpenClose;
    this.rlSelectorEdit = rlSelectorEdit;
    this.tvCondition = tvCondition;
    this.tvError = tvError;
    this.tvLastPrice = tvLastPrice;
    this.tvLastUpDown = tvLastUpDown;
    this.tvLastUpDownP = tvLastUpDownP;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the same LinearLayout that bind received. A caller that used the one-argument inflate
   * must attach it to a parent or window itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is left
   * detached.
   */
  @NonNull
  public static ItemWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params from parent but
   * leaves the attach decision to this method. When attachToParent is true, the root is added with
   * addView before binding, so parent must then be non-null.
   */
  @NonNull
  public static ItemWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than
    // parent. bind needs that root to find the children and to cast.
    View root = inflater.inflate(R.layout.item_warning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id if any expected child is missing under
   * rootView.
   */
  @NonNull
  public static ItemWarningListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched for. Reaching the return means all twenty-three lookups
    // succeeded.
    missingId: {
      id = R.id.div;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imageAllSelector;
      ImageView imageAllSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageAllSelector == null) {
        break missingId;
      }

      id = R.id.imageSelector;
      ImageView imageSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageSelector == null) {
        break missingId;
      }

      id = R.id.imgStopOrStart;
      ImageView imgStopOrStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStopOrStart == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llTrigger;
      LinearLayout llTrigger = ViewBindings.findChildViewById(rootView, id);
      if (llTrigger == null) {
        break missingId;
      }

      id = R.id.rlALlSelectorEdit;
      RelativeLayout rlALlSelectorEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlALlSelectorEdit == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlOpenClose;
      RelativeLayout rlOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenClose == null) {
        break missingId;
      }

      id = R.id.rlSelectorEdit;
      RelativeLayout rlSelectorEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectorEdit == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvLastUpDown;
      TextView tvLastUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpDown == null) {
        break missingId;
      }

      id = R.id.tvLastUpDownP;
      TextView tvLastUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpDownP == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemWarningListBinding((LinearLayout) rootView, div, imageAllSelector,
          imageSelector, imgStopOrStart, llContract, llHeader, llItem, llTrigger,
          rlALlSelectorEdit, rlEdit, rlOpenClose, rlSelectorEdit, tvCondition, tvError, tvLastPrice,
          tvLastUpDown, tvLastUpDownP, tvName, tvNotes, tvStatus, tvTime, tvTimes, tvWarning);
    }
    // Turns the numeric id into its resource name for the message. For example, if both tvName and
    // tvTime are absent, the checks stop at tvName, so the message names that id and tvTime is
    // never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
