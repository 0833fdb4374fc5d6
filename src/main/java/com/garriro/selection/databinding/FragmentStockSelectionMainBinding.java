/*
 * Binds the views of the fragment_stock_selection_main layout to typed, final fields. inflate
 * builds the layout and passes its root to bind, which looks up all seven children by ID before it
 * calls the private constructor. The first missing child stops the build with a
 * NullPointerException naming that ID. No field aliases the root, so getRoot is the only way to
 * reach the outer LinearLayout.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.selection.R;

public final class FragmentStockSelectionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectionContent;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RadioButton rbFuture;

  @NonNull
  public final RadioButton rbStock;

  @NonNull
  public final RadioGroup rgTitles;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  /**
   * Only bind calls this, and only after all seven lookups succeed, so every stored reference is
   * non-null.
   */
  private FragmentStockSelectionMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectionContent, @NonNull ImageView imgRed, @NonNull ImageView ivLeft,
      @NonNull RadioButton rbFuture, @NonNull RadioButton rbStock, @NonNull RadioGroup rgTitles,
      @NonNull RelativeLayout rlTitleBarRight) {
    this.rootView = rootView;
    this.flSelectionContent = flSelectionContent;
    this.imgRed = imgRed;
    this.ivLeft = ivLeft;
    this.rbFuture = rbFuture;
    this.rbStock = rbStock;
    this.rgTitles = rgTitles;
    this.rlTitleBarRight = rlTitleBarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static FragmentStockSelectionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockSelectionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root rather than the parent;
    // attaching is then done through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_stock_selection_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockSelectionMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, leaving id at the
    // failing ID for the message below.
    missingId: {
      id = R.id.fl_selection_content;
      FrameLayout flSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (flSelectionContent == null) {
        break missingId;
      }

      id = R.id.imgRed;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rb_future;
      // The lookup result is cast on assignment, so a view with rb_future that is not a
      // RadioButton throws ClassCastException rather than being reported as missing.
      RadioButton rbFuture = ViewBindings.findChildViewById(rootView, id);
      if (rbFuture == null) {
        break missingId;
      }

      id = R.id.rb_stock;
      RadioButton rbStock = ViewBindings.findChildViewById(rootView, id);
      if (rbStock == null) {
        break missingId;
      }

      id = R.id.rg_titles;
      RadioGroup rgTitles = ViewBindings.findChildViewById(rootView, id);
      if (rgTitles == null) {
        break missingId;
      }

      id = R.id.rlTitleBarRight;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type surfaces as a ClassCastException rather than a missing-ID message.
      return new FragmentStockSelectionMainBinding((LinearLayout) rootView, flSelectionContent,
          imgRed, ivLeft, rbFuture, rbStock, rgTitles, rlTitleBarRight);
    }
    // getResourceName turns the int ID into its package:id/name form; for example, a missing
    // rb_future gives a message ending in id/rb_future.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
