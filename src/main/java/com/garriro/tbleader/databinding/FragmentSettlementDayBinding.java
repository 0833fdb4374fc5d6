/*
 * Wraps the fragment_settlement_day layout so callers get its three TextViews as typed fields
 * instead of calling findViewById. A caller either uses an inflate overload, which creates the
 * views and passes the new root to bind, or calls bind directly on a root inflated elsewhere. bind
 * looks up each child by id in a fixed order and builds the binding only when all three are
 * present; if any is missing it throws.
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

public final class FragmentSettlementDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvSettlment;

  private FragmentSettlementDayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull TextView tvDayTime, @NonNull TextView tvSettlment) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.tvDayTime = tvDayTime;
    this.tvSettlment = tvSettlment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received, ready to be used as a fragment's or
    // activity's content view.
    return rootView;
  }

  @NonNull
  public static FragmentSettlementDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root. Attaching is then
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settlement_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementDayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run in the order btn_search, tv_day_time, tv_settlment. Only the first missing
      // id is reported: if tv_day_time and tv_settlment are both absent, the message names
      // tv_day_time and tv_settlment is never checked.
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_settlment;
      TextView tvSettlment = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentSettlementDayBinding((LinearLayout) rootView, btnSearch, tvDayTime,
          tvSettlment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
