/*
 * Binds item_warning_condition, exposing a selection Button, a TbTextView and a TextView, plus the
 * root LinearLayout a second time under the name llBg. inflate creates the tree and hands it to
 * bind. bind looks up the three child ids and throws if one is absent, so every field of a
 * returned instance is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemWarningConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelected;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TbTextView tvContent;

  @NonNull
  public final TextView tvTitleName;

  private ItemWarningConditionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelected,
      @NonNull LinearLayout llBg, @NonNull TbTextView tvContent, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.llBg = llBg;
    this.tvContent = tvContent;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflating with attach false, which keeps the
   * parent's layout params on the root; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemWarningConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnSelected, tv_content, tvTitleName, and id is set before each, so on a break
    // it identifies the view that was not found.
    missingId: {
      id = R.id.btnSelected;
      Button btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      // llBg is the root itself rather than a child, so this step cannot fail and llBg and
      // getRoot() return the same object; id still holds R.id.btnSelected here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_content;
      TbTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemWarningConditionBinding((LinearLayout) rootView, btnSelected, llBg, tvContent,
          tvTitleName);
    }
    // If only tvTitleName is absent, id holds R.id.tvTitleName and the message ends with
    // ":id/tvTitleName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
