/*
 * Binds the layout_optional_popup_window_view resource, a LinearLayout root holding three
 * TextViews, to typed fields. Both inflate overloads lead into bind, which looks up tv_auto_add,
 * tv_cancel and tv_submit in that order. It either builds the binding or throws with the name of
 * the first ID that is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutOptionalPopupWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private LayoutOptionalPopupWindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAutoAdd, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvAutoAdd = tvAutoAdd;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static LayoutOptionalPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static LayoutOptionalPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_optional_popup_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionalPopupWindowViewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return, and id still holds the ID of the failed lookup, which the
    // message below uses.
    missingId: {
      id = R.id.tv_auto_add;
      TextView tvAutoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutOptionalPopupWindowViewBinding((LinearLayout) rootView, tvAutoAdd, tvCancel,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
