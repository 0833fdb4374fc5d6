/*
 * Binds the fragment_dialog_leader_chat_more_filter layout's three child views, one ImageView and
 * two TbTextViews, under a LinearLayout root. inflate builds the layout and passes the root to
 * bind. bind looks up imgUrl, tvMakeSure and tvTitle in that order and throws on the first one
 * missing.
 */
package com.garriro.user.databinding;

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
import com.garriro.user.R;

public final class FragmentDialogLeaderChatMoreFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Called only from bind, once all three views have been found non-null.
   */
  private FragmentDialogLeaderChatMoreFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUrl, @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvTitle) {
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
  public static FragmentDialogLeaderChatMoreFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeaderChatMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_leader_chat_more_filter, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeaderChatMoreFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The throw below runs only after a break. A complete lookup returns from inside this block.
    missingId: {
      // id holds the current lookup's id before each search, so a break reports the right one.
      // imgUrl is reported first if several are missing.
      id = R.id.imgUrl;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentDialogLeaderChatMoreFilterBinding((LinearLayout) rootView, imgUrl,
          tvMakeSure, tvTitle);
    }
    // Produces the package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
