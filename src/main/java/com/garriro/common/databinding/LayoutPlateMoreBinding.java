/*
 * Exposes two ImageViews and three TbTextViews from the layout_plate_more layout, whose root is a
 * RelativeLayout, as final fields of one holder. inflate creates the layout and delegates to bind.
 * bind confirms every child by id, in declaration order, before constructing the holder. The first
 * missing child aborts with a NullPointerException that names its resource.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutPlateMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TbTextView tvText;

  @NonNull
  public final TbTextView tvTextDesc;

  @NonNull
  public final TbTextView tvTextNotice;

  /**
   * The constructor is private, so instances come only from bind, which has already ensured that
   * every argument is non-null.
   */
  private LayoutPlateMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMessage,
      @NonNull ImageView imgMore, @NonNull TbTextView tvText, @NonNull TbTextView tvTextDesc,
      @NonNull TbTextView tvTextNotice) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.imgMore = imgMore;
    this.tvText = tvText;
    this.tvTextDesc = tvTextDesc;
    this.tvTextNotice = tvTextNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true the root
   * is added explicitly, and then parent must not be null.
   */
  @NonNull
  public static LayoutPlateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plate_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Lookups run imgMessage, imgMore, tvText, tvTextDesc, tvTextNotice. For example, with tvText
    // and tvTextNotice both absent, the message names tvText.
    missingId: {
      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvText;
      TbTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextDesc;
      TbTextView tvTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDesc == null) {
        break missingId;
      }

      id = R.id.tvTextNotice;
      TbTextView tvTextNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotice == null) {
        break missingId;
      }

      // The root is only cast here, after all five lookups succeed. A root of another type
      // therefore throws ClassCastException at this point.
      return new LayoutPlateMoreBinding((RelativeLayout) rootView, imgMessage, imgMore, tvText,
          tvTextDesc, tvTextNotice);
    }
    // The message is built from the id of the failed lookup, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
