/*
 * Binds the item_syn_account layout to a holder with a RelativeLayout root, one image and two text
 * views. inflate creates the tree and calls bind. Bind searches img_check, tv_name and tv_pc_name
 * in that order and throws on the first absent one, so a returned instance always has all three
 * set.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemSynAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvPcName;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private ItemSynAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TbTextView tvName, @NonNull TbTextView tvPcName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvName = tvName;
    this.tvPcName = tvPcName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, which is what bind expects;
    // attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.item_syn_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the exception can name it; if tv_name is missing, img_check
    // has already been found and tv_pc_name is not searched.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pc_name;
      TbTextView tvPcName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcName == null) {
        break missingId;
      }

      return new ItemSynAccountBinding((RelativeLayout) rootView, imgCheck, tvName, tvPcName);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
