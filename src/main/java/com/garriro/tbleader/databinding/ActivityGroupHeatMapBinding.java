/*
 * Holds direct references to the views of the activity_group_heat_map layout, whose root is a
 * CustomDrawerLayout. Callers get an instance only through inflate or bind: inflate builds the
 * layout and hands its root to bind. bind looks up each required child by id and either passes
 * them all to the private constructor or throws NullPointerException naming the first id it could
 * not find. Every field is final, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class ActivityGroupHeatMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires; it is the same
   * object as drawerLayout, because bind casts the root for both.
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
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final FrameLayout fmLeftContent;

  @NonNull
  public final ImageView imgContract;

  @NonNull
  public final LinearLayout llBottomPlate;

  @NonNull
  public final LinearLayout llTopType;

  @NonNull
  public final RecyclerView rvPlateContent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvTradeDay;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind having rejected every null.
   */
  private ActivityGroupHeatMapBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnLeft2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnRight2,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull FrameLayout fmContent,
      @NonNull FrameLayout fmLeftContent, @NonNull ImageView imgContract,
      @NonNull LinearLayout llBottomPlate, @NonNull LinearLayout llTopType,
      @NonNull RecyclerView rvPlateContent, @NonNull TextView tvArea, @NonNull TextView tvColor,
      @NonNull TextView tvTradeDay) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.drawerLayout = drawerLayout;
    this.fmContent = fmContent;
    this.fmLeftContent = fmLeftContent;
    this.imgContract = imgContract;
    this.llBottomPlate = llBottomPlate;
    this.llTopType = llTopType;
    this.rvPlateContent = rvPlateContent;
    this.tvArea = tvArea;
    this.tvColor = tvColor;
    this.tvTradeDay = tvTradeDay;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without a container's layout params and is left
   * unattached until the caller places it.
   */
  @NonNull
  public static ActivityGroupHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but is told not to attach, so parent only shapes the root's
    // layout params. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. The root must be a CustomDrawerLayout, or the casts below
   * throw ClassCastException once the four button lookups have succeeded.
   */
  @NonNull
  public static ActivityGroupHeatMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set.
    // The order of lookups therefore decides which view is reported when several are missing: if
    // btnLeft2 and tvTradeDay are both absent, only btnLeft2 is named.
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

      // The drawer is the root itself, not a child, so it needs no lookup and no null check.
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

      id = R.id.imgContract;
      ImageView imgContract = ViewBindings.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.llBottomPlate;
      LinearLayout llBottomPlate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPlate == null) {
        break missingId;
      }

      id = R.id.llTopType;
      LinearLayout llTopType = ViewBindings.findChildViewById(rootView, id);
      if (llTopType == null) {
        break missingId;
      }

      id = R.id.rvPlateContent;
      RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateContent == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvTradeDay;
      TextView tvTradeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDay == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what allows all of the
      // constructor's parameters to be NonNull.
      return new ActivityGroupHeatMapBinding((CustomDrawerLayout) rootView, btnLeft, btnLeft2,
          btnRight, btnRight2, drawerLayout, fmContent, fmLeftContent, imgContract, llBottomPlate,
          llTopType, rvPlateContent, tvArea, tvColor, tvTradeDay);
    }
    // The name has the form package:id/entry, for example com.garriro.tbleader:id/tvArea when
    // tvArea is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built. Because NullPointerException is unchecked, callers of
    // inflate and bind need no try block, and a layout mismatch surfaces at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
