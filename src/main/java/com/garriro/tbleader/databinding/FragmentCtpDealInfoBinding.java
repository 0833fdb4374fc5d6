/*
 * Binds the fragment_ctp_deal_info layout, whose LinearLayout root must contain one RecyclerView
 * and three TextViews. inflate creates the layout detached, optionally adds the root to a parent,
 * and then calls bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first one absent.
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

@SuppressWarnings("all")
public final class FragmentCtpDealInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The three TextView parameters share a type, so bind must pass tvHands, tvTime and tvType in
   * exactly this order or the fields would be swapped without a compile error.
   */
  private FragmentCtpDealInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDeal,
      @NonNull TextView tvHands, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvDeal = rvDeal;
    this.tvHands = tvHands;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpDealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so bind gets the layout root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_ctp_deal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpDealInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if the list and any label are both missing, the message names rv_deal.
      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the layout's root is another type,
      // and it happens only after all four lookups have succeeded.
      return new FragmentCtpDealInfoBinding((LinearLayout) rootView, rvDeal, tvHands, tvTime,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
