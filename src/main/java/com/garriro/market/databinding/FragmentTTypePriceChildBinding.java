/*
 * Holds typed references to the views of the fragment_t_type_price_child layout, so callers can
 * reach them without looking up ids again. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds fifteen required descendants by id in a fixed order and then builds one
 * instance. If a view is missing, bind throws a NullPointerException naming that view's resource,
 * and no instance is created. Every field is final and set once by the private constructor, so
 * each reference stays tied to the tree bind was given.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.tb.TableRecyclerView;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.widget.CustomizeLineLayout;
import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class FragmentTTypePriceChildBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Call-side and put-side views come in matching pairs of TableRecyclerView and TableScrollView,
   * and bind looks up each one under its own id.
   */
  @NonNull
  public final TableRecyclerView CallTableRecyclerView;

  @NonNull
  public final TableScrollView CallTableScrollView;

  @NonNull
  public final TableRecyclerView PutTableRecyclerView;

  @NonNull
  public final TableScrollView PutTableScrollView;

  @NonNull
  public final ImageView imgCallOption;

  @NonNull
  public final ImageView imgPutOption;

  @NonNull
  public final ImageView imgScroll;

  @NonNull
  public final CustomizeLineLayout llContent;

  @NonNull
  public final RelativeLayout rlCallOption;

  @NonNull
  public final RelativeLayout rlPutOption;

  @NonNull
  public final RecyclerView rvExercisable;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TbTextView tvCallOption;

  @NonNull
  public final TbTextView tvExercisableTitle;

  @NonNull
  public final TbTextView tvPutOption;

  /**
   * Stores the views exactly as bind found them. bind calls this only after it has checked every
   * view for null, and the NonNull marks rely on that.
   */
  private FragmentTTypePriceChildBinding(@NonNull LinearLayout rootView,
      @NonNull TableRecyclerView CallTableRecyclerView,
      @NonNull TableScrollView CallTableScrollView,
      @NonNull TableRecyclerView PutTableRecyclerView,
      @NonNull TableScrollView PutTableScrollView, @NonNull ImageView imgCallOption,
      @NonNull ImageView imgPutOption, @NonNull ImageView imgScroll,
      @NonNull CustomizeLineLayout llContent, @NonNull RelativeLayout rlCallOption,
      @NonNull RelativeLayout rlPutOption, @NonNull RecyclerView rvExercisable,
      @NonNull NestedScrollView sv, @NonNull TbTextView tvCallOption,
      @NonNull TbTextView tvExercisableTitle, @NonNull TbTextView tvPutOption) {
    this.rootView = rootView;
    this.CallTableRecyclerView = CallTableRecyclerView;
    this.CallTableScrollView = CallTableScrollView;
    this.PutTableRecyclerView = PutTableRecyclerView;
    this.PutTableScrollView = PutTableScrollView;
    this.imgCallOption = imgCallOption;
    this.imgPutOption = imgPutOption;
    this.imgScroll = imgScroll;
    this.llContent = llContent;
    this.rlCallOption = rlCallOption;
    this.rlPutOption = rlPutOption;
    this.rvExercisable = rvExercisable;
    this.sv = sv;
    this.tvCallOption = tvCallOption;
    this.tvExercisableTitle = tvExercisableTitle;
    this.tvPutOption = tvPutOption;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, so the
   * layout_ attributes on the root are dropped until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentTTypePriceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTTypePriceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind gets that root. parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_t_type_price_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches beneath the root's children and never matches the root itself, so
   * each id here must belong to a descendant. Lookups run in a fixed order, and only the first
   * missing view is reported. For example, if both imgScroll and sv are absent, the error names
   * imgScroll.
   */
  @NonNull
  public static FragmentTTypePriceChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found. The labeled block lets every failure share the single throw below.
    missingId: {
      id = R.id.CallTableRecyclerView;
      // The generic result is cast to the local's declared type. A view of a different class under
      // this id throws a ClassCastException instead of reaching the missing-view error.
      TableRecyclerView CallTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (CallTableRecyclerView == null) {
        break missingId;
      }

      id = R.id.CallTableScrollView;
      TableScrollView CallTableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (CallTableScrollView == null) {
        break missingId;
      }

      id = R.id.PutTableRecyclerView;
      TableRecyclerView PutTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (PutTableRecyclerView == null) {
        break missingId;
      }

      id = R.id.PutTableScrollView;
      TableScrollView PutTableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (PutTableScrollView == null) {
        break missingId;
      }

      id = R.id.imgCallOption;
      ImageView imgCallOption = ViewBindings.findChildViewById(rootView, id);
      if (imgCallOption == null) {
        break missingId;
      }

      id = R.id.imgPutOption;
      ImageView imgPutOption = ViewBindings.findChildViewById(rootView, id);
      if (imgPutOption == null) {
        break missingId;
      }

      id = R.id.imgScroll;
      ImageView imgScroll = ViewBindings.findChildViewById(rootView, id);
      if (imgScroll == null) {
        break missingId;
      }

      id = R.id.llContent;
      CustomizeLineLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlCallOption;
      RelativeLayout rlCallOption = ViewBindings.findChildViewById(rootView, id);
      if (rlCallOption == null) {
        break missingId;
      }

      id = R.id.rlPutOption;
      RelativeLayout rlPutOption = ViewBindings.findChildViewById(rootView, id);
      if (rlPutOption == null) {
        break missingId;
      }

      id = R.id.rvExercisable;
      RecyclerView rvExercisable = ViewBindings.findChildViewById(rootView, id);
      if (rvExercisable == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvCallOption;
      TbTextView tvCallOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOption == null) {
        break missingId;
      }

      id = R.id.tvExercisableTitle;
      TbTextView tvExercisableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisableTitle == null) {
        break missingId;
      }

      id = R.id.tvPutOption;
      TbTextView tvPutOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPutOption == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a root of the wrong class.
      return new FragmentTTypePriceChildBinding((LinearLayout) rootView, CallTableRecyclerView,
          CallTableScrollView, PutTableRecyclerView, PutTableScrollView, imgCallOption, imgPutOption,
          imgScroll, llContent, rlCallOption, rlPutOption, rvExercisable, sv, tvCallOption,
          tvExercisableTitle, tvPutOption);
    }
    // Turns the stored id into its resource name for the message. An id with no resource name
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
