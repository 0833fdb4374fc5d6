/*
 * Binds the popup layout that offers the all, delete, start and stop actions to four typed
 * TextView fields. The inflate overloads inflate the layout and delegate to bind. bind searches
 * under the root for the four IDs in a fixed order and throws a NullPointerException with the
 * first missing ID's resource name. A successful bind needs a LinearLayout root, which getRoot()
 * returns.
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

public final class PatterMorePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  /**
   * Private; bind is the single caller and supplies only views it has already checked for null.
   */
  private PatterMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAll, @NonNull TextView tvDelete, @NonNull TextView tvStart,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.patter_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null jumps past the return at the end of this block, leaving id set to
    // that lookup's ID.
    missingId: {
      id = R.id.tv_all;
      // The search looks through the root's children and their descendants and returns null when
      // no view carries the ID.
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException, not the
      // NullPointerException used for missing views.
      return new PatterMorePopupWindowLayoutBinding((LinearLayout) rootView, tvAll, tvDelete,
          tvStart, tvStop);
    }
    // With tv_all and tv_delete present but tv_start absent, id holds R.id.tv_start, the message
    // names it, and tv_stop is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
