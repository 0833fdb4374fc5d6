/*
 * Wraps the tree of fragment_pattern_entrust in an object with seven typed child views, including
 * a HorizontalRecyclerView and a SwipeHorizontalScrollView. Inflation and wrapping follow one
 * path: inflate builds the tree without attaching it, optionally adds it to the parent, then calls
 * bind. bind checks each id in turn and either builds the binding or throws a NullPointerException
 * naming the first absent view.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

public final class FragmentPatternEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final HorizontalRecyclerView rvPatternEntrust;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvHint;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private FragmentPatternEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryTitle, @NonNull RelativeLayout rlGroupName,
      @NonNull HorizontalRecyclerView rvPatternEntrust,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvCode,
      @NonNull TextView tvContractName, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llCategoryTitle = llCategoryTitle;
    this.rlGroupName = rlGroupName;
    this.rvPatternEntrust = rvPatternEntrust;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCode = tvCode;
    this.tvContractName = tvContractName;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is what reaches bind, because attaching is left to the addView call below
    // rather than to the inflater.
    View root = inflater.inflate(R.layout.fragment_pattern_entrust, parent, false);
    // parent must not be null here; a true flag with no parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternEntrustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      // This id and the next are spelled in camel case, unlike the others, so the layout must
      // declare them with exactly this spelling.
      id = R.id.rvPatternEntrust;
      HorizontalRecyclerView rvPatternEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rvPatternEntrust == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned a view; a root that is not a LinearLayout fails
      // with a ClassCastException at this cast.
      return new FragmentPatternEntrustBinding((LinearLayout) rootView, llCategoryTitle,
          rlGroupName, rvPatternEntrust, swipeHorizontalView, tvCode, tvContractName, tvHint);
    }
    // id still holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
