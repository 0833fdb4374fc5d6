/*
 * Binds the expandable_filter_view_layout layout, whose LinearLayout root holds two TextViews and
 * a MyGridView. Inflation routes through bind, which finds each child by id. It fails fast with a
 * NullPointerException on the first child that is absent, and otherwise returns an instance
 * exposing all three.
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
import com.garriro.tbleader.widget.MyGridView;

public final class ExpandableFilterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entire;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView title;

  private ExpandableFilterViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entire, @NonNull MyGridView gridView, @NonNull TextView title) {
    this.rootView = rootView;
    this.entire = entire;
    this.gridView = gridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_filter_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFilterViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is entire, gridView, title. With entire and title both missing, only entire
      // is named in the exception.
      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The result is cast to MyGridView on assignment, so a view of another type with this id
      // throws ClassCastException rather than reaching the fields.
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExpandableFilterViewLayoutBinding((LinearLayout) rootView, entire, gridView,
          title);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
