/*
 * Gives references to the views of the dialog_cond_tpl layout: two buttons, an EliminateEditText
 * name field, a TBMaxHeightRecyclerView list, a close image and a title. Instances are created
 * only by bind. Callers reach it directly or through an inflate overload that builds the view tree
 * first. bind resolves six child views in order and throws on the first one it cannot find, so
 * every field of a returned instance is non-null.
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

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondTplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EliminateEditText editTplName;

  @NonNull
  public final TBMaxHeightRecyclerView rvTplData;

  /**
   * An ImageView despite its tv prefix, so only image and general View methods apply.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private DialogCondTplBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EliminateEditText editTplName,
      @NonNull TBMaxHeightRecyclerView rvTplData, @NonNull ImageView tvCancel,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editTplName = editTplName;
    this.rvTplData = rvTplData;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondTplBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView that follows, not by the inflater. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_cond_tpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondTplBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing view.
    // If R.id.edit_tpl_name is absent, both buttons are found first, and the exception names
    // edit_tpl_name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_tpl_name;
      EliminateEditText editTplName = ViewBindings.findChildViewById(rootView, id);
      if (editTplName == null) {
        break missingId;
      }

      id = R.id.rvTplData;
      TBMaxHeightRecyclerView rvTplData = ViewBindings.findChildViewById(rootView, id);
      if (rvTplData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, otherwise ClassCastException is thrown.
      return new DialogCondTplBinding((LinearLayout) rootView, btnCancel, btnOk, editTplName,
          rvTplData, tvCancel, tvTitle);
    }
    // Converts the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
