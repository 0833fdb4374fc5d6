/*
 * Holds typed, final references to fifteen views of the fragment_market_main layout, whose root is
 * a RelativeLayout, so callers use fields instead of repeated findViewById calls. Both inflate
 * methods build the layout and then hand the root to bind, and bind can also be called on a view
 * tree that already exists. bind resolves each required id in a fixed order. It either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find,
 * so an instance that exists never has a null field.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;
import com.garriro.main.widget.CustomDrawerLayout;

public final class FragmentMarketMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnLeft2;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnRight2;

  /**
   * Typed as the project's CustomDrawerLayout and bound from the id drawer_layout; a view of
   * another class under that id makes the assignment in bind throw ClassCastException instead of
   * yielding null.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final FrameLayout fmLeftContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llBottomPlate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvPlateContent;

  @NonNull
  public final TbTextView tvType;

  private FragmentMarketMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnLeft2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnRight2,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull FrameLayout fmContent,
      @NonNull FrameLayout fmLeftContent, @NonNull ImageView imgLeft, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llBottomPlate, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvPlateContent, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.drawerLayout = drawerLayout;
    this.fmContent = fmContent;
    this.fmLeftContent = fmLeftContent;
    this.imgLeft = imgLeft;
    this.imgSearch = imgSearch;
    this.llBottomPlate = llBottomPlate;
    this.progressBar = progressBar;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.rvPlateContent = rvPlateContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is then responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and the call
    // returns the inflated root itself rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_market_main, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation and before bind, and appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMainBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and breaks out of the block it still holds
    // the id that was missing.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // The lookup's return type is inferred from the variable, so null means no view with this id
      // exists under rootView, while a view of the wrong class fails with ClassCastException.
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnLeft2;
      RelativeLayout btnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btnRight;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRight2;
      RelativeLayout btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      CustomDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.fmLeftContent;
      FrameLayout fmLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (fmLeftContent == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llBottomPlate;
      LinearLayout llBottomPlate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPlate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvPlateContent;
      RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a view tree whose root is
      // another type throws ClassCastException here, after all fifteen lookups succeeded.
      return new FragmentMarketMainBinding((RelativeLayout) rootView, btnLeft, btnLeft2, btnRight,
          btnRight2, drawerLayout, fmContent, fmLeftContent, imgLeft, imgSearch, llBottomPlate,
          progressBar, rlLeft, rlSearch, rvPlateContent, tvType);
    }
    // Converts the numeric id into its resource name in the package:type/entry form; for example,
    // if every view but img_search is present, the first eight checks pass, id stops at
    // R.id.img_search and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
