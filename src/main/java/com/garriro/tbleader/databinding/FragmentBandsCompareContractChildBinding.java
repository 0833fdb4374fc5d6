/*
 * Turns the fragment_bands_compare_contract_child layout into a holder that exposes each of its 47
 * child views through a typed final field, so callers don't need repeated id lookups. Callers
 * either use one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. The bind method looks up every id in a fixed order, stops at the
 * first one it cannot find, and reports that id's resource name in a NullPointerException. A
 * holder is therefore only built when every view exists. Every field is final and is set once in
 * the private constructor, and getRoot hands back the root RelativeLayout.
 */
package com.garriro.tbleader.databinding;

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

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.FixedHeadScrollView;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * Implements the ViewBinding contract, whose single method is getRoot. All other access goes
 * through the public final view fields, which are filled by bind.
 */
public final class FragmentBandsCompareContractChildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout there, so its identity matches the inflated or supplied root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final FixedHeadScrollView fixScroll;

  @NonNull
  public final ImageView imgNetChangeSortType;

  @NonNull
  public final ImageView imgNetLongChangeMarkTop;

  @NonNull
  public final ImageView imgNetLongChangeSortType;

  @NonNull
  public final ImageView imgNetLongChangeSortTypeTop;

  @NonNull
  public final ImageView imgNetLongSortType;

  @NonNull
  public final ImageView imgNetLongSortTypeTop;

  @NonNull
  public final ImageView imgNetShortChangeMarkTop;

  @NonNull
  public final ImageView imgNetShortChangeSortType;

  @NonNull
  public final ImageView imgNetShortChangeSortTypeTop;

  @NonNull
  public final ImageView imgNetShortMarkTop;

  @NonNull
  public final ImageView imgNetShortSortType;

  @NonNull
  public final ImageView imgNetShortSortTypeTop;

  @NonNull
  public final ImageView imgNetValueSortType;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llInfoSelect;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final RelativeLayout rlNet;

  @NonNull
  public final RelativeLayout rlNetChange;

  @NonNull
  public final RelativeLayout rlNetLong;

  @NonNull
  public final RelativeLayout rlNetLongChange;

  @NonNull
  public final RelativeLayout rlNetLongChangeTop;

  @NonNull
  public final RelativeLayout rlNetLongTop;

  @NonNull
  public final RelativeLayout rlNetShort;

  @NonNull
  public final RelativeLayout rlNetShortChange;

  @NonNull
  public final RelativeLayout rlNetShortChangeTop;

  @NonNull
  public final RelativeLayout rlNetShortTop;

  /**
   * Typed as the custom TBMaxHeightRecyclerView rather than RecyclerView. The view that carries
   * this id in the layout must therefore be that class or a subclass, or the assignment in bind
   * fails.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvContractChar;

  /**
   * Declared as the general RecyclerView type, so any RecyclerView subclass placed under this id
   * passes the assignment in bind.
   */
  @NonNull
  public final RecyclerView rvLongShort;

  /**
   * Typed as AutofitTextView rather than TextView. The layout must use that class for this id for
   * bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvContract;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvNetLong;

  @NonNull
  public final TextView tvNetLongChange;

  @NonNull
  public final TextView tvNetLongChangeTop;

  @NonNull
  public final TextView tvNetLongTop;

  @NonNull
  public final TextView tvNetShort;

  @NonNull
  public final TextView tvNetShortChange;

  @NonNull
  public final TextView tvNetShortChangeTop;

  @NonNull
  public final TextView tvNetShortTop;

  @NonNull
  public final TextView tvNetValue;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * returned a non-null view. Many parameters share a type, such as thirteen ImageViews in a row.
   * Swapping two arguments of the same type would still compile but would silently wire the wrong
   * view into a field, so the order here, the field order and the call in bind must stay aligned.
   */
  private FragmentBandsCompareContractChildBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDay, @NonNull FixedHeadScrollView fixScroll,
      @NonNull ImageView imgNetChangeSortType, @NonNull ImageView imgNetLongChangeMarkTop,
      @NonNull ImageView imgNetLongChangeSortType, @NonNull ImageView imgNetLongChangeSortTypeTop,
      @NonNull ImageView imgNetLongSortType, @NonNull ImageView imgNetLongSortTypeTop,
      @NonNull ImageView imgNetShortChangeMarkTop, @NonNull ImageView imgNetShortChangeSortType,
      @NonNull ImageView imgNetShortChangeSortTypeTop, @NonNull ImageView imgNetShortMarkTop,
      @NonNull ImageView imgNetShortSortType, @NonNull ImageView imgNetShortSortTypeTop,
      @NonNull ImageView imgNetValueSortType, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llInfoSelect, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull RelativeLayout rlNet, @NonNull RelativeLayout rlNetChange,
      @NonNull RelativeLayout rlNetLong, @NonNull RelativeLayout rlNetLongChange,
      @NonNull RelativeLayout rlNetLongChangeTop, @NonNull RelativeLayout rlNetLongTop,
      @NonNull RelativeLayout rlNetShort, @NonNull RelativeLayout rlNetShortChange,
      @NonNull RelativeLayout rlNetShortChangeTop, @NonNull RelativeLayout rlNetShortTop,
      @NonNull TBMaxHeightRecyclerView rvContractChar, @NonNull RecyclerView rvLongShort,
      @NonNull AutofitTextView tvContract, @NonNull TextView tvNameTop,
      @NonNull TextView tvNetChange, @NonNull TextView tvNetLong, @NonNull TextView tvNetLongChange,
      @NonNull TextView tvNetLongChangeTop, @NonNull TextView tvNetLongTop,
      @NonNull TextView tvNetShort, @NonNull TextView tvNetShortChange,
      @NonNull TextView tvNetShortChangeTop, @NonNull TextView tvNetShortTop,
      @NonNull TextView tvNetValue, @NonNull TextView tvSort, @NonNull TextView tvTable,
      @NonNull TextView tvTime) {
    // Plain one-to-one assignment with no checks. The @NonNull guarantees depend on bind having
    // rejected every null before this runs.
    this.rootView = rootView;
    this.editDay = editDay;
    this.fixScroll = fixScroll;
    this.imgNetChangeSortType = imgNetChangeSortType;
    this.imgNetLongChangeMarkTop = imgNetLongChangeMarkTop;
    this.imgNetLongChangeSortType = imgNetLongChangeSortType;
    this.imgNetLongChangeSortTypeTop = imgNetLongChangeSortTypeTop;
    this.imgNetLongSortType = imgNetLongSortType;
    this.imgNetLongSortTypeTop = imgNetLongSortTypeTop;
    this.imgNetShortChangeMarkTop = imgNetShortChangeMarkTop;
    this.imgNetShortChangeSortType = imgNetShortChangeSortType;
    this.imgNetShortChangeSortTypeTop = imgNetShortChangeSortTypeTop;
    this.imgNetShortMarkTop = imgNetShortMarkTop;
    this.imgNetShortSortType = imgNetShortSortType;
    this.imgNetShortSortTypeTop = imgNetShortSortTypeTop;
    this.imgNetValueSortType = imgNetValueSortType;
    this.llContract = llContract;
    this.llInfoSelect = llInfoSelect;
    this.llTime = llTime;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.rlNet = rlNet;
    this.rlNetChange = rlNetChange;
    this.rlNetLong = rlNetLong;
    this.rlNetLongChange = rlNetLongChange;
    this.rlNetLongChangeTop = rlNetLongChangeTop;
    this.rlNetLongTop = rlNetLongTop;
    this.rlNetShort = rlNetShort;
    this.rlNetShortChange = rlNetShortChange;
    this.rlNetShortChangeTop = rlNetShortChangeTop;
    this.rlNetShortTop = rlNetShortTop;
    this.rvContractChar = rvContractChar;
    this.rvLongShort = rvLongShort;
    this.tvContract = tvContract;
    this.tvNameTop = tvNameTop;
    this.tvNetChange = tvNetChange;
    this.tvNetLong = tvNetLong;
    this.tvNetLongChange = tvNetLongChange;
    this.tvNetLongChangeTop = tvNetLongChangeTop;
    this.tvNetLongTop = tvNetLongTop;
    this.tvNetShort = tvNetShort;
    this.tvNetShortChange = tvNetShortChange;
    this.tvNetShortChangeTop = tvNetShortChangeTop;
    this.tvNetShortTop = tvNetShortTop;
    this.tvNetValue = tvNetValue;
    this.tvSort = tvSort;
    this.tvTable = tvTable;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root view, not the parent. This holds even when inflate attached the root to a
   * parent, so callers that need the container must keep their own reference to it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. With a null parent, LayoutInflater builds
   * no LayoutParams for the root, so the root's own layout width and height attributes are not
   * applied until some container later gives it params.
   */
  @NonNull
  public static FragmentBandsCompareContractChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false, so both
    // inflate paths share the same lookup and error handling in bind.
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the parent
   * is dereferenced directly to add the root. Passing a parent with false still lets the inflater
   * size the root from that parent without adding it.
   */
  @NonNull
  public static FragmentBandsCompareContractChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches. This keeps root pointing at the
    // inflated RelativeLayout rather than at the parent, which is what bind and its cast need. The
    // parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bands_compare_contract_child, parent, false);
    // Attachment is done by hand after inflation. For example, inflate(inflater, container, true)
    // inflates with container's params, adds the root to container, then binds the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout, because it is cast to one when the holder is built.
   * That cast is reached only after all 47 lookups succeed, so a wrong root type with a missing
   * child reports the missing child first.
   */
  @NonNull
  public static FragmentBandsCompareContractChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block used as a single failure exit. Each failed lookup breaks out to the error
    // code below with id still holding the failing id. The success path returns from inside, so
    // the code after the block runs only on failure.
    missingId: {
      // The lookup order fixes which id is named when several are absent. If editDay and tvTime
      // were both missing, only editDay would be reported, because the block is left at its first
      // check.
      id = R.id.editDay;
      // findChildViewById is generic, and its result type is taken from the assignment target. A
      // view that exists under this id but has another class fails with a ClassCastException at
      // the assignment, not with the missing-view message below.
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      // The same find-then-check pattern repeats for every field. Adding a view to this holder
      // means adding a step like this, a constructor parameter and a field, each in matching
      // order.
      id = R.id.fixScroll;
      FixedHeadScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgNetChangeSortType;
      ImageView imgNetChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgNetLongChangeMarkTop;
      ImageView imgNetLongChangeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongChangeMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNetLongChangeSortType;
      ImageView imgNetLongChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgNetLongChangeSortTypeTop;
      ImageView imgNetLongChangeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongChangeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetLongSortType;
      ImageView imgNetLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongSortType == null) {
        break missingId;
      }

      id = R.id.imgNetLongSortTypeTop;
      ImageView imgNetLongSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortChangeMarkTop;
      ImageView imgNetShortChangeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortChangeMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortChangeSortType;
      ImageView imgNetShortChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgNetShortChangeSortTypeTop;
      ImageView imgNetShortChangeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortChangeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortMarkTop;
      ImageView imgNetShortMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortSortType;
      ImageView imgNetShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortSortType == null) {
        break missingId;
      }

      id = R.id.imgNetShortSortTypeTop;
      ImageView imgNetShortSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetValueSortType;
      ImageView imgNetValueSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetValueSortType == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llInfoSelect;
      LinearLayout llInfoSelect = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSelect == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTitleBottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      id = R.id.llTopTable;
      LinearLayout llTopTable = ViewBindings.findChildViewById(rootView, id);
      if (llTopTable == null) {
        break missingId;
      }

      id = R.id.rlNet;
      RelativeLayout rlNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNet == null) {
        break missingId;
      }

      id = R.id.rlNetChange;
      RelativeLayout rlNetChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetChange == null) {
        break missingId;
      }

      id = R.id.rlNetLong;
      RelativeLayout rlNetLong = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLong == null) {
        break missingId;
      }

      id = R.id.rlNetLongChange;
      RelativeLayout rlNetLongChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLongChange == null) {
        break missingId;
      }

      id = R.id.rlNetLongChangeTop;
      RelativeLayout rlNetLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLongChangeTop == null) {
        break missingId;
      }

      id = R.id.rlNetLongTop;
      RelativeLayout rlNetLongTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLongTop == null) {
        break missingId;
      }

      id = R.id.rlNetShort;
      RelativeLayout rlNetShort = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShort == null) {
        break missingId;
      }

      id = R.id.rlNetShortChange;
      RelativeLayout rlNetShortChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShortChange == null) {
        break missingId;
      }

      id = R.id.rlNetShortChangeTop;
      RelativeLayout rlNetShortChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShortChangeTop == null) {
        break missingId;
      }

      id = R.id.rlNetShortTop;
      RelativeLayout rlNetShortTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShortTop == null) {
        break missingId;
      }

      // A lookup whose declared type is the custom recycler class. A plain RecyclerView under this
      // id would be found but then fail the implicit cast on assignment.
      id = R.id.rvContractChar;
      TBMaxHeightRecyclerView rvContractChar = ViewBindings.findChildViewById(rootView, id);
      if (rvContractChar == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      // Another custom-typed lookup. Only an AutofitTextView or a subclass satisfies this
      // assignment.
      id = R.id.tvContract;
      AutofitTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      id = R.id.tvNetLong;
      TextView tvNetLong = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLong == null) {
        break missingId;
      }

      id = R.id.tvNetLongChange;
      TextView tvNetLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongChange == null) {
        break missingId;
      }

      id = R.id.tvNetLongChangeTop;
      TextView tvNetLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongChangeTop == null) {
        break missingId;
      }

      id = R.id.tvNetLongTop;
      TextView tvNetLongTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongTop == null) {
        break missingId;
      }

      id = R.id.tvNetShort;
      TextView tvNetShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShort == null) {
        break missingId;
      }

      id = R.id.tvNetShortChange;
      TextView tvNetShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortChange == null) {
        break missingId;
      }

      id = R.id.tvNetShortChangeTop;
      TextView tvNetShortChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortChangeTop == null) {
        break missingId;
      }

      id = R.id.tvNetShortTop;
      TextView tvNetShortTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortTop == null) {
        break missingId;
      }

      id = R.id.tvNetValue;
      TextView tvNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValue == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      // The final lookup. Once it finds its view, no break can happen, and control falls through
      // to building the holder.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, after every child has been confirmed. The
      // arguments follow the constructor's parameter order exactly, with rootView first and then
      // the children in the same sequence as the lookups.
      return new FragmentBandsCompareContractChildBinding((RelativeLayout) rootView, editDay,
          fixScroll, imgNetChangeSortType, imgNetLongChangeMarkTop, imgNetLongChangeSortType,
          imgNetLongChangeSortTypeTop, imgNetLongSortType, imgNetLongSortTypeTop,
          imgNetShortChangeMarkTop, imgNetShortChangeSortType, imgNetShortChangeSortTypeTop,
          imgNetShortMarkTop, imgNetShortSortType, imgNetShortSortTypeTop, imgNetValueSortType,
          llContract, llInfoSelect, llTime, llTitleBottom, llTopTable, rlNet, rlNetChange,
          rlNetLong, rlNetLongChange, rlNetLongChangeTop, rlNetLongTop, rlNetShort,
          rlNetShortChange, rlNetShortChangeTop, rlNetShortTop, rvContractChar, rvLongShort,
          tvContract, tvNameTop, tvNetChange, tvNetLong, tvNetLongChange, tvNetLongChangeTop,
          tvNetLongTop, tvNetShort, tvNetShortChange, tvNetShortChangeTop, tvNetShortTop, tvNetValue,
          tvSort, tvTable, tvTime);
    }
    // Reached only by a break from the block, so id is the first id that was not found.
    // getResourceName turns it into a string of the form package:type/entry, for example one
    // ending in :id/editDay, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a partly filled holder with null fields. The
    // message is the fixed prefix joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
