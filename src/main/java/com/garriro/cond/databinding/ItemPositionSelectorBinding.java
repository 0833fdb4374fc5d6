/*
 * Binds the item_position_selector layout: a LinearLayout root holding a required ImageView,
 * TbTextView and RelativeLayout. inflate builds the view tree and passes its root to bind. bind
 * resolves the three children in a fixed order and constructs the object, or throws naming the
 * first id it could not find.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemPositionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final TbTextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemPositionSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMark,
      @NonNull TbTextView rbType, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.imMark = imMark;
    this.rbType = rbType;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_position_selector, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a true flag needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // There are three possible exits, for imMark, rbType or rlInfo, each leaving id at that child.
    // Any child after the failing one is not looked up.
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.rbType;
      TbTextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // Even when all three children are found, a root that is not a LinearLayout fails at this
      // cast.
      return new ItemPositionSelectorBinding((LinearLayout) rootView, imMark, rbType, rlInfo);
    }
    // Builds the message from the resource name of the id the block exited with, e.g. one ending
    // in id/rlInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
