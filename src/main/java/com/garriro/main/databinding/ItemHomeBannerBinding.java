/*
 * Binds the item_home_banner cell: a background LinearLayout llBg, the icon ivLogo and the title
 * tvTitle under a LinearLayout root. inflate and bind give the same checked binding, and a missing
 * id throws NullPointerException with the id's resource name. The fields are final, so one binding
 * stays tied to the views it was created with.
 */
package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.main.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg, @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is a RecyclerView, attachToParent must stay false: the row would otherwise
    // already have a parent when RecyclerView adds it itself.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run llBg, ivLogo, tvTitle, and the first absent one decides the error message.
    missingId: {
      id = R.id.llBg;
      // llBg is looked up under the root as a child distinct from rootView, so changing its
      // background leaves the root unchanged.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast needs a LinearLayout at the
      // top of the layout.
      return new ItemHomeBannerBinding((LinearLayout) rootView, llBg, ivLogo, tvTitle);
    }
    // For example, a cell layout without tvTitle gets past llBg and ivLogo and then reports the
    // tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
