/*
 * Binds the fragment_trade_bottom_info_account layout to typed fields for its RecyclerView and a
 * TextView under a LinearLayout root. bind builds the instance through the private constructor
 * only when both children are present. The inflate overloads inflate the layout and delegate to
 * bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeBottomInfoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView viewMark;

  private FragmentTradeBottomInfoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBottomInfoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, so bind receives it rather than
    // parent; a true attachToParent with a null parent stops at addView.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoAccountBinding bind(@NonNull View rootView) {
    int id;
    // rv_account is looked up before view_mark. If rv_account is missing, the break leaves id at
    // R.id.rv_account; if only view_mark is missing, id is R.id.view_mark, so the error reports
    // the first absent view.
    missingId: {
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new FragmentTradeBottomInfoAccountBinding((LinearLayout) rootView, rvAccount,
          viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
