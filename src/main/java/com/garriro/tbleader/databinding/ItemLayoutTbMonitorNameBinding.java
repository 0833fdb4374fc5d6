/*
 * Holds typed references into an item_layout_tb_monitor_name view tree: the root, two auto-fitting
 * text views, two plain text views and three plain views. inflate creates the tree, adds it to a
 * parent if asked, and hands it to bind. bind checks seven child ids in a fixed order and either
 * builds the binding or throws, naming the first missing id. Every field is final and set once in
 * the private constructor, so a binding always points into the tree it was bound from.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbMonitorNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  @NonNull
  public final TextView viewMark;

  private ItemLayoutTbMonitorNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvAccountName,
      @NonNull AutofitTextView tvContractName, @NonNull TextView tvTypeName, @NonNull View view,
      @NonNull View viewDiv, @NonNull View viewDiv2, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvTypeName = tvTypeName;
    this.view = view;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbMonitorNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its XML, so the
    // root is left for whoever adds it to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbMonitorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand afterwards. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_layout_tb_monitor_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbMonitorNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. If, say, both view_div and view_mark are absent, the block
    // breaks at view_div, and only that id is reported.
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_account_name;
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      // findChildViewById casts to the declared type, so a child with this id but a different view
      // class throws ClassCastException here rather than being reported as missing.
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemLayoutTbMonitorNameBinding((RelativeLayout) rootView, rlName, tvAccountName,
          tvContractName, tvTypeName, view, viewDiv, viewDiv2, viewMark);
    }
    // Only a break gets here, so id is the last id assigned, which is the missing child's. The
    // failure surfaces as a NullPointerException whose message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
