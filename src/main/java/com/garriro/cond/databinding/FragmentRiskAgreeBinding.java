/*
 * Inflates the risk-agreement layout and keeps direct references to its views. inflate builds the
 * tree, adds the root to a parent only on request, and passes it to bind. bind finds the one
 * checkbox and wraps it together with the LinearLayout root. If the checkbox is absent, bind
 * throws NullPointerException carrying that id's resource name.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class FragmentRiskAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkRiskAgree;

  private FragmentRiskAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkRiskAgree) {
    this.rootView = rootView;
    this.chkRiskAgree = chkRiskAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_risk_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAgreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.chk_risk_agree;
      CheckBox chkRiskAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkRiskAgree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new FragmentRiskAgreeBinding((LinearLayout) rootView, chkRiskAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
