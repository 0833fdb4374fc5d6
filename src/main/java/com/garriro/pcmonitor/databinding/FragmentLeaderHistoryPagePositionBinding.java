/*
 * Wraps the inflated fragment_leader_history_page_position layout in an object holding its
 * LinearLayout root and a single FrameLayout, fmContent. Both inflate overloads end in bind, which
 * finds that child by id or throws NullPointerException naming it.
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

public final class FragmentLeaderHistoryPagePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private FragmentLeaderHistoryPagePositionBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLeaderHistoryPagePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryPagePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching follows separately. That step requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leader_history_page_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryPagePositionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the error path below can report which view was absent; here
    // that can only be fmContent.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      // This is reached only when fmContent was found. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentLeaderHistoryPagePositionBinding((LinearLayout) rootView, fmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
