/*
 * Wraps the inflated layout_item_card_list tree and keeps direct references to its two
 * RecyclerViews and two TbTextViews, so callers do not repeat lookups. Either inflate overload
 * builds the tree and passes the root to bind. bind finds each child by ID in field order and
 * either returns a fully filled binding or throws, naming the first ID it could not find.
 * References are final once constructed.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class LayoutItemCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView rcProgramme;

  @NonNull
  public final TbTextView tvDesc;

  @NonNull
  public final TbTextView tvShowAll;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the views
   * are null.
   */
  private LayoutItemCardListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull RecyclerView rcProgramme, @NonNull TbTextView tvDesc,
      @NonNull TbTextView tvShowAll) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.rcProgramme = rcProgramme;
    this.tvDesc = tvDesc;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can supply layout params for
   * the root. The root is added by hand only when attachToParent is true, and in that case parent
   * must not be null.
   */
  @NonNull
  public static LayoutItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_programme;
      RecyclerView rcProgramme = ViewBindings.findChildViewById(rootView, id);
      if (rcProgramme == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TbTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TbTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new LayoutItemCardListBinding((LinearLayout) rootView, rcList, rcProgramme, tvDesc,
          tvShowAll);
    }
    // For example, if rc_list is found but rc_programme is not, id still holds R.id.rc_programme
    // here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
