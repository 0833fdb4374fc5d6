/*
 * Binds the custom_dialog_two_layout layout: a LinearLayout root holding a title TextView, a
 * Button and a ScreenWebView. inflate builds the tree and bind resolves the three views by id in
 * that order. A missing id raises a NullPointerException naming the first one not found, so a
 * returned binding holds all three views.
 */
package com.garriro.tbleader.databinding;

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

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.ScreenWebView;

public final class CustomDialogTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field name is the id versionchecklib_version_dialog_commit with its underscores removed
   * and the words after them capitalized.
   */
  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  @NonNull
  public final ScreenWebView webView;

  private CustomDialogTwoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull Button versionchecklibVersionDialogCommit, @NonNull ScreenWebView webView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.custom_dialog_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The tv_title lookup runs first, so it is the one named when several ids are missing.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      Button versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup is cast to ScreenWebView, so the view with id webView must be that class or a
      // subclass, or a ClassCastException is thrown.
      ScreenWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomDialogTwoLayoutBinding((LinearLayout) rootView, tvTitle,
          versionchecklibVersionDialogCommit, webView);
    }
    // For example, if versionchecklib_version_dialog_commit is missing, tv_title has already bound
    // and the message names the commit id; webView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
