/*
 * Wraps the dialog_warning_condition_selection layout so callers reach its nine named child views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child by id in a fixed order and either
 * constructs the holder or throws, naming the first absent id. The one-argument inflate delegates
 * with no parent and no attachment. Instances hold no state beyond the view references set once in
 * the private constructor.
 */
package com.garriro.warning.databinding;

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

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogWarningConditionSelectionBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts whatever it receives to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout llIndexWarning;

  @NonNull
  public final TBMaxHeightRecyclerView rvContent;

  @NonNull
  public final TBMaxHeightRecyclerView rvGroup;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TextView tvVol;

  /**
   * Private, so every instance goes through bind and holds a non-null reference for each field.
   */
  private DialogWarningConditionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView imgClose, @NonNull ImageView imgUpDown,
      @NonNull LinearLayout llIndexWarning, @NonNull TBMaxHeightRecyclerView rvContent,
      @NonNull TBMaxHeightRecyclerView rvGroup, @NonNull TextView tvCondition,
      @NonNull TbTextView tvTitle, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgClose = imgClose;
    this.imgUpDown = imgUpDown;
    this.llIndexWarning = llIndexWarning;
    this.rvContent = rvContent;
    this.rvGroup = rvGroup;
    this.tvCondition = tvCondition;
    this.tvTitle = tvTitle;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningConditionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningConditionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only supplies
    // layout params, and the attachment happens just below.
    View root = inflater.inflate(R.layout.dialog_warning_condition_selection, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningConditionSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one. If imgClose and tvVol
      // are both absent, the break leaves id at R.id.imgClose, and only that name reaches the
      // message.
      id = R.id.btnNext;
      // findChildViewById searches beneath rootView's children, and its result is typed by the
      // assignment. A view of a different class under this id therefore throws ClassCastException
      // rather than reaching the break.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgUpDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.llIndexWarning;
      LinearLayout llIndexWarning = ViewBindings.findChildViewById(rootView, id);
      if (llIndexWarning == null) {
        break missingId;
      }

      id = R.id.rvContent;
      TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      TBMaxHeightRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new DialogWarningConditionSelectionBinding((LinearLayout) rootView, btnNext, imgClose,
          imgUpDown, llIndexWarning, rvContent, rvGroup, tvCondition, tvTitle, tvVol);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
