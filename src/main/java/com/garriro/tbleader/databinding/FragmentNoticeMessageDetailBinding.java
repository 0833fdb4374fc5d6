/*
 * Holds typed references to the notice message detail layout: a LinearLayout root and three
 * TextViews for content, date and type. inflate builds the view tree from
 * R.layout.fragment_notice_message_detail and hands it to bind, which looks up each child by id
 * and stops at the first one absent, so a constructed instance never holds a null view. Callers
 * read the public fields to fill in text and use getRoot as the view to show.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentNoticeMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 内容
   *
   *
   */
  @NonNull
  public final TextView messageContent;

  /**
   * 日期
   *
   *
   */
  @NonNull
  public final TextView messageDate;

  /**
   * Final and set once by the private constructor, so it stays bound to the same view for the life
   * of this object, like the other two TextView fields.
   */
  @NonNull
  public final TextView messageType;

  private FragmentNoticeMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageDate,
      @NonNull TextView messageType) {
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
    // The inflater always gets false, so parent only supplies layout params and the root of this
    // layout is returned rather than parent. The root is then added by hand when attachToParent is
    // true, which requires parent to be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_notice_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMessageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException even though all three children were found.
      return new FragmentNoticeMessageDetailBinding((LinearLayout) rootView, messageContent,
          messageDate, messageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
