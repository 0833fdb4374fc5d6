/*
 * Binds the fragment_ctp_delegate_info_new layout. inflate builds the tree and bind finds one
 * FrameLayout with id fmContent under a LinearLayout root. A missing fmContent makes bind throw a
 * NullPointerException naming the id. A view of the wrong type, or a root that is not a
 * LinearLayout, raises ClassCastException.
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

public final class FragmentCtpDelegateInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single bound child; FragmentCtpDealInfoBinding and FragmentCtpPositionInfoNewBinding use
   * the same id name, but each looks it up only within its own root.
   */
  @NonNull
  public final FrameLayout fmContent;

  private FragmentCtpDelegateInfoNewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCtpDelegateInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpDelegateInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than parent, while
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ctp_delegate_info_new, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpDelegateInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only lookup, so reaching the throw below always means fmContent is absent.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      // The root is cast only after fmContent is found; a root of another type throws
      // ClassCastException here.
      return new FragmentCtpDelegateInfoNewBinding((LinearLayout) rootView, fmContent);
    }
    // Turns the failed id into its package:type/entry name, e.g. "<package>:id/fmContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
