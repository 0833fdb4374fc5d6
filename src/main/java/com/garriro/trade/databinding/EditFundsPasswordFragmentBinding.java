/*
 * Binds the root and four required child views of the layout edit_funds_password_fragment to final
 * fields. inflate inflates the layout and passes the root to bind, which finds each id in turn and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.trade.R;

/**
 * Built only by bind, so each field is non-null once an instance exists.
 */
public final class EditFundsPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePsw;

  @NonNull
  public final EliminateEditText editAgainPsw;

  @NonNull
  public final EliminateEditText editNewPsw;

  @NonNull
  public final EliminateEditText editOriginalPsw;

  /**
   * Three parameters share the EliminateEditText type, so their order must match the call in bind,
   * or the fields would silently point at the wrong inputs.
   */
  private EditFundsPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePsw, @NonNull EliminateEditText editAgainPsw,
      @NonNull EliminateEditText editNewPsw, @NonNull EliminateEditText editOriginalPsw) {
    this.rootView = rootView;
    this.btnChangePsw = btnChangePsw;
    this.editAgainPsw = editAgainPsw;
    this.editNewPsw = editNewPsw;
    this.editOriginalPsw = editOriginalPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added to parent below only if attachToParent is
    // true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_funds_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so if edit_new_psw is absent the block exits with id
    // equal to R.id.edit_new_psw, and edit_original_psw is never looked up.
    missingId: {
      id = R.id.btn_change_psw;
      Button btnChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePsw == null) {
        break missingId;
      }

      id = R.id.edit_again_psw;
      EliminateEditText editAgainPsw = ViewBindings.findChildViewById(rootView, id);
      if (editAgainPsw == null) {
        break missingId;
      }

      id = R.id.edit_new_psw;
      EliminateEditText editNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (editNewPsw == null) {
        break missingId;
      }

      id = R.id.edit_original_psw;
      EliminateEditText editOriginalPsw = ViewBindings.findChildViewById(rootView, id);
      if (editOriginalPsw == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EditFundsPasswordFragmentBinding((LinearLayout) rootView, btnChangePsw,
          editAgainPsw, editNewPsw, editOriginalPsw);
    }
    // Reports the first missing view by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
