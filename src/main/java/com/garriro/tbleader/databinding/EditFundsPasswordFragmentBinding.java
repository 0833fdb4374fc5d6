/*
 * Binds the edit_funds_password_fragment layout: a button and three EliminateEditText fields, all
 * required. The inflate overloads create the tree and delegate to bind, which looks up each child
 * by id under the root and builds one instance holding them with the LinearLayout root. Callers
 * read the public final fields afterward, and nothing is looked up again, so the binding stays
 * tied to the tree it was built from.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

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
    // Same as inflate(inflater, null, false): the root has no parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the attachToParent branch below does it
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_funds_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order btn_change_psw, edit_again_psw, edit_new_psw,
    // edit_original_psw, and only the first absent one is reported. If both edit_again_psw and
    // edit_original_psw are missing, the message names edit_again_psw.
    missingId: {
      id = R.id.btn_change_psw;
      Button btnChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePsw == null) {
        break missingId;
      }

      id = R.id.edit_again_psw;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException.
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

      return new EditFundsPasswordFragmentBinding((LinearLayout) rootView, btnChangePsw,
          editAgainPsw, editNewPsw, editOriginalPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
