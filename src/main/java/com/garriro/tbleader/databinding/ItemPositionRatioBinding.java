/*
 * Binds the item_position_ratio layout, a LinearLayout root holding a plain View and three
 * TextViews, to final fields. Either inflate overload creates the tree and passes its root to
 * bind. bind checks ViewMark, tvName, tvRatio and tvVolume in that order. It either returns a
 * binding with all four set or throws, naming the first one that is absent.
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

public final class ItemPositionRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The lookup in bind
   * uses the same type and accepts any view under that ID.
   */
  @NonNull
  public final View ViewMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvVolume;

  private ItemPositionRatioBinding(@NonNull LinearLayout rootView, @NonNull View ViewMark,
      @NonNull TextView tvName, @NonNull TextView tvRatio, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ViewMark = ViewMark;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_position_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionRatioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, it holds R.id.tvRatio if tvName exists but tvRatio does not.
    missingId: {
      id = R.id.ViewMark;
      View ViewMark = ViewBindings.findChildViewById(rootView, id);
      if (ViewMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new ItemPositionRatioBinding((LinearLayout) rootView, ViewMark, tvName, tvRatio,
          tvVolume);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
