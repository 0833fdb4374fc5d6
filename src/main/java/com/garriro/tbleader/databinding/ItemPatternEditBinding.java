/*
 * Wraps the views of the item_pattern_edit layout so callers reach each child through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * handed an already inflated view. bind resolves the required children in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemPatternEditBinding implements ViewBinding {
  /**
   * The same object as llItem, kept so getRoot can return it as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvTypeName;

  private ItemPatternEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountMark, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlMenu, @NonNull EditText tvEdit, @NonNull TextView tvMenu,
      @NonNull TextView tvParamName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgAccountMark = imgAccountMark;
    this.llItem = llItem;
    this.rlMenu = rlMenu;
    this.tvEdit = tvEdit;
    this.tvMenu = tvMenu;
    this.tvParamName = tvParamName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's XML attributes,
    // but attaching is always deferred to the addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pattern_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path with id still
    // holding the id that failed; for example, if img_account_mark and rl_menu resolve but tv_edit
    // does not, the message names tv_edit.
    missingId: {
      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      // llItem is the root itself, not a child, so it needs no lookup and can never be reported
      // missing; a root of another type fails this cast with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemPatternEditBinding((LinearLayout) rootView, imgAccountMark, llItem, rlMenu,
          tvEdit, tvMenu, tvParamName, tvTypeName);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
