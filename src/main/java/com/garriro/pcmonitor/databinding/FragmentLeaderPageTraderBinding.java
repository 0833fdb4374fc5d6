/*
 * Gives typed access to the fragment_leader_page_trader layout: its LinearLayout root and the
 * fmContent frame. Every inflate call ends in bind, which finds fmContent beneath the root or
 * throws naming the missing id.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

public final class FragmentLeaderPageTraderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private FragmentLeaderPageTraderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLeaderPageTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is responsible for placing the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderPageTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater compute layout params, but attach stays false so the inflated root
    // is what gets bound; addView throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_leader_page_trader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderPageTraderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id being searched, so a break here reports R.id.fmContent.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentLeaderPageTraderBinding((LinearLayout) rootView, fmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
