/*
 * Gives typed access to the fragment_dialog_kline_color_set layout: a close image and a colour
 * list under a LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves
 * close_btn and then color_recycle, and builds the binding only when both are present. Otherwise
 * it throws an exception naming the first missing resource ID.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentDialogKlineColorSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView colorRecycle;

  private FragmentDialogKlineColorSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView colorRecycle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.colorRecycle = colorRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKlineColorSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKlineColorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root's layout parameters come from no container; with attachToParent
    // true the null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_kline_color_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKlineColorSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    int id;
    missingId: {
      // Example: if close_btn is absent, id is R.id.close_btn at the break, color_recycle is never
      // looked up, and the message names close_btn.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.color_recycle;
      RecyclerView colorRecycle = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a root of the wrong type.
      return new FragmentDialogKlineColorSetBinding((LinearLayout) rootView, closeBtn,
          colorRecycle);
    }
    // Appends the full resource name to the fixed prefix, giving a NullPointerException that shows
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
