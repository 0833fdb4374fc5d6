/*
 * Binds the fragment_single_hands_settting layout to typed fields: a LinearLayout root, the
 * RadioGroup rgViewType and three RadioButtons. Both inflate overloads inflate that layout and
 * hand its root to bind. bind finds each required child by id, then either builds the holder
 * through the private constructor or throws, naming the first id it could not find. The references
 * are final, so a holder keeps the views it was built with, and getRoot gives the view a fragment
 * returns.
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

public final class FragmentSingleHandsSetttingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioButton rbRightAndLeft;

  @NonNull
  public final RadioGroup rgViewType;

  private FragmentSingleHandsSetttingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
      @NonNull RadioButton rbRightAndLeft, @NonNull RadioGroup rgViewType) {
    this.rootView = rootView;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rbRightAndLeft = rbRightAndLeft;
    this.rgViewType = rgViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleHandsSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleHandsSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // attachToRoot stays false and attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_hands_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleHandsSetttingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failed id, so the message names the first
    // missing view; if rbRight is absent, rbLeft passes and R.id.rbRight is reported.
    missingId: {
      id = R.id.rbLeft;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rbRight;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rbRightAndLeft;
      RadioButton rbRightAndLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbRightAndLeft == null) {
        break missingId;
      }

      id = R.id.rgViewType;
      RadioGroup rgViewType = ViewBindings.findChildViewById(rootView, id);
      if (rgViewType == null) {
        break missingId;
      }

      return new FragmentSingleHandsSetttingBinding((LinearLayout) rootView, rbLeft, rbRight,
          rbRightAndLeft, rgViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
