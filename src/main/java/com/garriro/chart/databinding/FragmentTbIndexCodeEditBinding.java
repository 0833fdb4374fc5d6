/*
 * Holds typed references to the views of the fragment_tb_index_code_edit layout, so callers reach
 * the code editor, its line-number list, the current-line background, the tool icons, the nine
 * symbol buttons and the tips bar without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every required child id in a fixed order, then
 * either builds the instance through the private constructor or throws. All fields are final and
 * set once, so an instance never changes after bind returns it. The layout root must be a
 * RelativeLayout, because bind casts it.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.chart.widget.TBIndexLineBgView;
import com.garriro.chart.widget.TBKLineIndexEditNestedScrollView;
import com.garriro.common.widget.TbTextView;

public final class FragmentTbIndexCodeEditBinding implements ViewBinding {
  /**
   * Root view exactly as it was passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout without code_editor fails on this id before any other
   * view is checked.
   */
  @NonNull
  public final EditText codeEditor;

  @NonNull
  public final TBIndexLineBgView currentLineBackgroundView;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final TBKLineIndexEditNestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvLineNumber;

  /**
   * Looked up by the camel-case id rvTable rather than a snake_case one like its neighbours, so
   * the layout must keep that exact spelling or bind throws.
   */
  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TbTextView tvCompile;

  @NonNull
  public final TbTextView tvParam;

  /**
   * tvSymbol1 to tvSymbol9 are nine separate required views; removing any one of them from the
   * layout makes bind throw with that view's id.
   */
  @NonNull
  public final TbTextView tvSymbol1;

  @NonNull
  public final TbTextView tvSymbol2;

  @NonNull
  public final TbTextView tvSymbol3;

  @NonNull
  public final TbTextView tvSymbol4;

  @NonNull
  public final TbTextView tvSymbol5;

  @NonNull
  public final TbTextView tvSymbol6;

  @NonNull
  public final TbTextView tvSymbol7;

  @NonNull
  public final TbTextView tvSymbol8;

  @NonNull
  public final TbTextView tvSymbol9;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references.
   */
  private FragmentTbIndexCodeEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText codeEditor, @NonNull TBIndexLineBgView currentLineBackgroundView,
      @NonNull ImageView ivFifth, @NonNull ImageView ivFirst, @NonNull ImageView ivFourth,
      @NonNull ImageView ivMore, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivTipClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llTools,
      @NonNull TBKLineIndexEditNestedScrollView nsvContent, @NonNull RecyclerView rvLineNumber,
      @NonNull RecyclerView rvTable, @NonNull TbTextView tvCompile, @NonNull TbTextView tvParam,
      @NonNull TbTextView tvSymbol1, @NonNull TbTextView tvSymbol2, @NonNull TbTextView tvSymbol3,
      @NonNull TbTextView tvSymbol4, @NonNull TbTextView tvSymbol5, @NonNull TbTextView tvSymbol6,
      @NonNull TbTextView tvSymbol7, @NonNull TbTextView tvSymbol8, @NonNull TbTextView tvSymbol9,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.codeEditor = codeEditor;
    this.currentLineBackgroundView = currentLineBackgroundView;
    this.ivFifth = ivFifth;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivMore = ivMore;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTipClose = ivTipClose;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTips = llTips;
    this.llTools = llTools;
    this.nsvContent = nsvContent;
    this.rvLineNumber = rvLineNumber;
    this.rvTable = rvTable;
    this.tvCompile = tvCompile;
    this.tvParam = tvParam;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvSymbol3 = tvSymbol3;
    this.tvSymbol4 = tvSymbol4;
    this.tvSymbol5 = tvSymbol5;
    this.tvSymbol6 = tvSymbol6;
    this.tvSymbol7 = tvSymbol7;
    this.tvSymbol8 = tvSymbol8;
    this.tvSymbol9 = tvSymbol9;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same RelativeLayout given to bind, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built from any container and the
   * view is attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentTbIndexCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw.
   */
  @NonNull
  public static FragmentTbIndexCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_tb_index_code_edit, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the root as parent's last child, and bind still
      // receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id; if any is absent the method throws a
   * NullPointerException naming that id, so a partly filled binding is never returned.
   */
  @NonNull
  public static FragmentTbIndexCodeEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below. id is
    // assigned before each lookup, so after a break it still names the view that was not found.
    // Only the first missing view in this order is reported.
    missingId: {
      id = R.id.code_editor;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and yields
      // null when no view carries the id.
      EditText codeEditor = ViewBindings.findChildViewById(rootView, id);
      if (codeEditor == null) {
        break missingId;
      }

      id = R.id.current_line_background_view;
      TBIndexLineBgView currentLineBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (currentLineBackgroundView == null) {
        break missingId;
      }

      id = R.id.iv_fifth;
      ImageView ivFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivFifth == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      TBKLineIndexEditNestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_line_number;
      RecyclerView rvLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvLineNumber == null) {
        break missingId;
      }

      id = R.id.rvTable;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TbTextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_param;
      TbTextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_symbol_1;
      TbTextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_2;
      TbTextView tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_3;
      TbTextView tvSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol3 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_4;
      TbTextView tvSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol4 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_5;
      TbTextView tvSymbol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol5 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_6;
      TbTextView tvSymbol6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol6 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_7;
      TbTextView tvSymbol7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol7 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_8;
      TbTextView tvSymbol8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol8 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_9;
      TbTextView tvSymbol9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol9 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentTbIndexCodeEditBinding((RelativeLayout) rootView, codeEditor,
          currentLineBackgroundView, ivFifth, ivFirst, ivFourth, ivMore, ivSecond, ivThird,
          ivTipClose, llBottom, llContent, llTips, llTools, nsvContent, rvLineNumber, rvTable,
          tvCompile, tvParam, tvSymbol1, tvSymbol2, tvSymbol3, tvSymbol4, tvSymbol5, tvSymbol6,
          tvSymbol7, tvSymbol8, tvSymbol9, tvTips);
    }
    // Example: if every view up to iv_more is found but iv_second is absent, id still holds
    // R.id.iv_second here, and getResourceName turns it into the full resource name ending in
    // id/iv_second.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so neither bind nor inflate ever
    // hands a caller a missing binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
