/*
 * Connects the fragment_main_rises layout to typed fields: a RecyclerView rvMRContent and two
 * TextViews, tvName and tvTotal, under a LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind looks the three views up in that order and either returns the holder or
 * throws naming the first missing one.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMainRisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMRContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  private FragmentMainRisesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMRContent, @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvMRContent = rvMRContent;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params for the root's layout attributes. The root is attached only
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_rises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRisesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order rvMRContent, tvName, tvTotal. If tvName and tvTotal are both absent,
    // id stops at tvName and that is the name reported.
    missingId: {
      id = R.id.rvMRContent;
      RecyclerView rvMRContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMRContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every field of the holder is
      // non-null.
      return new FragmentMainRisesBinding((LinearLayout) rootView, rvMRContent, tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
