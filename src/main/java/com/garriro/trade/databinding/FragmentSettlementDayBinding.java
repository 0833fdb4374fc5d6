/*
 * Binds the three text views of the fragment_settlement_day layout to final fields. inflate builds
 * the tree and passes its root to bind. bind looks up btn_search, tv_day_time and tv_settlment in
 * that order and constructs the binding only if all three exist.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentSettlementDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView btnSearch;

  @NonNull
  public final TbTextView tvDayTime;

  @NonNull
  public final TbTextView tvSettlment;

  private FragmentSettlementDayBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView btnSearch, @NonNull TbTextView tvDayTime,
      @NonNull TbTextView tvSettlment) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.tvDayTime = tvDayTime;
    this.tvSettlment = tvSettlment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the root gets layout params, but attaches it by hand, so the
    // returned root is the layout's own LinearLayout. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settlement_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementDayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_search;
      // Searches only below rootView. A view under this id that is not a TbTextView throws
      // ClassCastException here instead of yielding null.
      TbTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TbTextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_settlment;
      TbTextView tvSettlment = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSettlementDayBinding((LinearLayout) rootView, btnSearch, tvDayTime,
          tvSettlment);
    }
    // If tv_day_time were missing, id would hold R.id.tv_day_time, and the message would end with
    // its resource name, package:id/tv_day_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
