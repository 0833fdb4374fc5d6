/*
 * Binds the fragment_optional_pc_manager_main layout to typed view fields. Either inflate overload
 * builds the tree from that layout and hands its root to bind. bind looks up six required children
 * by id and passes them, with the root, to the private constructor. After that the binding holds
 * fixed references: the root through getRoot and each child as a public final field.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentOptionalPcManagerMainBinding implements ViewBinding {
  /**
   * Same view that was given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final CommonItemView groupManager;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final CommonItemView memberManager;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TbTextView tvEmpty;

  private FragmentOptionalPcManagerMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull CommonItemView groupManager,
      @NonNull ImageView imgEmpty, @NonNull CommonItemView memberManager,
      @NonNull RelativeLayout rlEmpty, @NonNull TbTextView tvEmpty) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.groupManager = groupManager;
    this.imgEmpty = imgEmpty;
    this.memberManager = memberManager;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalPcManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPcManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout parameters
    // and the view is added by hand below; with attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_optional_pc_manager_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPcManagerMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first absent view: if groupManager is missing,
    // id still holds R.id.groupManager after the break, and the message names it as
    // <package>:id/groupManager.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.groupManager;
      CommonItemView groupManager = ViewBindings.findChildViewById(rootView, id);
      if (groupManager == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.memberManager;
      CommonItemView memberManager = ViewBindings.findChildViewById(rootView, id);
      if (memberManager == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new FragmentOptionalPcManagerMainBinding((LinearLayout) rootView, fmContent,
          groupManager, imgEmpty, memberManager, rlEmpty, tvEmpty);
    }
    // Only reached through a break, and each break follows the assignment of the id it failed on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
