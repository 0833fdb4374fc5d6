/*
 * Binds the fragment_dialog_area_selector layout to three TextViews under a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up tvCancel, tvOpenIntAmount and
 * tvTotalTurnOver in that order. It either returns a holder with all three set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentDialogAreaSelectorBinding implements ViewBinding {
  /**
   * Private, so the root is read only via getRoot, which narrows the type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenIntAmount;

  @NonNull
  public final TextView tvTotalTurnOver;

  private FragmentDialogAreaSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvOpenIntAmount,
      @NonNull TextView tvTotalTurnOver) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenIntAmount = tvOpenIntAmount;
    this.tvTotalTurnOver = tvTotalTurnOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the layout params are left to whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns this layout's root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_area_selector, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pass a
    // parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAreaSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if tvOpenIntAmount and tvTotalTurnOver are both missing, tvCancel passes and
    // the break happens with id set to tvOpenIntAmount, so the last lookup never runs.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenIntAmount;
      TextView tvOpenIntAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenIntAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnOver;
      TextView tvTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnOver == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentDialogAreaSelectorBinding((LinearLayout) rootView, tvCancel,
          tvOpenIntAmount, tvTotalTurnOver);
    }
    // Turns the failed id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
