/*
 * Binds the three LinearLayout children of the fragment_dialog_share_img_code layout to fields.
 * inflate builds the tree and bind finds each child by id, and then the private constructor stores
 * them. A missing child makes bind throw with that child's resource name, so no partly filled
 * binding is ever returned.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.user.R;

public final class FragmentDialogShareImgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llToSave;

  @NonNull
  public final LinearLayout llToWx;

  private FragmentDialogShareImgCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llToSave, @NonNull LinearLayout llToWx) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llToSave = llToSave;
    this.llToWx = llToWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and a true attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_share_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareImgCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.llClose is in camel case, while the next two ids use underscores: llToSave and llToWx
      // map to ll_to_save and ll_to_wx.
      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_to_save;
      LinearLayout llToSave = ViewBindings.findChildViewById(rootView, id);
      if (llToSave == null) {
        break missingId;
      }

      id = R.id.ll_to_wx;
      LinearLayout llToWx = ViewBindings.findChildViewById(rootView, id);
      if (llToWx == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentDialogShareImgCodeBinding((LinearLayout) rootView, llClose, llToSave,
          llToWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
