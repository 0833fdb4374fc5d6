/*
 * Ties the children of the fragment_pb_market_main layout to typed final fields, with a
 * CustomDrawerLayout as the root. Instances come from inflate, which always ends in bind, or from
 * bind applied to an already inflated root. bind finds each required child by id in a fixed order
 * and throws an exception naming the first id that is missing, so a built binding has every field
 * set. The drawer itself is not looked up but taken from the root by cast, so the same object is
 * exposed both as drawerLayout and through getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.CustomDrawerLayout;

public final class FragmentPbMarketMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from the view passed to bind.
   */
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnLeft2;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnRight2;

  /**
   * The root view itself, not a child, so bind takes it by cast instead of searching for it.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final FrameLayout fmLeftContent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llBottomPlate;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvPlateContent;

  @NonNull
  public final TextView tvType;

  /**
   * Private and called only from bind; several RelativeLayout parameters sit next to each other,
   * so a swapped argument would compile and wire the wrong view.
   */
  private FragmentPbMarketMainBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnLeft2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnRight2,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull FrameLayout fmContent,
      @NonNull FrameLayout fmLeftContent, @NonNull ImageView imgAdd, @NonNull ImageView imgBind,
      @NonNull ImageView imgLeft, @NonNull ImageView imgSearch, @NonNull LinearLayout llBottomPlate,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvPlateContent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.drawerLayout = drawerLayout;
    this.fmContent = fmContent;
    this.fmLeftContent = fmLeftContent;
    this.imgAdd = imgAdd;
    this.imgBind = imgBind;
    this.imgLeft = imgLeft;
    this.imgSearch = imgSearch;
    this.llBottomPlate = llBottomPlate;
    this.rlAdd = rlAdd;
    this.rlBind = rlBind;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.rvPlateContent = rvPlateContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentPbMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView, which throws NullPointerException if it
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_pb_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbMarketMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on break it names the view that failed; when several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnLeft;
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

      // findChildViewById searches only the descendants of rootView, so the root's own id could
      // never be found that way. The cast has no null check, and a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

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

      // These ids are written with underscores while the fields are camelCase, so renaming an id
      // in the layout means changing the R.id reference here, not the field.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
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

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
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
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as drawerLayout.
      return new FragmentPbMarketMainBinding((CustomDrawerLayout) rootView, btnLeft, btnLeft2,
          btnRight, btnRight2, drawerLayout, fmContent, fmLeftContent, imgAdd, imgBind, imgLeft,
          imgSearch, llBottomPlate, rlAdd, rlBind, rlLeft, rlSearch, rvPlateContent, tvType);
    }
    // The message carries the full resource name of the missing view, including its package and
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
