/*
 * Binds the item_contract_member layout, a RelativeLayout root with an ImageView, a TextView and
 * an AutofitTextView beneath it. Both inflate methods end in bind, which looks the three children
 * up by ID in field order. It constructs the binding only once all three are found and otherwise
 * throws, naming the missing ID. Fields are final and public, so callers read the views straight
 * from the instance.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemContractMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final TextView tvCode;

  /**
   * Unlike tvCode, this is typed as an AutofitTextView, so the view with ID tvName in this layout
   * must be one, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvName;

  private ItemContractMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull TextView tvCode, @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_member, parent, false);
    // Attaching happens after inflation through addView, so attachToParent true with a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all three lookups have returned views, which is why the constructor can
      // take them as @NonNull.
      return new ItemContractMemberBinding((RelativeLayout) rootView, ImMain, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
