/*
 * Binds a dialog layout with a LinearLayout root to a TextView, tvMakeSure, and a ScreenWebView.
 * Both inflate overloads end in bind, which finds the two views by id and returns a holder only
 * when both exist; otherwise it throws with the absent id.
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
import com.garriro.tbleader.widget.ScreenWebView;

public final class FragmentDialogKLineWebSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final ScreenWebView webView;

  private FragmentDialogKLineWebSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMakeSure, @NonNull ScreenWebView webView) {
    this.rootView = rootView;
    this.tvMakeSure = tvMakeSure;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineWebSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineWebSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here while parent is still passed, so the root takes layout params of the
    // parent's type; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_web_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineWebSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup's type comes from this variable, so a view under this id that is not a
      // ScreenWebView throws ClassCastException rather than the missing-view error.
      ScreenWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDialogKLineWebSetBinding((LinearLayout) rootView, tvMakeSure, webView);
    }
    // Reached only by a break; id holds the first of the two lookups that came back null, and
    // tvMakeSure is checked before webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
