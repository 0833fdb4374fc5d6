/*
 * Binds the add optional fragment layout: a LinearLayout root with three Buttons, two TbTextViews
 * and two TBMaxHeightRecyclerViews. Both inflate overloads read fragment_add_optional and end in
 * bind. bind finds all seven children by id before the private constructor stores them. A missing
 * child stops bind with a NullPointerException that names it, so a returned binding has every
 * field non-null.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;

public final class FragmentAddOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final Button btnNewAdd;

  /**
   * Typed as TbTextView, so the view under R.id.check_save must be a TbTextView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TbTextView checkSave;

  /**
   * This field and rvStairName use TBMaxHeightRecyclerView, not a plain RecyclerView. The views
   * under rv_secondary_name and rv_stair_name must be of that type or a subclass.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvSecondaryName;

  @NonNull
  public final TBMaxHeightRecyclerView rvStairName;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so only bind creates instances, after all seven lookups succeeded. No null check is
   * repeated here.
   */
  private FragmentAddOptionalBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull Button btnNewAdd, @NonNull TbTextView checkSave,
      @NonNull TBMaxHeightRecyclerView rvSecondaryName, @NonNull TBMaxHeightRecyclerView rvStairName,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnNewAdd = btnNewAdd;
    this.checkSave = checkSave;
    this.rvSecondaryName = rvSecondaryName;
    this.rvStairName = rvStairName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The root is returned
    // detached, without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent,
    // which is the view bind has to search.
    View root = inflater.inflate(R.layout.fragment_add_optional, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOptionalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run btn_cancel, btn_make_sure, btn_new_add, check_save, rv_secondary_name,
    // rv_stair_name, then tv_title. With check_save and tv_title both missing, the break happens
    // at check_save, and only that id reaches the message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.btn_new_add;
      Button btnNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAdd == null) {
        break missingId;
      }

      id = R.id.check_save;
      TbTextView checkSave = ViewBindings.findChildViewById(rootView, id);
      if (checkSave == null) {
        break missingId;
      }

      id = R.id.rv_secondary_name;
      TBMaxHeightRecyclerView rvSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryName == null) {
        break missingId;
      }

      id = R.id.rv_stair_name;
      TBMaxHeightRecyclerView rvStairName = ViewBindings.findChildViewById(rootView, id);
      if (rvStairName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown even though
      // all children were found.
      return new FragmentAddOptionalBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnNewAdd, checkSave, rvSecondaryName, rvStairName, tvTitle);
    }
    // getResourceName converts the id saved before the failing lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
