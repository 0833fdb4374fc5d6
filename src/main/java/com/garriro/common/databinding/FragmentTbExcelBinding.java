/*
 * Binds the fragment_tb_excel layout. Its RelativeLayout root holds a header, a left-column
 * container, a CustomizeLineLayout, a TableRecyclerView, a TableScrollView and several TbTextView
 * labels. Inflating goes through bind, which looks up the nine children one after another and
 * constructs the binding only when every lookup returned a view. No field aliases the root, so all
 * nine must exist as descendants with matching ids and types. Each field keeps the view instance
 * found at bind time; reading it does not repeat the lookup.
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
import com.garriro.common.recycler.tb.TableRecyclerView;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.widget.CustomizeLineLayout;
import com.garriro.common.widget.TbTextView;

public final class FragmentTbExcelBinding implements ViewBinding {
  /**
   * Typed RelativeLayout here and in getRoot, so callers can use RelativeLayout members without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final CustomizeLineLayout llParent;

  @NonNull
  public final RelativeLayout llTableLeft;

  /**
   * findChildViewById is generic, so the cast to this type happens at the assignment in bind. A
   * view with the right id but another class therefore fails there with ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final TableRecyclerView tableRecyclerView;

  @NonNull
  public final TableScrollView tableScrollView;

  @NonNull
  public final TbTextView tvCancelSort;

  @NonNull
  public final TbTextView tvTableName;

  @NonNull
  public final TbTextView tvVolHint;

  private FragmentTbExcelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMarkView,
      @NonNull RelativeLayout llHeader, @NonNull CustomizeLineLayout llParent,
      @NonNull RelativeLayout llTableLeft, @NonNull TableRecyclerView tableRecyclerView,
      @NonNull TableScrollView tableScrollView, @NonNull TbTextView tvCancelSort,
      @NonNull TbTextView tvTableName, @NonNull TbTextView tvVolHint) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.llHeader = llHeader;
    this.llParent = llParent;
    this.llTableLeft = llTableLeft;
    this.tableRecyclerView = tableRecyclerView;
    this.tableScrollView = tableScrollView;
    this.tvCancelSort = tvCancelSort;
    this.tvTableName = tvTableName;
    this.tvVolHint = tvVolHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because inflating with attach true would return
    // the parent instead of the layout root. It is done below by addView, so bind always receives
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_tb_excel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbExcelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from imgMarkView to tvVolHint. If both llParent and tvVolHint are absent, id is
    // llParent's when the block is left, so only that one is named.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llParent;
      CustomizeLineLayout llParent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTableName;
      TbTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tvVolHint;
      TbTextView tvVolHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVolHint == null) {
        break missingId;
      }

      // The root cast happens after all nine lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new FragmentTbExcelBinding((RelativeLayout) rootView, imgMarkView, llHeader, llParent,
          llTableLeft, tableRecyclerView, tableScrollView, tvCancelSort, tvTableName, tvVolHint);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
