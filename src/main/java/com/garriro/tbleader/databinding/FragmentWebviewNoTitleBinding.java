/*
 * Binds the fragment_webview_no_title layout, a RelativeLayout root holding a DragImageView and a
 * ScreenWebView, into typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up both children and throws if either is missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.DragImageView;
import com.garriro.tbleader.widget.ScreenWebView;

public final class FragmentWebviewNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView imgEnd;

  @NonNull
  public final ScreenWebView webView;

  private FragmentWebviewNoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView imgEnd, @NonNull ScreenWebView webView) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewNoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_end is checked before webView, so if both are missing the error names img_end.
    missingId: {
      id = R.id.img_end;
      DragImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.webView;
      ScreenWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentWebviewNoTitleBinding((RelativeLayout) rootView, imgEnd, webView);
    }
    // Only reached through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
