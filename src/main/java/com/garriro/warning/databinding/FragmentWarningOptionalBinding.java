/*
 * Gives typed access to the three children of the fragment_warning_optional layout, whose root is
 * a LinearLayout. The inflate methods inflate the layout and pass the root to bind, and bind can
 * also take a root inflated elsewhere. bind looks up btnAdd, rbSelectedAll and rvContent in that
 * order and builds an instance only if all three are found.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.warning.R;

public final class FragmentWarningOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Held as a TextView, so any TextView subclass under rbSelectedAll passes the lookup.
   */
  @NonNull
  public final TextView rbSelectedAll;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed.
   */
  private FragmentWarningOptionalBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView rbSelectedAll, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rbSelectedAll = rbSelectedAll;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningOptionalBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its id; for example, if btnAdd is found but
    // rbSelectedAll is not, the exception names rbSelectedAll and rvContent is never looked up.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rbSelectedAll;
      TextView rbSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedAll == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout root
      // is another class.
      return new FragmentWarningOptionalBinding((LinearLayout) rootView, btnAdd, rbSelectedAll,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
