/*
 * Binds the fragment_dialog_k_line_index_edit_params layout: the root LinearLayout, also exposed
 * as llBg, an llAdd container, a params RecyclerView and three text views. inflate builds the tree
 * and hands it to bind. bind resolves ll_add first, then aliases the root, then requires
 * rv_params, tv_cancel, tv_save and tv_title in that order. Construction happens only once every
 * child is found; otherwise the first missing ID is reported.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogKLineIndexEditParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvSave;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentDialogKLineIndexEditParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBg, @NonNull RecyclerView rvParams,
      @NonNull TbTextView tvCancel, @NonNull TbTextView tvSave, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llBg = llBg;
    this.rvParams = rvParams;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexEditParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexEditParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it is used only for layout parameters here; attaching is done
    // separately below so bind sees the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index_edit_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexEditParamsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    int id;
    missingId: {
      // Example: if ll_add is missing, id is R.id.ll_add at the break and the root is never cast,
      // so the error names ll_add even when the root is not a LinearLayout.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // Cast inside the block, after ll_add is found; a root of another type fails here with
      // ClassCastException before rv_params is looked up.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rv_params;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TbTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, every @NonNull field has a non-null value.
      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogKLineIndexEditParamsBinding((LinearLayout) rootView, llAdd, llBg,
          rvParams, tvCancel, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
