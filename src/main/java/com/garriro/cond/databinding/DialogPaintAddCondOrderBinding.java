/*
 * Binds the dialog_paint_add_cond_order layout to typed fields: inflate builds the tree and defers
 * to bind, which looks up each required child and throws on the first one missing. Unlike the
 * other children, llOption is not looked up; it is the root LinearLayout itself. llOption and
 * getRoot therefore return the same object.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogPaintAddCondOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final Button priceTrigger;

  @NonNull
  public final Button targetEven;

  @NonNull
  public final LinearLayout targetEvenContent;

  @NonNull
  public final Button targetTrack;

  @NonNull
  public final TbTextView title;

  private DialogPaintAddCondOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout info, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llOption, @NonNull Button priceTrigger, @NonNull Button targetEven,
      @NonNull LinearLayout targetEvenContent, @NonNull Button targetTrack,
      @NonNull TbTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.info = info;
    this.ivLeft = ivLeft;
    this.llOption = llOption;
    this.priceTrigger = priceTrigger;
    this.targetEven = targetEven;
    this.targetEvenContent = targetEvenContent;
    this.targetTrack = targetTrack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintAddCondOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogPaintAddCondOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the layout's own root, which bind needs for
    // its casts.
    View root = inflater.inflate(R.layout.dialog_paint_add_cond_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child; a root that is not a LinearLayout
   * fails with ClassCastException at the llOption cast, but only after cancel, info and iv_left
   * were found.
   */
  @NonNull
  public static DialogPaintAddCondOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // llOption is the root itself, so it is cast here instead of being searched for among the
      // children; this is where a root of the wrong type first fails.
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.price_trigger;
      Button priceTrigger = ViewBindings.findChildViewById(rootView, id);
      if (priceTrigger == null) {
        break missingId;
      }

      id = R.id.target_even;
      Button targetEven = ViewBindings.findChildViewById(rootView, id);
      if (targetEven == null) {
        break missingId;
      }

      id = R.id.target_even_content;
      LinearLayout targetEvenContent = ViewBindings.findChildViewById(rootView, id);
      if (targetEvenContent == null) {
        break missingId;
      }

      id = R.id.target_track;
      Button targetTrack = ViewBindings.findChildViewById(rootView, id);
      if (targetTrack == null) {
        break missingId;
      }

      id = R.id.title;
      TbTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; both casts yield the same object.
      return new DialogPaintAddCondOrderBinding((LinearLayout) rootView, cancel, info, ivLeft,
          llOption, priceTrigger, targetEven, targetEvenContent, targetTrack, title);
    }
    // If price_trigger is absent, id still holds R.id.price_trigger and the message ends with
    // id/price_trigger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
