/*
 * Binds the fragment_dialog_k_line_index_trend layout's two TextViews and one RecyclerView to
 * final fields. The inflate overloads inflate that layout and delegate to bind, which finds each
 * view by id in a fixed order. It builds the binding only when all three are present and otherwise
 * throws, naming the first missing id.
 */
package com.garriro.tbleader.databinding;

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

import com.garriro.tbleader.R;

public final class FragmentDialogKLineIndexTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexSet;

  @NonNull
  public final RecyclerView indexTypeRecycle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it has already ruled out null for each view.
   */
  private FragmentDialogKLineIndexTrendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexSet, @NonNull RecyclerView indexTypeRecycle, @NonNull TextView title) {
    this.rootView = rootView;
    this.indexSet = indexSet;
    this.indexTypeRecycle = indexTypeRecycle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; a true attachToParent makes the addView below do it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break carries id out of the block set to the failed lookup. The ids index_set and
    // index_type_recycle are snake_case, so a failure is reported under those spellings rather
    // than the field names.
    missingId: {
      id = R.id.index_set;
      TextView indexSet = ViewBindings.findChildViewById(rootView, id);
      if (indexSet == null) {
        break missingId;
      }

      id = R.id.index_type_recycle;
      RecyclerView indexTypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeRecycle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentDialogKLineIndexTrendBinding((LinearLayout) rootView, indexSet,
          indexTypeRecycle, title);
    }
    // Only reached after a break; resolves id to its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
