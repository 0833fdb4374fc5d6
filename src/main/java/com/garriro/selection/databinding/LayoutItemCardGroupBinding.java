/*
 * Binds the views of the layout_item_card_group layout, a LinearLayout holding a delete image, a
 * RecyclerView and five text views, to typed final fields. inflate passes the inflated root to
 * bind, which searches for each of the seven children by ID in field order. It builds the instance
 * only once all of them are present. No field aliases the root, which is reached through getRoot.
 * The first child not found aborts the build with a NullPointerException carrying that child's
 * resource name.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class LayoutItemCardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TbTextView tvClear;

  @NonNull
  public final TbTextView tvFilter;

  @NonNull
  public final TbTextView tvIndustryFilter;

  @NonNull
  public final TbTextView tvSave;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Only bind calls this, after all seven lookups succeed, so none of the stored references is
   * null.
   */
  private LayoutItemCardGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rcList, @NonNull TbTextView tvClear, @NonNull TbTextView tvFilter,
      @NonNull TbTextView tvIndustryFilter, @NonNull TbTextView tvSave,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rcList = rcList;
    this.tvClear = tvClear;
    this.tvFilter = tvFilter;
    this.tvIndustryFilter = tvIndustryFilter;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static LayoutItemCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card group root for bind; attaching, when asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_card_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    // A failed lookup breaks out here and bypasses the constructor, with id still set to the ID
    // searched for last.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rc_list;
      // The lookup result is cast on assignment, so a view with rc_list that is not a RecyclerView
      // throws ClassCastException instead of breaking out.
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TbTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TbTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_industry_filter;
      TbTextView tvIndustryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryFilter == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TbTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another type
      // fails with ClassCastException rather than a missing-ID message.
      return new LayoutItemCardGroupBinding((LinearLayout) rootView, ivDelete, rcList, tvClear,
          tvFilter, tvIndustryFilter, tvSave, tvTitle);
    }
    // For example, with tv_save absent, id equals R.id.tv_save on arrival, and the message ends in
    // its package:id/tv_save name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
