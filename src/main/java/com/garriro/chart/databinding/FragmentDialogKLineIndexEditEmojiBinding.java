/*
 * Maps the fragment_dialog_k_line_index_edit_emoji layout onto typed fields: the root
 * LinearLayout, also held as llBg, a RecyclerView, two text views and an image view. inflate
 * creates the tree and delegates to bind. bind casts the root first, then resolves rv_emoji,
 * tv_cancel, tv_close and tv_title in order, and builds the binding only when all are present. A
 * missing child produces an exception naming its resource ID.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogKLineIndexEditEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TbTextView tvCancel;

  /**
   * Typed as ImageView despite its name; the view with ID tv_close in the layout must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentDialogKLineIndexEditEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvEmoji, @NonNull TbTextView tvCancel,
      @NonNull ImageView tvClose, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvEmoji = rvEmoji;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexEditEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexEditEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding happens before the optional addView, so a missing child throws before the view is
    // ever added to the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index_edit_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexEditEmojiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    // Example: with rv_emoji found and tv_cancel missing, id is R.id.tv_cancel at the break,
    // tv_close and tv_title are not searched, and the message names tv_cancel.
    missingId: {
      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llBg and the cast root are the same LinearLayout, so changes through either field affect
      // one view.
      return new FragmentDialogKLineIndexEditEmojiBinding((LinearLayout) rootView, llBg, rvEmoji,
          tvCancel, tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
