/*
 * Binds the fragment_contract_price_top_setting layout, a LinearLayout root with seven required
 * children: three buttons, an EliminateEditText, an image, a RecyclerView and a TextView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the children by id
 * in field order and constructs the binding only when all are present; otherwise it throws naming
 * the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentContractPriceTopSettingBinding implements ViewBinding {
  /**
   * Root view given to bind and cast to LinearLayout; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveAgain;

  @NonNull
  public final EliminateEditText editStairText;

  @NonNull
  public final ImageView imgMarkAll;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSave;

  /**
   * Callable only from bind, so every view passed here has been found.
   */
  private FragmentContractPriceTopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull Button btnSaveAgain,
      @NonNull EliminateEditText editStairText, @NonNull ImageView imgMarkAll,
      @NonNull RecyclerView rvType, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnSaveAgain = btnSaveAgain;
    this.editStairText = editStairText;
    this.imgMarkAll = imgMarkAll;
    this.rvType = rvType;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPriceTopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPriceTopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_contract_price_top_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPriceTopSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order: if btnSaveAgain and tvSave are both absent, the block exits at
    // btnSaveAgain and only that id reaches the message.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_again;
      Button btnSaveAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAgain == null) {
        break missingId;
      }

      id = R.id.edit_stair_text;
      EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
      if (editStairText == null) {
        break missingId;
      }

      id = R.id.img_mark_all;
      ImageView imgMarkAll = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkAll == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentContractPriceTopSettingBinding((LinearLayout) rootView, btnDelete, btnSave,
          btnSaveAgain, editStairText, imgMarkAll, rvType, tvSave);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
