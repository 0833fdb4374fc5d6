/*
 * Holds the turnover flow layout's two RecyclerViews and four TextViews under a LinearLayout root.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and hand it
 * to bind. bind looks up the six ids in order and throws naming the first one missing. Otherwise
 * it returns a holder whose fields never change.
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

public final class FragmentTurnoverFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPContent;

  @NonNull
  public final RecyclerView rvTContent;

  @NonNull
  public final TextView tvForm1;

  @NonNull
  public final TextView tvForm2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePos;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private FragmentTurnoverFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPContent, @NonNull RecyclerView rvTContent,
      @NonNull TextView tvForm1, @NonNull TextView tvForm2, @NonNull TextView tvName,
      @NonNull TextView tvNamePos) {
    this.rootView = rootView;
    this.rvPContent = rvPContent;
    this.rvTContent = rvTContent;
    this.tvForm1 = tvForm1;
    this.tvForm2 = tvForm2;
    this.tvName = tvName;
    this.tvNamePos = tvNamePos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnoverFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnoverFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root rather than
    // parent; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_turnover_flow, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnoverFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // rvPContent and rvTContent are both RecyclerViews, so when both are missing the lookup
      // order alone decides which is reported: rvPContent.
      id = R.id.rvPContent;
      RecyclerView rvPContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPContent == null) {
        break missingId;
      }

      id = R.id.rvTContent;
      RecyclerView rvTContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTContent == null) {
        break missingId;
      }

      id = R.id.tvForm1;
      TextView tvForm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForm1 == null) {
        break missingId;
      }

      id = R.id.tvForm2;
      TextView tvForm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForm2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNamePos;
      TextView tvNamePos = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePos == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two RecyclerViews share a type, as
      // do the four TextViews, so swapping any of them would compile and bind the wrong views.
      return new FragmentTurnoverFlowBinding((LinearLayout) rootView, rvPContent, rvTContent,
          tvForm1, tvForm2, tvName, tvNamePos);
    }
    // Reached only by a break; for example, a missing tvForm2 after both lists and tvForm1 were
    // found yields a message ending in ":id/tvForm2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
