/*
 * Binds the nineteen views of the fragment_bands_compare_child_company layout to final fields on a
 * RelativeLayout root. These include a text input, a radio group, a list and an auto-fitting text
 * view. inflate builds the tree from that layout and passes its root to bind, and bind can also be
 * called on an existing tree. Each id is resolved beneath the root in field order, and the first
 * one that cannot be found stops the bind with an exception naming it, so no instance is ever
 * created with a null view.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * Fields are final and assigned once in the private constructor, so one instance always refers to
 * the views of one tree.
 */
public final class FragmentBandsCompareChildCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final ImageView imgChangeSortType;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbLong;

  @NonNull
  public final RadioButton rbShort;

  @NonNull
  public final RadioGroup rgLongShort;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RecyclerView rvLongShort;

  @NonNull
  public final TextView tvChange;

  /**
   * Declared with its own class rather than TextView, so callers get that class's API without
   * casting. bind therefore requires the view under this id to be an AutofitTextView.
   */
  @NonNull
  public final AutofitTextView tvCompany;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Only stores the views passed by bind, in the same order as the lookups, and adds no checks of
   * its own.
   */
  private FragmentBandsCompareChildCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDay, @NonNull ImageView imgChangeSortType,
      @NonNull ImageView imgTotalNumSortType, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTop,
      @NonNull RadioButton rbLong, @NonNull RadioButton rbShort, @NonNull RadioGroup rgLongShort,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlTotalNum,
      @NonNull RecyclerView rvLongShort, @NonNull TextView tvChange,
      @NonNull AutofitTextView tvCompany, @NonNull TextView tvTable, @NonNull TextView tvTime,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.imgChangeSortType = imgChangeSortType;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.llCompany = llCompany;
    this.llGroup = llGroup;
    this.llTime = llTime;
    this.llTitleBottom = llTitleBottom;
    this.llTop = llTop;
    this.rbLong = rbLong;
    this.rbShort = rbShort;
    this.rgLongShort = rgLongShort;
    this.rlChange = rlChange;
    this.rlTotalNum = rlTotalNum;
    this.rvLongShort = rvLongShort;
    this.tvChange = tvChange;
    this.tvCompany = tvCompany;
    this.tvTable = tvTable;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsCompareChildCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the layout are not applied, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsCompareChildCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent while still returning the layout's own root, which is the view bind expects.
    // Attaching here would return the parent and hand bind the wrong view.
    View root = inflater.inflate(R.layout.fragment_bands_compare_child_company, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsCompareChildCompanyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The fixed lookup order decides which id is reported: when both editDay and tvTotalNum are
      // absent, editDay is the one named.
      id = R.id.editDay;
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.imgChangeSortType;
      ImageView imgChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTitleBottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rbLong;
      RadioButton rbLong = ViewBindings.findChildViewById(rootView, id);
      if (rbLong == null) {
        break missingId;
      }

      id = R.id.rbShort;
      RadioButton rbShort = ViewBindings.findChildViewById(rootView, id);
      if (rbShort == null) {
        break missingId;
      }

      id = R.id.rgLongShort;
      RadioGroup rgLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rgLongShort == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      // The lookup's result type is inferred from this variable, so a plain TextView under
      // R.id.tvCompany raises ClassCastException here rather than a missing-view error.
      AutofitTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views. The cast then requires the root
      // passed to bind to be a RelativeLayout.
      return new FragmentBandsCompareChildCompanyBinding((RelativeLayout) rootView, editDay,
          imgChangeSortType, imgTotalNumSortType, llCompany, llGroup, llTime, llTitleBottom, llTop,
          rbLong, rbShort, rgLongShort, rlChange, rlTotalNum, rvLongShort, tvChange, tvCompany,
          tvTable, tvTime, tvTotalNum);
    }
    // id is whatever was set last before the break. With rbShort absent, for instance, it holds
    // R.id.rbShort, and the message ends with that id's full resource name, such as
    // package:id/rbShort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
