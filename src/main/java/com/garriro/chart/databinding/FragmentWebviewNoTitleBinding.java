/*
 * Binds fragment_webview_no_title, exposing a scrollable web view together with two containers
 * named for loading and error states and a text view named for the error message. The flow matches
 * the other bindings: inflate builds the root without attaching it and optionally adds it to a
 * parent. bind then resolves the four required children in order and throws on the first missing
 * id.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.widget.TBScrollableWebView;
import com.garriro.common.widget.TbTextView;

public final class FragmentWebviewNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final TbTextView tvError;

  @NonNull
  public final TBScrollableWebView webView;

  private FragmentWebviewNoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoad, @NonNull TbTextView tvError,
      @NonNull TBScrollableWebView webView) {
    this.rootView = rootView;
    this.llError = llError;
    this.llLoad = llLoad;
    this.tvError = tvError;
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
    // parent only supplies layout params during inflation; attaching happens separately below, so
    // bind always receives the layout root.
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
    // Lookups run ll_error, ll_load, tv_error, webView. For example, if ll_error and ll_load exist
    // but tv_error does not, the block breaks with id equal to R.id.tv_error, and webView is never
    // searched.
    missingId: {
      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TbTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The id is the camel-case webView, so the layout must use that exact spelling.
      id = R.id.webView;
      TBScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new FragmentWebviewNoTitleBinding((RelativeLayout) rootView, llError, llLoad, tvError,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
