/*
 * Wraps the item_optional_change_main layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a RadioButton and four TbTextViews. inflate builds the tree and delegates to bind,
 * which finds the seven children by ID and constructs the object only when every one exists.
 * Because all fields are final and set once, a binding is tied to a single inflated tree.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemOptionalChangeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * llContract is a LinearLayout found inside the root, not the root itself; the root stays
   * private behind getRoot.
   */
  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TbTextView tvNewCode;

  @NonNull
  public final TbTextView tvNewName;

  @NonNull
  public final TbTextView tvOldCode;

  @NonNull
  public final TbTextView tvOldName;

  private ItemOptionalChangeMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llContract, @NonNull RadioButton radio, @NonNull TbTextView tvNewCode,
      @NonNull TbTextView tvNewName, @NonNull TbTextView tvOldCode, @NonNull TbTextView tvOldName) {
    this.rootView = rootView;
    this.img = img;
    this.llContract = llContract;
    this.radio = radio;
    this.tvNewCode = tvNewCode;
    this.tvNewName = tvNewName;
    this.tvOldCode = tvOldCode;
    this.tvOldName = tvOldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalChangeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalChangeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot set to false keeps the returned view as the item root. The manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_optional_change_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalChangeMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of lookups sets which ID is reported. If img is found but llContract and
      // tvOldName are absent, the message names llContract.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tvNewCode;
      TbTextView tvNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCode == null) {
        break missingId;
      }

      id = R.id.tvNewName;
      TbTextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tvOldCode;
      TbTextView tvOldCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCode == null) {
        break missingId;
      }

      id = R.id.tvOldName;
      TbTextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ItemOptionalChangeMainBinding((LinearLayout) rootView, img, llContract, radio,
          tvNewCode, tvNewName, tvOldCode, tvOldName);
    }
    // The resource name of the last id tried before the break becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
