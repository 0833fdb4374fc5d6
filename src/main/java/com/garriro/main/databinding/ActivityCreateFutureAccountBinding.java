/*
 * Binds the activity_create_future_account layout: a LinearLayout root with a broker RecyclerView,
 * a SideBar and a ScreenWebView. The inflate overloads create the view and hand it to bind, which
 * resolves the three children in a fixed order and throws on the first one it cannot find. Callers
 * therefore receive either a complete binding or an exception.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.SideBar;
import com.garriro.main.R;
import com.garriro.x5.ScreenWebView;

public final class ActivityCreateFutureAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBroker;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final ScreenWebView webView;

  private ActivityCreateFutureAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBroker, @NonNull SideBar sideBar, @NonNull ScreenWebView webView) {
    this.rootView = rootView;
    this.rvBroker = rvBroker;
    this.sideBar = sideBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFutureAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFutureAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent is used only to compute layout params and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_create_future_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFutureAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // set to the lookup that failed.
    missingId: {
      // Lookups run rv_broker, sideBar, webView; if rv_broker is found but sideBar is not, the
      // exception names sideBar.
      id = R.id.rv_broker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ScreenWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the root must be a LinearLayout for the
      // cast.
      return new ActivityCreateFutureAccountBinding((LinearLayout) rootView, rvBroker, sideBar,
          webView);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
