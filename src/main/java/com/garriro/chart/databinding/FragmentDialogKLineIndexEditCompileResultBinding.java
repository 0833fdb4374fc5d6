/*
 * Gives typed access to the fragment_dialog_k_line_index_edit_compile_result layout: the root
 * LinearLayout, also exposed as llBg, a nested llLine container and three text views. inflate
 * builds the tree and passes it to bind. bind casts the root, then looks up ll_line, tv_content,
 * tv_line and tv_title in that order. The binding is created only if every lookup succeeds;
 * otherwise bind throws naming the first missing ID.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogKLineIndexEditCompileResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TbTextView tvContent;

  @NonNull
  public final TbTextView tvLine;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentDialogKLineIndexEditCompileResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llLine, @NonNull TbTextView tvContent,
      @NonNull TbTextView tvLine, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llLine = llLine;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexEditCompileResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexEditCompileResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout can be bound before it is placed; a non-null parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index_edit_compile_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexEditCompileResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view ID.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      // Example: if ll_line and tv_content resolve but tv_line does not, the block is left with id
      // equal to R.id.tv_line, tv_title is skipped, and tv_line's resource name goes into the
      // message.
      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TbTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // The generic lookup assigns straight to TbTextView, so a view with this ID of an unrelated
      // type throws ClassCastException instead of returning null.
      TbTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast here cannot fail after the earlier cast to llBg succeeded, because both cast
      // the same object.
      return new FragmentDialogKLineIndexEditCompileResultBinding((LinearLayout) rootView, llBg,
          llLine, tvContent, tvLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
