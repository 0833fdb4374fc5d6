/*
 * View binding for the fragment_add_to_group_dialog layout. It holds the root LinearLayout and
 * eight children: two buttons, a FrameLayout, a RelativeLayout, two CommonItemView rows, a
 * TBMaxHeightRecyclerView and a TbTextView. inflate creates the layout detached, attaches it to
 * the parent when requested and calls bind. bind looks up each child in order and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentAddToGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout fmPc;

  /**
   * Bound as a RelativeLayout, not an image view.
   */
  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final CommonItemView localOptional;

  @NonNull
  public final CommonItemView pcOptional;

  @NonNull
  public final TBMaxHeightRecyclerView rvGroup;

  /**
   * Bound as a Button.
   */
  @NonNull
  public final Button tvCreteGroup;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private; instances come only from bind, with every child already found.
   */
  private FragmentAddToGroupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull FrameLayout fmPc, @NonNull RelativeLayout imgClose,
      @NonNull CommonItemView localOptional, @NonNull CommonItemView pcOptional,
      @NonNull TBMaxHeightRecyclerView rvGroup, @NonNull Button tvCreteGroup,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fmPc = fmPc;
    this.imgClose = imgClose;
    this.localOptional = localOptional;
    this.pcOptional = pcOptional;
    this.rvGroup = rvGroup;
    this.tvCreteGroup = tvCreteGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_add_to_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToGroupDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    missingId: {
      // The id is set before each lookup, so breaking out leaves it naming the view that is
      // missing.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fmPc;
      FrameLayout fmPc = ViewBindings.findChildViewById(rootView, id);
      if (fmPc == null) {
        break missingId;
      }

      id = R.id.imgClose;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.localOptional;
      CommonItemView localOptional = ViewBindings.findChildViewById(rootView, id);
      if (localOptional == null) {
        break missingId;
      }

      id = R.id.pcOptional;
      CommonItemView pcOptional = ViewBindings.findChildViewById(rootView, id);
      if (pcOptional == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      // The declared type must match the view in the layout, or the lookup's result fails its
      // cast.
      TBMaxHeightRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvCreteGroup;
      Button tvCreteGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreteGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAddToGroupDialogBinding((LinearLayout) rootView, btnSubmit, fmPc, imgClose,
          localOptional, pcOptional, rvGroup, tvCreteGroup, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
