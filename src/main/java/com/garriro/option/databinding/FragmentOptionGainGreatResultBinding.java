/*
 * Gives typed access to the root LinearLayout and 10 required child views of the
 * fragment_option_gain_great_result layout. The inflate overloads create the tree and pass it to
 * bind, which looks up every view and only then builds the binding. When a view is missing, bind
 * throws instead, so no binding ever holds a null view.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.tb.TableRecyclerView;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class FragmentOptionGainGreatResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout llTableLeft;

  @NonNull
  public final TableRecyclerView tableRecyclerView;

  @NonNull
  public final TableScrollView tableScrollView;

  @NonNull
  public final TbTextView tvCancelSort;

  @NonNull
  public final TbTextView tvEmpty;

  @NonNull
  public final TbTextView tvTableName;

  /**
   * Private so that instances only come from bind after every lookup has succeeded; each argument
   * is stored in the field of the same name.
   */
  private FragmentOptionGainGreatResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout llTableLeft,
      @NonNull TableRecyclerView tableRecyclerView, @NonNull TableScrollView tableScrollView,
      @NonNull TbTextView tvCancelSort, @NonNull TbTextView tvEmpty, @NonNull TbTextView tvTableName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.llParent = llParent;
    this.llTableLeft = llTableLeft;
    this.tableRecyclerView = tableRecyclerView;
    this.tableScrollView = tableScrollView;
    this.tvCancelSort = tvCancelSort;
    this.tvEmpty = tvEmpty;
    this.tvTableName = tvTableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionGainGreatResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionGainGreatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; if asked, the root is added to parent by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_option_gain_great_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first listed id that is not found among rootView's descendants.
   */
  @NonNull
  public static FragmentOptionGainGreatResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llTableLeft;
      RelativeLayout llTableLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTableLeft == null) {
        break missingId;
      }

      id = R.id.tableRecyclerView;
      TableRecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      // Example: if the first six views are found but this scroll view is missing, the break
      // leaves id as R.id.table_scroll_view, so the error names it and the last three ids are
      // never searched.
      id = R.id.table_scroll_view;
      TableScrollView tableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tableScrollView == null) {
        break missingId;
      }

      id = R.id.tvCancelSort;
      TbTextView tvCancelSort = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSort == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TbTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      return new FragmentOptionGainGreatResultBinding((LinearLayout) rootView, imgMarkView, llEmpty,
          llHeader, llParent, llTableLeft, tableRecyclerView, tableScrollView, tvCancelSort, tvEmpty,
          tvTableName);
    }
    // Only a break reaches here, so id identifies the missing view whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
