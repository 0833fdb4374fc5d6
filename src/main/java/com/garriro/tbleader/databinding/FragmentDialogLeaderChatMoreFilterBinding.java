/*
 * Binds a dialog layout with a LinearLayout root to an ImageView and two TextViews. The inflate
 * overloads both end in bind, which resolves the three ids in order, imgUrl, tvMakeSure and then
 * tvTitle. It builds the holder only when all three resolve and otherwise throws with the first
 * missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogLeaderChatMoreFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogLeaderChatMoreFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUrl, @NonNull TextView tvMakeSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLeaderChatMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params, the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeaderChatMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params, and attaching happens below; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_leader_chat_more_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeaderChatMoreFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgUrl;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires that the view given to bind is this layout's LinearLayout root; another
      // root type throws ClassCastException.
      return new FragmentDialogLeaderChatMoreFilterBinding((LinearLayout) rootView, imgUrl,
          tvMakeSure, tvTitle);
    }
    // id keeps the failing lookup: if imgUrl resolves but tvMakeSure does not, the message names
    // tvMakeSure and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
