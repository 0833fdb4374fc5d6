/*
 * Binds the fragment_industry_heat_map layout, a LinearLayout root with four required children:
 * btnMore, llBottomPlate, rlContent and rvPlateContent. bind checks them in that order, stops at
 * the first one that is missing and throws with its resource name. An instance exists only when
 * all four are found, so callers can use every field without null checks. inflate just creates the
 * tree and hands it to bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentIndustryHeatMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout rather than a button type. The view under the btnMore id must be a
   * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final LinearLayout llBottomPlate;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvPlateContent;

  private FragmentIndustryHeatMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMore, @NonNull LinearLayout llBottomPlate,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvPlateContent) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.llBottomPlate = llBottomPlate;
    this.rlContent = rlContent;
    this.rvPlateContent = rvPlateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndustryHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndustryHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // inflating with false keeps bind's input the layout root.
    View root = inflater.inflate(R.layout.fragment_industry_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnMore and llBottomPlate exist but rlContent does not, id is R.id.rlContent when
   * the break runs, rvPlateContent is never looked up, and the message names rlContent.
   */
  @NonNull
  public static FragmentIndustryHeatMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMore;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.llBottomPlate;
      LinearLayout llBottomPlate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPlate == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvPlateContent;
      RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateContent == null) {
        break missingId;
      }

      // All four views were found. The root is cast to LinearLayout, so a layout with another root
      // type fails here.
      return new FragmentIndustryHeatMapBinding((LinearLayout) rootView, btnMore, llBottomPlate,
          rlContent, rvPlateContent);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
