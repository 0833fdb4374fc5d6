/*
 * Binds the views of the dialog_variety_diagnosis_description_fragment layout to typed fields.
 * Both inflate overloads build the view tree and pass it to bind, which resolves the three
 * required children in a fixed order and stores them with the root in one instance whose fields
 * never change. bind also works on a tree inflated elsewhere. A missing child stops construction
 * with a NullPointerException naming its id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class DialogVarietyDiagnosisDescriptionFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMarkView;

  private DialogVarietyDiagnosisDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvGroupName,
      @NonNull TextView tvMarkView) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVarietyDiagnosisDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVarietyDiagnosisDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is told not to attach. Attaching is done
    // separately, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_variety_diagnosis_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVarietyDiagnosisDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new DialogVarietyDiagnosisDescriptionFragmentBinding((LinearLayout) rootView, rlClose,
          tvGroupName, tvMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
