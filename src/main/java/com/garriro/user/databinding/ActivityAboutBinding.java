/*
 * Holds typed references to the views of the activity_about layout, so callers need not look them
 * up. inflate builds the layout and passes its root to bind. bind finds all eleven required views
 * and throws an exception naming the first one that is absent. On success the binding keeps the
 * root and every view as final fields.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

/**
 * Instances exist only through bind, since the constructor is private, and each public field is
 * the view found under its matching id.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToDetailView rlBaxx;

  @NonNull
  public final CommonToDetailView rlFwxy;

  @NonNull
  public final CommonToDetailView rlGfwb;

  @NonNull
  public final CommonToDetailView rlGfwz;

  @NonNull
  public final CommonToDetailView rlGnjs;

  @NonNull
  public final CommonToDetailView rlGsyx;

  @NonNull
  public final CommonToDetailView rlKfrx;

  @NonNull
  public final CommonToDetailView rlVersion;

  @NonNull
  public final CommonToDetailView rlWxgzh;

  @NonNull
  public final CommonToDetailView rlYsqx;

  @NonNull
  public final TbTextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToDetailView rlBaxx, @NonNull CommonToDetailView rlFwxy,
      @NonNull CommonToDetailView rlGfwb, @NonNull CommonToDetailView rlGfwz,
      @NonNull CommonToDetailView rlGnjs, @NonNull CommonToDetailView rlGsyx,
      @NonNull CommonToDetailView rlKfrx, @NonNull CommonToDetailView rlVersion,
      @NonNull CommonToDetailView rlWxgzh, @NonNull CommonToDetailView rlYsqx,
      @NonNull TbTextView tvVersion) {
    this.rootView = rootView;
    this.rlBaxx = rlBaxx;
    this.rlFwxy = rlFwxy;
    this.rlGfwb = rlGfwb;
    this.rlGfwz = rlGfwz;
    this.rlGnjs = rlGnjs;
    this.rlGsyx = rlGsyx;
    this.rlKfrx = rlKfrx;
    this.rlVersion = rlVersion;
    this.rlWxgzh = rlWxgzh;
    this.rlYsqx = rlYsqx;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.rl_baxx;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and gives null when no view matches.
      CommonToDetailView rlBaxx = ViewBindings.findChildViewById(rootView, id);
      if (rlBaxx == null) {
        // Lookups run in the alphabetical order of the field names, so when several views are
        // missing, the first in that order is reported; for example, rl_baxx is reported before
        // rl_fwxy.
        break missingId;
      }

      id = R.id.rl_fwxy;
      CommonToDetailView rlFwxy = ViewBindings.findChildViewById(rootView, id);
      if (rlFwxy == null) {
        break missingId;
      }

      id = R.id.rl_gfwb;
      CommonToDetailView rlGfwb = ViewBindings.findChildViewById(rootView, id);
      if (rlGfwb == null) {
        break missingId;
      }

      id = R.id.rl_gfwz;
      CommonToDetailView rlGfwz = ViewBindings.findChildViewById(rootView, id);
      if (rlGfwz == null) {
        break missingId;
      }

      id = R.id.rl_gnjs;
      CommonToDetailView rlGnjs = ViewBindings.findChildViewById(rootView, id);
      if (rlGnjs == null) {
        break missingId;
      }

      id = R.id.rl_gsyx;
      CommonToDetailView rlGsyx = ViewBindings.findChildViewById(rootView, id);
      if (rlGsyx == null) {
        break missingId;
      }

      id = R.id.rl_kfrx;
      CommonToDetailView rlKfrx = ViewBindings.findChildViewById(rootView, id);
      if (rlKfrx == null) {
        break missingId;
      }

      id = R.id.rl_version;
      CommonToDetailView rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_wxgzh;
      CommonToDetailView rlWxgzh = ViewBindings.findChildViewById(rootView, id);
      if (rlWxgzh == null) {
        break missingId;
      }

      id = R.id.rl_ysqx;
      CommonToDetailView rlYsqx = ViewBindings.findChildViewById(rootView, id);
      if (rlYsqx == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TbTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root view throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, rlBaxx, rlFwxy, rlGfwb, rlGfwz,
          rlGnjs, rlGsyx, rlKfrx, rlVersion, rlWxgzh, rlYsqx, tvVersion);
    }
    // The message uses the full resource name, such as "com.garriro.user:id/rl_baxx", not the
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
