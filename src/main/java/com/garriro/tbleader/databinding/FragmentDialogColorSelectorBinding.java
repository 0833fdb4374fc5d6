/*
 * Binds the fragment_dialog_color_selector layout, whose root is a LinearLayout holding three text
 * views: tvCancel, tvPositionDif and tvUpDownP. Both inflate overloads end in bind, which resolves
 * the three by id and passes them to the private constructor, so every instance has all three set.
 * A missing id raises a NullPointerException naming the resource instead of returning a partial
 * binding.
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

public final class FragmentDialogColorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPositionDif;

  @NonNull
  public final TextView tvUpDownP;

  private FragmentDialogColorSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPositionDif, @NonNull TextView tvUpDownP) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPositionDif = tvPositionDif;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_color_selector, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogColorSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPositionDif;
      TextView tvPositionDif = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDif == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      return new FragmentDialogColorSelectorBinding((LinearLayout) rootView, tvCancel,
          tvPositionDif, tvUpDownP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
