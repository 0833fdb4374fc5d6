/*
 * Holds typed references to the views of the fragment_hone_page_web layout: a LinearLayout root
 * containing a ScreenWebView, a SwipeRefreshLayout, several image and option views, and error and
 * loading panels. Callers either inflate the layout, which builds the view tree and passes it to
 * bind, or call bind on a tree they already have. bind looks up every required child by id and
 * builds the object only once all sixteen are found, so every public field is non-null for the
 * life of the instance. If an id is missing, construction stops with an exception that names that
 * id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.ScreenWebView;

public final class FragmentHonePageWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScreenWebView flWeb;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgRock;

  @NonNull
  public final LinearLayout llCapitalFlow;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llPositionFlow;

  @NonNull
  public final LinearLayout llTbSchool;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlOptionImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvError;

  /**
   * Only bind calls this private constructor, so each field is set from a view that bind has
   * already checked for null.
   */
  private FragmentHonePageWebBinding(@NonNull LinearLayout rootView,
      @NonNull ScreenWebView flWeb, @NonNull ImageView img, @NonNull ImageView imgOption,
      @NonNull ImageView imgRock, @NonNull LinearLayout llCapitalFlow,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoad, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llPositionFlow, @NonNull LinearLayout llTbSchool,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCompetition,
      @NonNull RelativeLayout rlOption, @NonNull RelativeLayout rlOptionImg,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.img = img;
    this.imgOption = imgOption;
    this.imgRock = imgRock;
    this.llCapitalFlow = llCapitalFlow;
    this.llError = llError;
    this.llLoad = llLoad;
    this.llPosition = llPosition;
    this.llPositionFlow = llPositionFlow;
    this.llTbSchool = llTbSchool;
    this.llTop = llTop;
    this.rlCompetition = rlCompetition;
    this.rlOption = rlOption;
    this.rlOptionImg = rlOptionImg;
    this.swipeRefresh = swipeRefresh;
    this.tvError = tvError;
  }

  /**
   * Returns the LinearLayout that bind received and cast, which is the tree every field was found
   * in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHonePageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentHonePageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the value handed to bind the
    // layout's own root; with attachToRoot true the inflater would return the parent instead.
    // Meanwhile a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_hone_page_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order (fl_web, img, imgOption, imgRock and so on down to
   * tv_error) and stops at the first one that is absent. Example: if fl_web and img are present
   * but imgOption is missing, id holds R.id.imgOption when the block is left, imgRock and later
   * views are never looked up, and the exception names imgOption.
   */
  @NonNull
  public static FragmentHonePageWebBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    // Breaking out of this labeled block is the only failure path. The success path returns from
    // inside the block and never reaches the code after it.
    missingId: {
      id = R.id.fl_web;
      ScreenWebView flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgRock;
      ImageView imgRock = ViewBindings.findChildViewById(rootView, id);
      if (imgRock == null) {
        break missingId;
      }

      id = R.id.llCapitalFlow;
      LinearLayout llCapitalFlow = ViewBindings.findChildViewById(rootView, id);
      if (llCapitalFlow == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llPositionFlow;
      LinearLayout llPositionFlow = ViewBindings.findChildViewById(rootView, id);
      if (llPositionFlow == null) {
        break missingId;
      }

      id = R.id.llTbSchool;
      LinearLayout llTbSchool = ViewBindings.findChildViewById(rootView, id);
      if (llTbSchool == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlCompetition;
      RelativeLayout rlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }

      id = R.id.rlOption;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rlOptionImg;
      RelativeLayout rlOptionImg = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionImg == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast assumes the layout's root element is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentHonePageWebBinding((LinearLayout) rootView, flWeb, img, imgOption, imgRock,
          llCapitalFlow, llError, llLoad, llPosition, llPositionFlow, llTbSchool, llTop,
          rlCompetition, rlOption, rlOptionImg, swipeRefresh, tvError);
    }
    // Converts the numeric id into its full resource name, so the message points to the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
