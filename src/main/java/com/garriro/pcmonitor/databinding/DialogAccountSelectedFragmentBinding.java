/*
 * Binds dialog_account_selected_fragment, rooted at a LinearLayout, to a CheckBox, a
 * TBMaxHeightRecyclerView and three TbTextView fields. inflate builds the tree and passes it to
 * bind. bind finds each of the five children by id and throws a NullPointerException naming the
 * first one missing, so a returned binding never holds a null field. All fields are final and set
 * once in the private constructor.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogAccountSelectedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUsable;

  @NonNull
  public final TBMaxHeightRecyclerView rvContent;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvMultipleSetting;

  @NonNull
  public final TbTextView tvTitle;

  private DialogAccountSelectedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUsable, @NonNull TBMaxHeightRecyclerView rvContent,
      @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvMultipleSetting,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.cbUsable = cbUsable;
    this.rvContent = rvContent;
    this.tvMakeSure = tvMakeSure;
    this.tvMultipleSetting = tvMultipleSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountSelectedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountSelectedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_selected_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountSelectedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cb_usable, rvContent, tvMakeSure, tvMultipleSetting, tvTitle. The
    // ids mix snake and camel case and must match the layout exactly.
    missingId: {
      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // The result is assigned to the custom type, so a view with this id but of another class
      // throws ClassCastException.
      TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvMultipleSetting;
      TbTextView tvMultipleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found. The root is cast to LinearLayout here and must be one.
      return new DialogAccountSelectedFragmentBinding((LinearLayout) rootView, cbUsable, rvContent,
          tvMakeSure, tvMultipleSetting, tvTitle);
    }
    // Reports the resource name of the id that broke out of the block, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
