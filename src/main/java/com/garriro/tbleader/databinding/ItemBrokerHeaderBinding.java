/*
 * Connects the broker-header row layout to code. inflate builds the view tree from the layout and
 * hands it to bind, which finds the header text view by id and wraps it, together with the root,
 * in one immutable object. Callers that already hold an inflated view call bind directly.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Binding for item_broker_header: a LinearLayout root holding the pinyin initial header tvPy.
 */
public final class ItemBrokerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPy;

  private ItemBrokerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPy) {
    this.rootView = rootView;
    this.tvPy = tvPy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_broker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.tvPy;
      TextView tvPy = ViewBindings.findChildViewById(rootView, id);
      if (tvPy == null) {
        break missingId;
      }

      return new ItemBrokerHeaderBinding((LinearLayout) rootView, tvPy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
