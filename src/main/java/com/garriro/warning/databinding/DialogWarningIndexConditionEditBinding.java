/*
 * Wraps dialog_warning_index_condition_edit, which holds a button, a close image, a RecyclerView
 * and two TbTextViews. inflate constructs the view tree and defers to bind. bind resolves the five
 * ids in declaration order and either returns the filled holder or throws NullPointerException
 * naming the first absent id.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogWarningIndexConditionEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final TbTextView tvHint;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Each parameter has already been null-checked by bind before this runs.
   */
  private DialogWarningIndexConditionEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMakeSure, @NonNull ImageView imgClose, @NonNull RecyclerView rvParams,
      @NonNull TbTextView tvHint, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnMakeSure = btnMakeSure;
    this.imgClose = imgClose;
    this.rvParams = rvParams;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningIndexConditionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningIndexConditionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached whatever the flag says, so the attach decision below is
    // the only one made.
    View root = inflater.inflate(R.layout.dialog_warning_index_condition_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningIndexConditionEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btnMakeSure, imgClose, rvParams, tvHint, tvTitle. If rvParams and tvHint
      // are both absent, the break at rvParams stops the search, and tvHint is never checked.
      id = R.id.btnMakeSure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.tvHint;
      // tvHint and tvTitle share a type, so swapping their ids in the layout would still bind
      // without error.
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new DialogWarningIndexConditionEditBinding((LinearLayout) rootView, btnMakeSure,
          imgClose, rvParams, tvHint, tvTitle);
    }
    // id is whichever assignment ran last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
