/*
 * Gives typed access to the LinearLayout root of the edit_trade_password_fragment layout, its
 * three EliminateEditText fields and its Button. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by id and throws if any is absent; otherwise it calls
 * the private constructor. All references are final, so a binding stays tied to the one tree it
 * was built from.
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

public final class EditTradePasswordFragmentBinding implements ViewBinding {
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

  private EditTradePasswordFragmentBinding(@NonNull LinearLayout rootView,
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
  public static EditTradePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTradePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // parameters for the root; attaching is done by hand just below. Passing attachToParent true
    // with a null parent fails at addView, since nothing guards that call.
    View root = inflater.inflate(R.layout.edit_trade_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTradePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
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

      return new EditTradePasswordFragmentBinding((LinearLayout) rootView, btnChangePsw,
          editAgainPsw, editNewPsw, editOriginalPsw);
    }
    // The labelled break leaves id set by the lookup that failed. For example, if btn_change_psw
    // is found but edit_again_psw is not, id holds R.id.edit_again_psw. The message then ends with
    // that id's full resource name, in package:id/edit_again_psw form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
