/*
 * Binds the opportunity selection layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. Both inflate overloads route the inflated tree through bind, which resolves the two
 * children by id in a fixed order. It returns an instance only when both exist; otherwise it
 * throws, naming the first absent id.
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

public final class FragmentOpportunitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOSContent;

  @NonNull
  public final TextView tvName;

  private FragmentOpportunitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOSContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvOSContent = rvOSContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have nothing to resolve against, so
    // whichever container later adds getRoot decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpportunitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_opportunity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpportunitySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rvOSContent;
      RecyclerView rvOSContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOSContent == null) {
        break missingId;
      }

      // Reached only after rvOSContent was found, so when both views are absent the error names
      // R.id.rvOSContent, not R.id.tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentOpportunitySelectionBinding((LinearLayout) rootView, rvOSContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
