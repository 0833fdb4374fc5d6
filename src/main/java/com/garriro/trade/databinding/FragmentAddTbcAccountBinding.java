/*
 * Gives typed access to the LinearLayout root of the fragment_add_tbc_account layout. It holds two
 * CommonItemView entries, a FrameLayout and a nested LayoutToolbarBinding for the toolbar. inflate
 * builds the tree and defers to bind. bind checks each id in turn, wraps the toolbar view, and
 * only then constructs the binding with final references.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.common.widget.CommonItemView;
import com.garriro.trade.R;

public final class FragmentAddTbcAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView accountAdd;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final CommonItemView phoneAdd;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentAddTbcAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView accountAdd, @NonNull FrameLayout fmContent,
      @NonNull CommonItemView phoneAdd, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accountAdd = accountAdd;
    this.fmContent = fmContent;
    this.phoneAdd = phoneAdd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTbcAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTbcAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a non-null parent only supplies layout parameters.
    // The root is added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_tbc_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTbcAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accountAdd;
      CommonItemView accountAdd = ViewBindings.findChildViewById(rootView, id);
      if (accountAdd == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.phoneAdd;
      CommonItemView phoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (phoneAdd == null) {
        break missingId;
      }

      // The toolbar is looked up last. A missing toolbar is therefore reported only when
      // accountAdd, fmContent and phoneAdd were all found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to LayoutToolbarBinding.bind. The toolbar's children are then
      // reached through that nested binding rather than through fields here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentAddTbcAccountBinding((LinearLayout) rootView, accountAdd, fmContent,
          phoneAdd, binding_toolbar);
    }
    // id holds the failing lookup's value. If fmContent is absent, id is R.id.fmContent and the
    // message names package:id/fmContent, with phoneAdd and toolbar never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
