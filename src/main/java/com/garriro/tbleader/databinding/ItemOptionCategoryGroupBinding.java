/*
 * Inflates or binds the item_option_category_group layout and exposes its two TextViews and its
 * LinearLayout root. inflate passes the new view to bind, which looks up tvGroupName and then
 * tvMarkView and throws on the first one missing. The root is reachable only through getRoot(),
 * not through a named field.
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

public final class ItemOptionCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMarkView;

  private ItemOptionCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName, @NonNull TextView tvMarkView) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionCategoryGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // LinearLayout shows up as ClassCastException only once its children have been found.
      return new ItemOptionCategoryGroupBinding((LinearLayout) rootView, tvGroupName, tvMarkView);
    }
    // If tvGroupName is found but tvMarkView is not, id still holds R.id.tvMarkView and its
    // resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
