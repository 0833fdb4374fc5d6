/*
 * Binds the fragment_ctp_settlement_info_submit layout to a Button and a TextView under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind finds both children by
 * id, with btnMakeSure checked first, and throws a NullPointerException naming whichever is
 * missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentCtpSettlementInfoSubmitBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TextView settlementInfo;

  private FragmentCtpSettlementInfoSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMakeSure, @NonNull TextView settlementInfo) {
    this.rootView = rootView;
    this.btnMakeSure = btnMakeSure;
    this.settlementInfo = settlementInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpSettlementInfoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpSettlementInfoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root rather than the parent. The
    // parent only shapes the layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.fragment_ctp_settlement_info_submit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpSettlementInfoSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both views are absent, the message names btnMakeSure, because that lookup runs first and
    // breaks before settlementInfo is tried.
    missingId: {
      id = R.id.btnMakeSure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.settlementInfo;
      TextView settlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (settlementInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentCtpSettlementInfoSubmitBinding((LinearLayout) rootView, btnMakeSure,
          settlementInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
