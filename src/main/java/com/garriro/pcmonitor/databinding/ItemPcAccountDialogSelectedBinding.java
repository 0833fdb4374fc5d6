/*
 * Wraps the views of the item_pc_account_dialog_selected layout, a LinearLayout root holding two
 * images and one text view, in final public fields. inflate creates the tree from the layout and
 * delegates to bind. Bind looks up img, img_select and tv_company in that order and throws on the
 * first one it cannot find.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemPcAccountDialogSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TbTextView tvCompany;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemPcAccountDialogSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgSelect, @NonNull TbTextView tvCompany) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout parameters; attaching happens below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_pc_account_dialog_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcAccountDialogSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; for example, if
    // img_select is absent, the message names img_select and tv_company is never searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TbTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemPcAccountDialogSelectedBinding((LinearLayout) rootView, img, imgSelect,
          tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
