/*
 * Binds the fragment_item_select_down layout, a LinearLayout root with one TbTextView option
 * label; the root is also exposed as llOption. Both inflate overloads hand the tree to bind, where
 * the tv_option lookup is the only one that can fail.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentItemSelectDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TbTextView tvOption;

  private FragmentItemSelectDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOption, @NonNull TbTextView tvOption) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemSelectDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemSelectDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent if asked; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_item_select_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSelectDownBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // With one lookup, a failure here always reports tv_option. The root cast comes first, so a
    // non-LinearLayout root throws ClassCastException before any lookup.
    missingId: {
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.tv_option;
      TbTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new FragmentItemSelectDownBinding((LinearLayout) rootView, llOption, tvOption);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
