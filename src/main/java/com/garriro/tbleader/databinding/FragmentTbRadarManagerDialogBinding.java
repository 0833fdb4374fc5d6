/*
 * Holds typed, final references to the views of the fragment_tb_radar_manager_dialog layout, with
 * a LinearLayout root over buttons, an image, a container, a max-height list and text views. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order and calls the
 * private constructor only when all eight lookups succeed, so an instance either has every view or
 * is not created.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentTbRadarManagerDialogBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout because bind casts its argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TBMaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private FragmentTbRadarManagerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOne,
      @NonNull Button btnThree, @NonNull Button btnTwo, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llAll, @NonNull TBMaxHeightRecyclerView rvList,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.imgCheck = imgCheck;
    this.llAll = llAll;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbRadarManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbRadarManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this call returns the layout's own root rather than parent, and a
    // non-null parent still supplies its layout parameters. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tb_radar_manager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbRadarManagerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. id then holds the id just
    // tried, so the error names the first missing view: if btn_one is found but btn_three is not,
    // id is R.id.btn_three at the break.
    missingId: {
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_three;
      Button btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      TBMaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even after
      // every child was found.
      return new FragmentTbRadarManagerDialogBinding((LinearLayout) rootView, btnOne, btnThree,
          btnTwo, imgCheck, llAll, rvList, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
