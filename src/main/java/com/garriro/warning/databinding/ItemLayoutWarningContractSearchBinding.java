/*
 * Wraps the item_layout_warning_contract_search layout so callers get an ImageView, a Button and
 * two TbTextView labels as typed, final fields. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id and creates the only instance, so a layout
 * missing any of the four ids fails at bind time instead of leaving a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemLayoutWarningContractSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TbTextView codeName;

  @NonNull
  public final TbTextView name;

  private ItemLayoutWarningContractSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImMain, @NonNull Button btnAdd, @NonNull TbTextView codeName,
      @NonNull TbTextView name) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.btnAdd = btnAdd;
    this.codeName = codeName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to resolve the root's layout_* attributes against, so
   * they are dropped and the returned root is detached; a RecyclerView adapter would normally use
   * the three-argument form.
   */
  @NonNull
  public static ItemLayoutWarningContractSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always handed to the inflater with attach set to false so its layout params are
   * applied, and the view is added by hand only when attachToParent is true; parent must then be
   * non-null.
   */
  @NonNull
  public static ItemLayoutWarningContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_warning_contract_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutWarningContractSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view,
    // checked in the order ImMain, btnAdd, code_name, name; with btnAdd and name both absent,
    // btnAdd is reported.
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.code_name;
      TbTextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.name;
      TbTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLayoutWarningContractSearchBinding((LinearLayout) rootView, ImMain, btnAdd,
          codeName, name);
    }
    // getResourceName gives the id in package:type/entry form, so a missing code_name yields a
    // message ending in ":id/code_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
