/*
 * Connects the fragment_long_short layout to typed fields. inflate builds the view tree from that
 * layout resource and passes its root to bind, which finds the RecyclerView rvLSContent and the
 * TextView tvName by ID and stores them with the root in a holder whose fields are final. Callers
 * either inflate a new tree or bind one that already exists, and getRoot returns the LinearLayout
 * root for the host to display.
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

public final class FragmentLongShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLSContent;

  @NonNull
  public final TextView tvName;

  private FragmentLongShortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLSContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvLSContent = rvLSContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false defers attaching, which happens
    // next only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_long_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongShortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvLSContent;
      RecyclerView rvLSContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLSContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentLongShortBinding((LinearLayout) rootView, rvLSContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
