/*
 * Binds the fragment_notice_message_detail layout, a LinearLayout root with three TbTextView
 * children. The inflate overloads create the view tree and pass its root to bind. bind checks each
 * child by id before building the instance, so the public fields are non-null once a binding
 * exists.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentNoticeMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView messageContent;

  @NonNull
  public final TbTextView messageDate;

  @NonNull
  public final TbTextView messageType;

  private FragmentNoticeMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView messageContent, @NonNull TbTextView messageDate,
      @NonNull TbTextView messageType) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageType = messageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root; attaching to parent
    // is a separate step below.
    View root = inflater.inflate(R.layout.fragment_notice_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run content, date, type; when several are absent, the first one in this order
      // is the one named in the exception.
      id = R.id.message_content;
      TbTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_date;
      TbTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_type;
      TbTextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      return new FragmentNoticeMessageDetailBinding((LinearLayout) rootView, messageContent,
          messageDate, messageType);
    }
    // getResourceName converts the remembered id into a readable name for the exception message,
    // e.g. R.id.message_date if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
