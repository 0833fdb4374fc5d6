/*
 * Binds item_warning_condition_selector: the root LinearLayout, also exposed as llBg, holds a
 * RecyclerView and a group-name TextView. inflate builds the tree and passes it to bind. bind
 * looks up rvContent and then tvGroupName, and throws naming the first one it cannot find, so a
 * returned instance never holds a null view.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.warning.R;

public final class ItemWarningConditionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  /**
   * bind sets neither an adapter nor a layout manager on this list; the caller must attach both
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGroupName;

  private ItemWarningConditionSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvContent, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvContent = rvContent;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningConditionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; the root is attached by addView and only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemWarningConditionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_condition_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningConditionSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The llBg step cannot fail, so id is set only by the two lookups, and after a break it names
    // whichever of rvContent or tvGroupName was absent.
    missingId: {
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemWarningConditionSelectorBinding((LinearLayout) rootView, llBg, rvContent,
          tvGroupName);
    }
    // With rvContent absent the search stops there, so the message ends ":id/rvContent" even if
    // tvGroupName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
