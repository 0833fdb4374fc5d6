/*
 * Binds the fragment_ctp_position_info_new layout. inflate builds the tree and bind finds one
 * FrameLayout with id fmContent under a LinearLayout root. If fmContent cannot be found, bind
 * throws a NullPointerException naming the id. A wrong view type or a root that is not a
 * LinearLayout instead raises ClassCastException.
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

import com.garriro.trade.R;

public final class FragmentCtpPositionInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child, looked up by the same id name as in the deal and delegate bindings but
   * only within this layout's root.
   */
  @NonNull
  public final FrameLayout fmContent;

  private FragmentCtpPositionInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpPositionInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpPositionInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root and not parent; parent only
    // provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ctp_position_info_new, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpPositionInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only lookup, so any break here means fmContent was not found.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      // The root cast comes after the lookup; a root of another type throws ClassCastException
      // here.
      return new FragmentCtpPositionInfoNewBinding((LinearLayout) rootView, fmContent);
    }
    // Converts the failed id to its package:type/entry name for the message, e.g.
    // "<package>:id/fmContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
