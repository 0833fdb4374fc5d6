/*
 * Holds typed references to the views of the fragment_ctp_settlement_info_submit layout: a
 * LinearLayout root, the btnMakeSure Button and the settlementInfo TbTextView. Callers either
 * inflate the layout through one of the inflate overloads or wrap an existing view tree with bind.
 * Both paths end in bind, which looks up each child by ID and either builds the binding or throws
 * with the first ID it could not find.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentCtpSettlementInfoSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TbTextView settlementInfo;

  private FragmentCtpSettlementInfoSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMakeSure, @NonNull TbTextView settlementInfo) {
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
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is the view bind needs; parent is still used for layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_ctp_settlement_info_submit, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpSettlementInfoSubmitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnMakeSure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.settlementInfo;
      TbTextView settlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (settlementInfo == null) {
        break missingId;
      }

      return new FragmentCtpSettlementInfoSubmitBinding((LinearLayout) rootView, btnMakeSure,
          settlementInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
