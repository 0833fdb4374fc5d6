/*
 * Holds typed references for the item_chart_tabbar_more layout: a LinearLayout root containing a
 * RelativeLayout, an ImageView icon and a TbTextView name. Both inflate overloads end in bind.
 * bind finds the three children by id and either returns a complete holder or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ItemChartTabbarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TbTextView tvName;

  private ItemChartTabbarMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView icon, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartTabbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartTabbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes the root's layout params. Attaching is left to the
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_chart_tabbar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartTabbarMoreBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The lookups follow the order content, icon, tv_name, each setting id first. If content is
      // missing, the break happens at once and the message names content even when the other two
      // views are also absent.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all three
      // children have been found.
      return new ItemChartTabbarMoreBinding((LinearLayout) rootView, content, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
