/*
 * Binds the fargment_strategy_message layout: a LinearLayout root with a FrameLayout, two
 * RelativeLayouts, four TextViews, two plain Views and one included sub-layout. bind resolves the
 * ten required children in a fixed order and wraps the included subtree in its own
 * LayoutRadarFragmentToolbarBinding before moving on. The inflate overloads create the tree and
 * delegate to bind. The finished instance holds every child in a public final field, and a missing
 * child aborts construction with a NullPointerException that names it.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FargmentStrategyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  /**
   * Not a view but a nested binding over the included subtree; that subtree's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutRadarFragmentToolbarBinding include;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlRadar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageMark;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvRadarMark;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewRadar;

  private FargmentStrategyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LayoutRadarFragmentToolbarBinding include,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlRadar,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageMark, @NonNull TextView tvRadar,
      @NonNull TextView tvRadarMark, @NonNull View viewMessage, @NonNull View viewRadar) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.include = include;
    this.rlMessage = rlMessage;
    this.rlRadar = rlRadar;
    this.tvMessage = tvMessage;
    this.tvMessageMark = tvMessageMark;
    this.tvRadar = tvRadar;
    this.tvRadarMark = tvRadarMark;
    this.viewMessage = viewMessage;
    this.viewRadar = viewRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentStrategyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentStrategyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens in the branch below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fargment_strategy_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentStrategyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is only passed on to the nested bind, not stored
      // itself.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // propagates first and no later missing id is reported.
      LayoutRadarFragmentToolbarBinding binding_include = LayoutRadarFragmentToolbarBinding.bind(include);

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_radar;
      RelativeLayout rlRadar = ViewBindings.findChildViewById(rootView, id);
      if (rlRadar == null) {
        break missingId;
      }

      // If tv_message and view_radar are both absent, the checks stop at tv_message, so only that
      // id appears in the exception.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_mark;
      TextView tvMessageMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMark == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      TextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_radar_mark;
      TextView tvRadarMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarMark == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_radar;
      View viewRadar = ViewBindings.findChildViewById(rootView, id);
      if (viewRadar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type fails with
      // ClassCastException even after every lookup succeeded.
      return new FargmentStrategyMessageBinding((LinearLayout) rootView, fmContent,
          binding_include, rlMessage, rlRadar, tvMessage, tvMessageMark, tvRadar, tvRadarMark,
          viewMessage, viewRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
