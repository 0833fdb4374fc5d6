/*
 * Binds the fragment_dialog_kline_with_set layout to typed final fields for a close button and
 * three RelativeLayout rows. Both inflate overloads end in bind, which finds each child by ID and
 * only then calls the private constructor. An instance therefore exists only when all four
 * children are present; otherwise a NullPointerException names the first missing ID. getRoot hands
 * back the LinearLayout root.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentDialogKlineWithSetBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. The cast there means a layout whose root is not a LinearLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout lineWithCoarse;

  @NonNull
  public final RelativeLayout lineWithFine;

  @NonNull
  public final RelativeLayout lineWithMiddle;

  /**
   * Private, so the fields are filled only from bind, after each lookup has come back non-null.
   */
  private FragmentDialogKlineWithSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout lineWithCoarse,
      @NonNull RelativeLayout lineWithFine, @NonNull RelativeLayout lineWithMiddle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lineWithCoarse = lineWithCoarse;
    this.lineWithFine = lineWithFine;
    this.lineWithMiddle = lineWithMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKlineWithSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKlineWithSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the inflated root. Attaching is done by hand next, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_kline_with_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKlineWithSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break jumps past this block with id still holding the lookup that failed. For example, if
    // close_btn is found but line_with_coarse is not, id is R.id.line_with_coarse when the message
    // is built.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.line_with_coarse;
      RelativeLayout lineWithCoarse = ViewBindings.findChildViewById(rootView, id);
      if (lineWithCoarse == null) {
        break missingId;
      }

      id = R.id.line_with_fine;
      RelativeLayout lineWithFine = ViewBindings.findChildViewById(rootView, id);
      if (lineWithFine == null) {
        break missingId;
      }

      id = R.id.line_with_middle;
      RelativeLayout lineWithMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineWithMiddle == null) {
        break missingId;
      }

      return new FragmentDialogKlineWithSetBinding((LinearLayout) rootView, closeBtn,
          lineWithCoarse, lineWithFine, lineWithMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
