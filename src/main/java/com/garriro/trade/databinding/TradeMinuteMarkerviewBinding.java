/*
 * Binds the trade_minute_markerview layout, whose LinearLayout root is also exposed as llParent,
 * and the TbTextView markerTv inside it. Either inflate overload passes the inflated root to bind.
 * bind casts the root and finds marker_tv by id, throwing with that id's name if it is absent.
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

public final class TradeMinuteMarkerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root and getRoot(), filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TbTextView markerTv;

  private TradeMinuteMarkerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TbTextView markerTv) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.markerTv = markerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeMinuteMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMinuteMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind expects; attaching follows
    // only when asked.
    View root = inflater.inflate(R.layout.trade_minute_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMinuteMarkerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A cast, not a search, so this view is never the one reported missing; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      // The single id lookup; its id is the one the error names.
      id = R.id.marker_tv;
      TbTextView markerTv = ViewBindings.findChildViewById(rootView, id);
      if (markerTv == null) {
        break missingId;
      }

      return new TradeMinuteMarkerviewBinding((LinearLayout) rootView, llParent, markerTv);
    }
    // The message carries the resource name, for example one ending in id/marker_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
