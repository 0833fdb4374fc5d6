/*
 * Binds the fragment_cond_added_list layout, a LinearLayout root containing a
 * HorizontalRecyclerView and three TbTextView labels, to typed fields. The inflate overloads build
 * the view tree and delegate to bind, which finds the four required children in a fixed order.
 * bind throws naming the first missing child, and getRoot returns the root LinearLayout.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentCondAddedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only finds the list; it sets no adapter or data on it.
   */
  @NonNull
  public final HorizontalRecyclerView rvCondData;

  @NonNull
  public final TbTextView tvAddCond;

  @NonNull
  public final TbTextView tvAddInd;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentCondAddedListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvCondData, @NonNull TbTextView tvAddCond,
      @NonNull TbTextView tvAddInd, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.rvCondData = rvCondData;
    this.tvAddCond = tvAddCond;
    this.tvAddInd = tvAddInd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCondAddedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the root take layout params from that parent while
   * staying detached.
   */
  @NonNull
  public static FragmentCondAddedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cond_added_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCondAddedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run rvCondData, tv_add_cond, tv_add_ind, tv_title; only the first absent id reaches
    // the message.
    missingId: {
      id = R.id.rvCondData;
      HorizontalRecyclerView rvCondData = ViewBindings.findChildViewById(rootView, id);
      if (rvCondData == null) {
        break missingId;
      }

      id = R.id.tv_add_cond;
      TbTextView tvAddCond = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCond == null) {
        break missingId;
      }

      id = R.id.tv_add_ind;
      TbTextView tvAddInd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found, so the only remaining failure is a root that is not a
      // LinearLayout.
      return new FragmentCondAddedListBinding((LinearLayout) rootView, rvCondData, tvAddCond,
          tvAddInd, tvTitle);
    }
    // A layout without tv_add_ind leaves id as R.id.tv_add_ind, which gives a message ending in
    // id/tv_add_ind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
