/*
 * Binds fragment_push_message: a search EditText, a TextView that serves as the search button, and
 * a refresh layout with the message RecyclerView, all under a LinearLayout root. bind checks
 * editSearchView, btnSearch, refreshLayout and rvMsg in that order, and a missing id ends the
 * binding with a NullPointerException that names it. Callers read the views through the public
 * final fields.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchView;

  /**
   * Typed as TextView, so a Button or any other TextView subclass at this id also binds.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMsg;

  private FragmentPushMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearchView, @NonNull TextView btnSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMsg) {
    this.rootView = rootView;
    this.editSearchView = editSearchView;
    this.btnSearch = btnSearch;
    this.refreshLayout = refreshLayout;
    this.rvMsg = rvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets layout params from parent but no parent of its own,
    // and the caller or the branch below attaches it.
    View root = inflater.inflate(R.layout.fragment_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the break leaves id set to the failing view's
    // id.
    missingId: {
      id = R.id.editSearchView;
      EditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after all four child lookups have
      // passed.
      return new FragmentPushMessageBinding((LinearLayout) rootView, editSearchView, btnSearch, refreshLayout, rvMsg);
    }
    // Only a failed lookup reaches this point. For example, if rvMsg is absent, the three earlier
    // lookups succeed and the exception names the rvMsg id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
