/*
 * Binds the alert message dialog layout: a RelativeLayout root holding cancel and submit Buttons
 * plus content and title TbTextViews. inflate builds the view tree and hands its root to bind.
 * bind looks up the four children in a fixed order and builds the object only when all of them
 * exist. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class DialogFragmentTbAlertMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TbTextView tvContent;

  @NonNull
  public final TbTextView tvTitle;

  private DialogFragmentTbAlertMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TbTextView tvContent,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTbAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The caller gets a detached root whose layout_
    // attributes were not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTbAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated RelativeLayout rather than parent.
    // Attaching is done once, by addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_tb_alert_message, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTbAlertMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run btnCancel, btnSubmit, tvContent, then tvTitle. When several are absent, only the
    // earliest is reported; for example, missing btnSubmit and tvTitle gives a message naming
    // btnSubmit.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TbTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all
      // four lookups succeeded.
      return new DialogFragmentTbAlertMessageBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
