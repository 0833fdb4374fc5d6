/*
 * Binds a LinearLayout-rooted popup menu layout to four TbTextView fields for the all, delete,
 * start and stop entries. Both inflate overloads end in bind, and the constructor is private, so
 * every instance holds four non-null views found under rootView.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class PatterMorePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvAll;

  @NonNull
  public final TbTextView tvDelete;

  @NonNull
  public final TbTextView tvStart;

  @NonNull
  public final TbTextView tvStop;

  private PatterMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvAll, @NonNull TbTextView tvDelete, @NonNull TbTextView tvStart,
      @NonNull TbTextView tvStop) {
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
    // The parent supplies layout params while attachToRoot stays false. A caller can therefore
    // inflate for a popup without a parent (the one-argument overload passes null) and attach
    // manually only when asked.
    View root = inflater.inflate(R.layout.patter_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_all, tv_delete, tv_start, tv_stop. The first one that returns null breaks
    // here with id unchanged, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.tv_all;
      TbTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TbTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TbTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TbTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new PatterMorePopupWindowLayoutBinding((LinearLayout) rootView, tvAll, tvDelete,
          tvStart, tvStop);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the
    // NullPointerException names the view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
