/*
 * Binds the five TextViews of the fragment_dialog_k_line_index layout to final fields named after
 * their ids. The inflate overloads inflate the layout and pass its root to bind, which finds each
 * TextView in a fixed order. bind returns a binding only when all five are found; the first
 * missing one stops the search and causes an exception naming its id.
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

public final class FragmentDialogKLineIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDMI;

  @NonNull
  public final TextView tvKDJ;

  @NonNull
  public final TextView tvMACD;

  @NonNull
  public final TextView tvRSI;

  @NonNull
  public final TextView tvWR;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentDialogKLineIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDMI,
      @NonNull TextView tvKDJ, @NonNull TextView tvMACD, @NonNull TextView tvRSI,
      @NonNull TextView tvWR) {
    this.rootView = rootView;
    this.tvDMI = tvDMI;
    this.tvKDJ = tvKDJ;
    this.tvMACD = tvMACD;
    this.tvRSI = tvRSI;
    this.tvWR = tvWR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; every TextView field lies beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true, the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root possibly already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id equal to the failed lookup. For example, if tvMACD is absent, tvDMI and
    // tvKDJ were found, id equals R.id.tvMACD, and that is the name reported.
    missingId: {
      id = R.id.tvDMI;
      TextView tvDMI = ViewBindings.findChildViewById(rootView, id);
      if (tvDMI == null) {
        break missingId;
      }

      id = R.id.tvKDJ;
      TextView tvKDJ = ViewBindings.findChildViewById(rootView, id);
      if (tvKDJ == null) {
        break missingId;
      }

      id = R.id.tvMACD;
      TextView tvMACD = ViewBindings.findChildViewById(rootView, id);
      if (tvMACD == null) {
        break missingId;
      }

      id = R.id.tvRSI;
      TextView tvRSI = ViewBindings.findChildViewById(rootView, id);
      if (tvRSI == null) {
        break missingId;
      }

      id = R.id.tvWR;
      TextView tvWR = ViewBindings.findChildViewById(rootView, id);
      if (tvWR == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new FragmentDialogKLineIndexBinding((LinearLayout) rootView, tvDMI, tvKDJ, tvMACD,
          tvRSI, tvWR);
    }
    // Only reached through a break; builds the package:id/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
