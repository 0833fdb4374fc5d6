/*
 * Binds item_warning_index_condition, a RelativeLayout root exposed both through getRoot() and as
 * rlInfo, holding an ImageView found by imMark and a TbTextView found by tvName. inflate builds
 * the tree and passes it to bind. bind throws naming the first of imMark or tvName that is absent.
 */
package com.garriro.warning.databinding;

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
import com.garriro.warning.R;

public final class ItemWarningIndexConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TbTextView tvName;

  private ItemWarningIndexConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imMark, @NonNull RelativeLayout rlInfo, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.imMark = imMark;
    this.rlInfo = rlInfo;
    this.tvName = tvName;
  }

  /**
   * The return type is RelativeLayout, so the layout's root must be one; bind casts it without a
   * check.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningIndexConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; when attachToParent is true it is added to parent
   * afterwards, which must then be non-null.
   */
  @NonNull
  public static ItemWarningIndexConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_index_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningIndexConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      // rlInfo is the root itself, so this step cannot fail and id still holds R.id.imMark; rlInfo
      // and getRoot() return the same object.
      RelativeLayout rlInfo = (RelativeLayout) rootView;

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Root and rlInfo are the same object, so a root that is not a RelativeLayout has already
      // thrown ClassCastException at the rlInfo cast.
      return new ItemWarningIndexConditionBinding((RelativeLayout) rootView, imMark, rlInfo,
          tvName);
    }
    // With imMark present and tvName absent, id holds R.id.tvName and the message ends with
    // ":id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
