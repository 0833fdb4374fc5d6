/*
 * Binds the fragment_strategy_manager layout: a LinearLayout root plus the Button btnSave, the
 * RecyclerView rvContent and the TextView tvEmptyHint. inflate produces the view tree and hands
 * its root to bind, which requires all three children and throws naming the first one not found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentStrategyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Whether this or rvContent is shown is not decided in this class; it only holds the reference.
   */
  @NonNull
  public final TextView tvEmptyHint;

  private FragmentStrategyManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvContent = rvContent;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_strategy_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_save, rv_content, tv_empty_hint; a null at any step breaks here with id left
    // at that step, so when rv_content is absent the message names rv_content.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Cast after the three lookups, so a missing view is reported before a wrong root type.
      return new FragmentStrategyManagerBinding((LinearLayout) rootView, btnSave, rvContent,
          tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
