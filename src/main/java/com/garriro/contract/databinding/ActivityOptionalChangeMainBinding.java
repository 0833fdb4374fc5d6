/*
 * View binding for the activity_optional_change_main layout: it holds the root LinearLayout, a
 * button, a radio button, a RecyclerView and a TbTextView. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind looks up each child
 * by id in order and builds the binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ActivityOptionalChangeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeMain;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TbTextView tvSelectedALl;

  /**
   * Private; instances come only from bind, after every child view has been found.
   */
  private ActivityOptionalChangeMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeMain, @NonNull RadioButton radio, @NonNull RecyclerView rvChild,
      @NonNull TbTextView tvSelectedALl) {
    this.rootView = rootView;
    this.btnChangeMain = btnChangeMain;
    this.radio = radio;
    this.rvChild = rvChild;
    this.tvSelectedALl = tvSelectedALl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalChangeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is never attached and layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalChangeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_optional_change_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalChangeMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btnChangeMain;
      Button btnChangeMain = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMain == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvSelectedALl;
      TbTextView tvSelectedALl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedALl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityOptionalChangeMainBinding((LinearLayout) rootView, btnChangeMain, radio,
          rvChild, tvSelectedALl);
    }
    // Turns the numeric id of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
