/*
 * Binds the fragment_kline_index_set layout to typed final fields: an ImageView and RelativeLayout
 * pair named for opening and closing, and two RecyclerViews. inflate builds the view tree from the
 * resource, optionally attaches it to a parent, and always finishes in bind. bind looks up all
 * four children and constructs the instance only when none is missing; a missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentKlineIndexSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final RelativeLayout rlOpenClose;

  @NonNull
  public final RecyclerView rvAlternative;

  @NonNull
  public final RecyclerView rvFrequently;

  private FragmentKlineIndexSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenClose, @NonNull RelativeLayout rlOpenClose,
      @NonNull RecyclerView rvAlternative, @NonNull RecyclerView rvFrequently) {
    this.rootView = rootView;
    this.imgOpenClose = imgOpenClose;
    this.rlOpenClose = rlOpenClose;
    this.rvAlternative = rvAlternative;
    this.rvFrequently = rvFrequently;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes get no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kline_index_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineIndexSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order written and stop at the first null. If both rvAlternative and
    // rvFrequently are missing, id is left at R.id.rvAlternative and only that one is reported.
    missingId: {
      id = R.id.imgOpenClose;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.rlOpenClose;
      RelativeLayout rlOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenClose == null) {
        break missingId;
      }

      id = R.id.rvAlternative;
      RecyclerView rvAlternative = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternative == null) {
        break missingId;
      }

      id = R.id.rvFrequently;
      RecyclerView rvFrequently = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequently == null) {
        break missingId;
      }

      return new FragmentKlineIndexSetBinding((LinearLayout) rootView, imgOpenClose, rlOpenClose,
          rvAlternative, rvFrequently);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
