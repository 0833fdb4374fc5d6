/*
 * Binds the fragment_trade_webview layout, whose root is a RelativeLayout, to typed fields for a
 * WebView, a SwipeRefreshLayout, loading and error containers, an error text and an included
 * toolbar. bind resolves the children in order. For the toolbar it wraps the found view in its own
 * LayoutToolbarBinding, so lyNavbar exposes that nested binding instead of a raw view. Any missing
 * id aborts with an exception naming it.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentTradeWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoad;

  /**
   * Holds a nested binding built from the view found under ly_navbar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding lyNavbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TbTextView tvError;

  @NonNull
  public final WebView webView;

  /**
   * Only stores references; bind has checked every view and built the nested toolbar binding
   * first.
   */
  private FragmentTradeWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoad,
      @NonNull LayoutToolbarBinding lyNavbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TbTextView tvError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llError = llError;
    this.llLoad = llLoad;
    this.lyNavbar = lyNavbar;
    this.swipeRefresh = swipeRefresh;
    this.tvError = tvError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the RelativeLayout root; attaching, if asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Order is ll_error, ll_load, ly_navbar, swipe_refresh, tv_error, webView, and the first
    // absent one is reported.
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

      id = R.id.ly_navbar;
      // Looked up as a plain View because only the binding wrapped around it is kept.
      View lyNavbar = ViewBindings.findChildViewById(rootView, id);
      if (lyNavbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutToolbarBinding.bind
      // propagates unchanged before swipe_refresh, tv_error and webView are checked.
      LayoutToolbarBinding binding_lyNavbar = LayoutToolbarBinding.bind(lyNavbar);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TbTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentTradeWebviewBinding((RelativeLayout) rootView, llError, llLoad,
          binding_lyNavbar, swipeRefresh, tvError, webView);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
