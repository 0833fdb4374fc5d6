/*
 * Binds the fragment_sniper_main layout, a LinearLayout root holding a FrameLayout, an ImageView,
 * a ProgressBar, a RadioGroup and two RadioButtons. Callers either inflate the layout or pass an
 * existing root to bind. Either way, bind looks up the six children in a fixed order and stops
 * with a NullPointerException naming the first absent one. Otherwise it builds the binding through
 * the private constructor. The radio buttons and their group are found independently, so nothing
 * here checks that the buttons sit inside rgTitles.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.selection.R;

public final class FragmentSniperMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSniperContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbFuture;

  @NonNull
  public final RadioButton rbStock;

  @NonNull
  public final RadioGroup rgTitles;

  /**
   * Only bind constructs this, once every lookup has returned a view.
   */
  private FragmentSniperMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSniperContent, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbFuture,
      @NonNull RadioButton rbStock, @NonNull RadioGroup rgTitles) {
    this.rootView = rootView;
    this.flSniperContent = flSniperContent;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rbFuture = rbFuture;
    this.rbStock = rbStock;
    this.rgTitles = rgTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniperMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sniper_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniperMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if fl_sniper_content and rg_titles are both
      // missing, fl_sniper_content is named.
      id = R.id.fl_sniper_content;
      FrameLayout flSniperContent = ViewBindings.findChildViewById(rootView, id);
      if (flSniperContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Each lookup's type is fixed by its variable; a view under progressBar that is not a
      // ProgressBar throws ClassCastException on assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_future;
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

      return new FragmentSniperMainBinding((LinearLayout) rootView, flSniperContent, ivLeft,
          progressBar, rbFuture, rbStock, rgTitles);
    }
    // The resource name of the id held at the break, such as one ending in id/rb_stock, becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
