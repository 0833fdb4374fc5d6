/*
 * Binds the fragment_grid_mp_list layout: a LinearLayout root holding a HorizontalRecyclerView and
 * two TbTextView title views. inflate produces the view tree and hands it to bind, which finds the
 * three children in order and either constructs the binding or throws a NullPointerException
 * naming the first absent ID.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentGridMpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvGridData;

  @NonNull
  public final TbTextView tvCloseTitle;

  @NonNull
  public final TbTextView tvOpenTitle;

  private FragmentGridMpListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvGridData, @NonNull TbTextView tvCloseTitle,
      @NonNull TbTextView tvOpenTitle) {
    this.rootView = rootView;
    this.rvGridData = rvGridData;
    this.tvCloseTitle = tvCloseTitle;
    this.tvOpenTitle = tvOpenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridMpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridMpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the manual addView then attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grid_mp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridMpListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Order is rvGridData, tv_close_title, tv_open_title. If tv_close_title is missing, id holds
    // R.id.tv_close_title when the break fires, and tv_open_title is never looked up.
    missingId: {
      id = R.id.rvGridData;
      HorizontalRecyclerView rvGridData = ViewBindings.findChildViewById(rootView, id);
      if (rvGridData == null) {
        break missingId;
      }

      id = R.id.tv_close_title;
      TbTextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TbTextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to have that type; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new FragmentGridMpListBinding((LinearLayout) rootView, rvGridData, tvCloseTitle,
          tvOpenTitle);
    }
    // Reached only through a break, so id always refers to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
