/*
 * Wraps the inflated fragment_leader_history_page_capital layout in an object with typed
 * references to its root, a FrameLayout content holder and three text views. The inflate overloads
 * create the view tree and pass it to bind. bind checks the four children in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderHistoryPageCapitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmCapitalContent;

  @NonNull
  public final TbTextView tvAccountTotal;

  @NonNull
  public final TbTextView tvTotalLastAmount;

  @NonNull
  public final TbTextView tvTotalProfit;

  private FragmentLeaderHistoryPageCapitalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmCapitalContent, @NonNull TbTextView tvAccountTotal,
      @NonNull TbTextView tvTotalLastAmount, @NonNull TbTextView tvTotalProfit) {
    this.rootView = rootView;
    this.fmCapitalContent = fmCapitalContent;
    this.tvAccountTotal = tvAccountTotal;
    this.tvTotalLastAmount = tvTotalLastAmount;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHistoryPageCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryPageCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Whether the root is attached to it is
    // decided by the flag on the next line.
    View root = inflater.inflate(R.layout.fragment_leader_history_page_capital, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryPageCapitalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves the id of the failed
    // view behind for the error path.
    missingId: {
      id = R.id.fmCapitalContent;
      FrameLayout fmCapitalContent = ViewBindings.findChildViewById(rootView, id);
      if (fmCapitalContent == null) {
        break missingId;
      }

      id = R.id.tvAccountTotal;
      TbTextView tvAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLastAmount;
      TbTextView tvTotalLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLastAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TbTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only works on views whose root is a
      // LinearLayout; any other root throws ClassCastException.
      return new FragmentLeaderHistoryPageCapitalBinding((LinearLayout) rootView, fmCapitalContent,
          tvAccountTotal, tvTotalLastAmount, tvTotalProfit);
    }
    // For example, if fmCapitalContent and tvAccountTotal are found but tvTotalLastAmount is not,
    // the message names tvTotalLastAmount and tvTotalProfit is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
