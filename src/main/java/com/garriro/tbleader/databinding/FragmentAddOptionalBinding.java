/*
 * Wraps the fragment_add_optional layout, whose root is a LinearLayout, in a holder with three
 * buttons, two text views and two TBMaxHeightRecyclerView lists. inflate creates the tree and
 * passes it to bind, which finds the seven children in declaration order. bind returns the holder
 * only when none is missing. A failed lookup stops at the first absent id, so later children are
 * not checked and the error names only that one.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentAddOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final Button btnNewAdd;

  @NonNull
  public final TextView checkSave;

  @NonNull
  public final TBMaxHeightRecyclerView rvSecondaryName;

  @NonNull
  public final TBMaxHeightRecyclerView rvStairName;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddOptionalBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull Button btnNewAdd, @NonNull TextView checkSave,
      @NonNull TBMaxHeightRecyclerView rvSecondaryName,
      @NonNull TBMaxHeightRecyclerView rvStairName, @NonNull TextView tvTitle) {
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
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentAddOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached whatever the flag says; here the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_add_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOptionalBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set for the error message.
    int id;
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
      // checkSave only has to be a TextView, so any subclass of TextView under this id also binds.
      TextView checkSave = ViewBindings.findChildViewById(rootView, id);
      if (checkSave == null) {
        break missingId;
      }

      id = R.id.rv_secondary_name;
      // rvSecondaryName and rvStairName are found by separate ids and are separate fields, even
      // though both are TBMaxHeightRecyclerView. If the two ids were swapped in the layout, the
      // fields would be swapped with no error.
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddOptionalBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnNewAdd, checkSave, rvSecondaryName, rvStairName, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.check_save when btn_cancel, btn_make_sure and btn_new_add were found but check_save was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
