/*
 * Binds the fragment_information_content layout: a LinearLayout root with a TextView btnToUni and
 * an included toolbar. bind first finds btnToUni, then the toolbar's root view by id. It passes
 * that view to LayoutInformationFragmentToolbarBinding.bind, so the toolbar's children are reached
 * through a nested binding rather than fields on this class. A missing id at this level throws
 * with that id's resource name.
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

public final class FragmentInformationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToUni;

  /**
   * A nested binding for the included toolbar layout, not a plain View. Its own fields give access
   * to the toolbar's child views.
   */
  @NonNull
  public final LayoutInformationFragmentToolbarBinding toolbar;

  private FragmentInformationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToUni, @NonNull LayoutInformationFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnToUni = btnToUni;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_to_uni;
      TextView btnToUni = ViewBindings.findChildViewById(rootView, id);
      if (btnToUni == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Its type and children
      // are left to the nested bind call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception raised inside it comes from that method, not from this method's break path.
      LayoutInformationFragmentToolbarBinding binding_toolbar = LayoutInformationFragmentToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, so the layout's root element must be that type.
      return new FragmentInformationContentBinding((LinearLayout) rootView, btnToUni,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
