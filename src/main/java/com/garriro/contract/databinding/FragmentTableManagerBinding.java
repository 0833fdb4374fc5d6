/*
 * Binds the fragment_table_manager layout to typed view fields. Either inflate overload builds the
 * tree from that layout and passes its root to bind. bind looks up six required children by id (an
 * ImageView, two RecyclerViews and three TbTextViews) and hands them with the root to the private
 * constructor. getRoot then returns the LinearLayout root, and each child stays in a public final
 * field.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentTableManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntroduce;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final RecyclerView rvTableMore;

  @NonNull
  public final TbTextView tvNoMore;

  @NonNull
  public final TbTextView tvReset;

  @NonNull
  public final TbTextView tvShowTitle;

  private FragmentTableManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroduce, @NonNull RecyclerView rvTable,
      @NonNull RecyclerView rvTableMore, @NonNull TbTextView tvNoMore, @NonNull TbTextView tvReset,
      @NonNull TbTextView tvShowTitle) {
    this.rootView = rootView;
    this.imgIntroduce = imgIntroduce;
    this.rvTable = rvTable;
    this.rvTableMore = rvTableMore;
    this.tvNoMore = tvNoMore;
    this.tvReset = tvReset;
    this.tvShowTitle = tvShowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so parent only supplies
    // layout parameters; with attachToParent true, a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_table_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups follow field order and stop at the first missing view; if rvTableMore is absent, id
    // is left as R.id.rvTableMore and the lookups for the three text views never run.
    missingId: {
      id = R.id.imgIntroduce;
      ImageView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.rvTable;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.rvTableMore;
      RecyclerView rvTableMore = ViewBindings.findChildViewById(rootView, id);
      if (rvTableMore == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TbTextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TbTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvShowTitle;
      TbTextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all six lookups succeed.
      return new FragmentTableManagerBinding((LinearLayout) rootView, imgIntroduce, rvTable,
          rvTableMore, tvNoMore, tvReset, tvShowTitle);
    }
    // getResourceName renders the saved id as <package>:id/<name> for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
