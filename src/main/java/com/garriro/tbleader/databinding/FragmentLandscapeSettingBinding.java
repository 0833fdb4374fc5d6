/*
 * Binds the fragment_landscape_setting layout to typed references for its root LinearLayout, a
 * RadioGroup and four RadioButtons. Inflation through either overload ends in bind, which checks
 * each id in the order rb_double, rb_landscape, rb_landscape_double, rb_no, rg_landscape. It
 * returns a binding only when every view is found, and the first missing one is named in a
 * NullPointerException.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * A view binding for the fragment_landscape_setting.xml layout resource.
 */
@SuppressWarnings("ALL")
public final class FragmentLandscapeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbLandscape;

  @NonNull
  public final RadioButton rbLandscapeDouble;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioGroup rgLandscape;

  /**
   * Only bind constructs instances, after every lookup has returned a non-null view, so callers
   * need no null checks on the fields.
   */
  private FragmentLandscapeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbDouble, @NonNull RadioButton rbLandscape,
      @NonNull RadioButton rbLandscapeDouble, @NonNull RadioButton rbNo,
      @NonNull RadioGroup rgLandscape) {
    this.rootView = rootView;
    this.rbDouble = rbDouble;
    this.rbLandscape = rbLandscape;
    this.rbLandscapeDouble = rbLandscapeDouble;
    this.rbNo = rbNo;
    this.rgLandscape = rgLandscape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's own root; when
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_landscape_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_double;
      RadioButton rbDouble = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble == null) {
        break missingId;
      }

      id = R.id.rb_landscape;
      RadioButton rbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rbLandscape == null) {
        break missingId;
      }

      id = R.id.rb_landscape_double;
      RadioButton rbLandscapeDouble = ViewBindings.findChildViewById(rootView, id);
      if (rbLandscapeDouble == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      // The group is looked up last, after the buttons, so if a button and the group are both
      // absent the button's id is the one reported.
      id = R.id.rg_landscape;
      RadioGroup rgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rgLandscape == null) {
        break missingId;
      }

      return new FragmentLandscapeSettingBinding((LinearLayout) rootView, rbDouble, rbLandscape,
          rbLandscapeDouble, rbNo, rgLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
