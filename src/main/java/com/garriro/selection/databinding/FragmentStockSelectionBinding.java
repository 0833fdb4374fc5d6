/*
 * Binds the views of the fragment_stock_selection layout to typed, final fields, so callers reach
 * them without repeated lookups. A caller either uses inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a root it has already inflated. bind resolves every
 * required child by ID and only then calls the private constructor, so any instance it builds
 * holds all of its views. A missing child stops the build with an exception that names that ID.
 * The root also appears as llBg, so both references point at the same LinearLayout.
 */
package com.garriro.selection.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class FragmentStockSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExpression;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final KeyboardView kvKeyboardPrice;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llExpression;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final LinearLayout rvTitleContent;

  @NonNull
  public final TbTextView tvSearch;

  @NonNull
  public final TbTextView tvSelect;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded; it stores references and checks nothing.
   */
  private FragmentStockSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExpression, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchClear,
      @NonNull KeyboardView kvKeyboardPrice, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llExpression,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llList, @NonNull ProgressBar pbSearch,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvTitle,
      @NonNull LinearLayout rvTitleContent, @NonNull TbTextView tvSearch,
      @NonNull TbTextView tvSelect) {
    this.rootView = rootView;
    this.etExpression = etExpression;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.kvKeyboardPrice = kvKeyboardPrice;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llExpression = llExpression;
    this.llKeyboard = llKeyboard;
    this.llList = llList;
    this.pbSearch = pbSearch;
    this.rvCard = rvCard;
    this.rvTitle = rvTitle;
    this.rvTitleContent = rvTitleContent;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  /**
   * Returns the same view that llBg holds, because bind passes the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentStockSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, because inflate would otherwise
    // return the parent instead of the layout root; the parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stock_selection, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the ID that failed.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only one ID is reported
      // even when several are absent.
      id = R.id.et_expression;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the result is cast on assignment, so a view with this ID but of another class throws
      // ClassCastException here instead of breaking out.
      EditText etExpression = ViewBindings.findChildViewById(rootView, id);
      if (etExpression == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.kv_keyboard_price;
      KeyboardView kvKeyboardPrice = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboardPrice == null) {
        break missingId;
      }

      // The root itself backs this field, so it is cast rather than searched for; a root that is
      // not a LinearLayout throws ClassCastException here, after the first four lookups have
      // passed.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_expression;
      RelativeLayout llExpression = ViewBindings.findChildViewById(rootView, id);
      if (llExpression == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.pb_search;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.rv_title_content;
      LinearLayout rvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TbTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TbTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the new instance is null.
      return new FragmentStockSelectionBinding((LinearLayout) rootView, etExpression, ivSearch,
          ivSearchClear, kvKeyboardPrice, llBg, llBottom, llExpression, llKeyboard, llList,
          pbSearch, rvCard, rvTitle, rvTitleContent, tvSearch, tvSelect);
    }
    // For example, if iv_search is absent, id still equals R.id.iv_search, getResourceName returns
    // its full name in package:id/iv_search form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
