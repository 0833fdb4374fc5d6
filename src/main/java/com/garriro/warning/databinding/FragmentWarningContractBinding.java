/*
 * Gives typed access to the views of the fragment_warning_contract layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all eleven child ids in a fixed order and calls the private constructor only after
 * every lookup succeeds, so every public field of an instance is non-null. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.warning.R;

public final class FragmentWarningContractBinding implements ViewBinding {
  /**
   * The root view itself, which is never searched for, reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final TbTextView tvContract;

  @NonNull
  public final TbTextView tvContractCode;

  /**
   * The only child held as an AutofitTextView; if the layout puts a different view class under
   * this id, the assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TbTextView tvDownLimit;

  @NonNull
  public final TbTextView tvLast;

  @NonNull
  public final TextView tvMoreTextDes;

  @NonNull
  public final TbTextView tvUpDown;

  @NonNull
  public final TbTextView tvUpDownP;

  @NonNull
  public final TbTextView tvUpLimit;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checking
   * them, relying on bind having already rejected any null.
   */
  private FragmentWarningContractBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSignal,
      @NonNull TbTextView tvContract, @NonNull TbTextView tvContractCode,
      @NonNull AutofitTextView tvContractName, @NonNull TbTextView tvDownLimit,
      @NonNull TbTextView tvLast, @NonNull TextView tvMoreTextDes, @NonNull TbTextView tvUpDown,
      @NonNull TbTextView tvUpDownP, @NonNull TbTextView tvUpLimit) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.llSignal = llSignal;
    this.tvContract = tvContract;
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
    this.tvDownLimit = tvDownLimit;
    this.tvLast = tvLast;
    this.tvMoreTextDes = tvMoreTextDes;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningContractBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id always holds the id of
    // the lookup that just ran. For example, if llMore is found but llSignal is not, id is
    // R.id.llSignal when the block exits, and the later ids are never tried, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llSignal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TbTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvContractCode;
      TbTextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvDownLimit;
      TbTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TbTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvMoreTextDes;
      TextView tvMoreTextDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTextDes == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TbTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TbTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvUpLimit;
      TbTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentWarningContractBinding((LinearLayout) rootView, llMore, llSignal,
          tvContract, tvContractCode, tvContractName, tvDownLimit, tvLast, tvMoreTextDes, tvUpDown,
          tvUpDownP, tvUpLimit);
    }
    // Converts the numeric id into its resource name so the message names the view's id in the
    // layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
