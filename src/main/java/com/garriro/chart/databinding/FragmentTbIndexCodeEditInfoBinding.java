/*
 * Binds the fragment_tb_index_code_edit_info layout: two text fields named for a name and a
 * description, a count label for each, and two lists named for tags and types. inflate builds the
 * view tree and passes its root to bind. bind finds the six required children in declaration order
 * and throws if any is missing.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class FragmentTbIndexCodeEditInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvNameCount;

  /**
   * Private, so instances come only from bind once all six views are known to be non-null.
   */
  private FragmentTbIndexCodeEditInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull RecyclerView rvTag,
      @NonNull RecyclerView rvType, @NonNull TextView tvDescCount, @NonNull TextView tvNameCount) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etName = etName;
    this.rvTag = rvTag;
    this.rvType = rvType;
    this.tvDescCount = tvDescCount;
    this.tvNameCount = tvNameCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbIndexCodeEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbIndexCodeEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_tb_index_code_edit_info, parent, false);
    // With attachToParent true, parent must be non-null; the root is then added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbIndexCodeEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The same first-missing rule applies here. For example, if et_desc is found but et_name is
    // not, id is left as R.id.et_name, and the message below names it.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here
      // even though all six views were found.
      return new FragmentTbIndexCodeEditInfoBinding((RelativeLayout) rootView, etDesc, etName,
          rvTag, rvType, tvDescCount, tvNameCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
