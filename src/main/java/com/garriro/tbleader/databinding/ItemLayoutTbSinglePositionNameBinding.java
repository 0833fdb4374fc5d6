/*
 * Binds an item_layout_tb_single_position_name view tree: the root, one auto-fitting text view,
 * two plain text views and two plain views. The inflate methods build the tree and hand it to
 * bind, which also accepts a tree inflated elsewhere. bind checks five child ids in a fixed order
 * and either returns a fully populated, immutable binding or throws, naming the first id it could
 * not resolve.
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

public final class ItemLayoutTbSinglePositionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDiv2;

  @NonNull
  public final TextView viewMark;

  private ItemLayoutTbSinglePositionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvContractName,
      @NonNull TextView tvTypeName, @NonNull View view, @NonNull View viewDiv2,
      @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvContractName = tvContractName;
    this.tvTypeName = tvTypeName;
    this.view = view;
    this.viewDiv2 = viewDiv2;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbSinglePositionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is standalone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbSinglePositionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; the explicit addView that follows
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_tb_single_position_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbSinglePositionNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Children are resolved in the order tv_contract_name, tv_type_name, view, view_div2,
    // view_mark. If tv_type_name and view_mark are both absent, the block breaks at tv_type_name
    // and only that id reaches the message.
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      id = R.id.view_mark;
      // view_mark is typed as TextView, so a child with this id of another view class throws
      // ClassCastException on assignment instead of being treated as missing.
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed, so every @NonNull field holds a real view.
      return new ItemLayoutTbSinglePositionNameBinding((RelativeLayout) rootView, rlName,
          tvContractName, tvTypeName, view, viewDiv2, viewMark);
    }
    // Only a break gets here; getResourceName turns id into a full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
