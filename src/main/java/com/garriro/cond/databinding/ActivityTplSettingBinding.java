/*
 * Binds the activity_tpl_setting layout, a LinearLayout root with four FrameLayout children:
 * flClose, flCloseShort, flOpenBuy and flOpenSell. inflate builds the view tree and hands it to
 * bind. bind resolves all four children in a fixed order and fails fast on the first that is
 * absent. Because the constructor is private and reached only from bind, every field of an
 * instance is non-null, and the same instance can be reused for the life of the view.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class ActivityTplSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flCloseShort;

  @NonNull
  public final FrameLayout flOpenBuy;

  @NonNull
  public final FrameLayout flOpenSell;

  /**
   * Private, so a binding can come only from bind after every lookup has passed.
   */
  private ActivityTplSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flCloseShort, @NonNull FrameLayout flOpenBuy,
      @NonNull FrameLayout flOpenSell) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flCloseShort = flCloseShort;
    this.flOpenBuy = flOpenBuy;
    this.flOpenSell = flOpenSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTplSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTplSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the result is not added anywhere, and the caller must place
    // getRoot() itself.
    View root = inflater.inflate(R.layout.activity_tpl_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTplSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the failing id in place. If
    // fl_close and fl_close_short are found but fl_open_buy is not, the message names fl_open_buy,
    // and fl_open_sell is never looked up.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_close_short;
      FrameLayout flCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (flCloseShort == null) {
        break missingId;
      }

      id = R.id.fl_open_buy;
      FrameLayout flOpenBuy = ViewBindings.findChildViewById(rootView, id);
      if (flOpenBuy == null) {
        break missingId;
      }

      id = R.id.fl_open_sell;
      FrameLayout flOpenSell = ViewBindings.findChildViewById(rootView, id);
      if (flOpenSell == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views; the cast requires the layout
      // root to be a LinearLayout.
      return new ActivityTplSettingBinding((LinearLayout) rootView, flClose, flCloseShort,
          flOpenBuy, flOpenSell);
    }
    // A missing child is reported as a NullPointerException carrying the resource name, not as a
    // null field that would fail later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
