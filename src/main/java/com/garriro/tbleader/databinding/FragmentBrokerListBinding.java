/*
 * Binds fragment_broker_list: a RecyclerView and a SideBar under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind finds rv_broker, then sideBar, and throws a
 * NullPointerException naming the first id not found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.SideBar;

/**
 * Both children are required; a layout variant lacking either one cannot be bound by this class.
 */
public final class FragmentBrokerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBroker;

  @NonNull
  public final SideBar sideBar;

  private FragmentBrokerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBroker,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.rvBroker = rvBroker;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_broker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Ids mix styles, rv_broker and sideBar, and must match the layout exactly; if rv_broker is
    // absent, id stays R.id.rv_broker and sideBar is never searched.
    missingId: {
      id = R.id.rv_broker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBrokerListBinding((LinearLayout) rootView, rvBroker, sideBar);
    }
    // The break lands here with id set to the failed lookup, which is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
