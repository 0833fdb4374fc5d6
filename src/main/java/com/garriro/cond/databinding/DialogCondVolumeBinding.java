/*
 * Gives typed access to the views of the dialog_cond_volume layout: a numeric EditText with add
 * and reduce controls, two lists, a switch, a close image and three text views. Instances are
 * built only by bind. bind is called directly with an existing root, or by an inflate overload
 * after it creates the views. It looks up eleven child ids in order and throws for the first that
 * is absent, so an instance always has every field set. The root must be a LinearLayout.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain framework EditText, unlike the custom edit field used in other dialogs of this
   * package.
   */
  @NonNull
  public final EditText editNumType;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvGroupType;

  /**
   * This field and rvNumReduce are RelativeLayouts, not RecyclerViews, despite their rv prefix.
   * Only rvGroupType and rvVolumeDef are lists.
   */
  @NonNull
  public final RelativeLayout rvNumAdd;

  @NonNull
  public final RelativeLayout rvNumReduce;

  @NonNull
  public final RecyclerView rvVolumeDef;

  /**
   * A framework Switch, whose checked state is handled through the CompoundButton methods.
   */
  @NonNull
  public final Switch switchOneVolume;

  /**
   * An ImageView, not a text view.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvUnit;

  /**
   * Private constructor. It receives only references that bind has already checked for null.
   */
  private DialogCondVolumeBinding(@NonNull LinearLayout rootView, @NonNull EditText editNumType,
      @NonNull LinearLayout llNum, @NonNull RecyclerView rvGroupType,
      @NonNull RelativeLayout rvNumAdd, @NonNull RelativeLayout rvNumReduce,
      @NonNull RecyclerView rvVolumeDef, @NonNull Switch switchOneVolume,
      @NonNull ImageView tvCancel, @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvTitle,
      @NonNull TbTextView tvUnit) {
    this.rootView = rootView;
    this.editNumType = editNumType;
    this.llNum = llNum;
    this.rvGroupType = rvGroupType;
    this.rvNumAdd = rvNumAdd;
    this.rvNumReduce = rvNumReduce;
    this.rvVolumeDef = rvVolumeDef;
    this.switchOneVolume = switchOneVolume;
    this.tvCancel = tvCancel;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCondVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because its third argument is false. When attachToParent
    // is true, addView below does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_cond_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked up. The first null breaks out,
    // leaving id on that view. For instance, if R.id.rv_num_add is missing, edit_num_type, ll_num
    // and rvGroupType are found, and the thrown message names rv_num_add. Later ids are not
    // checked.
    missingId: {
      id = R.id.edit_num_type;
      EditText editNumType = ViewBindings.findChildViewById(rootView, id);
      if (editNumType == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rvGroupType;
      RecyclerView rvGroupType = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupType == null) {
        break missingId;
      }

      id = R.id.rv_num_add;
      RelativeLayout rvNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvNumAdd == null) {
        break missingId;
      }

      id = R.id.rv_num_reduce;
      RelativeLayout rvNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (rvNumReduce == null) {
        break missingId;
      }

      id = R.id.rvVolumeDef;
      RecyclerView rvVolumeDef = ViewBindings.findChildViewById(rootView, id);
      if (rvVolumeDef == null) {
        break missingId;
      }

      // This id and several others here, such as rvGroupType, rvVolumeDef, tvMakeSure and tvUnit,
      // use camel case. The remaining ids use snake case, so each R.id reference must match its
      // exact spelling.
      id = R.id.switchOneVolume;
      Switch switchOneVolume = ViewBindings.findChildViewById(rootView, id);
      if (switchOneVolume == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TbTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException.
      return new DialogCondVolumeBinding((LinearLayout) rootView, editNumType, llNum, rvGroupType,
          rvNumAdd, rvNumReduce, rvVolumeDef, switchOneVolume, tvCancel, tvMakeSure, tvTitle,
          tvUnit);
    }
    // Executed only after a break. It turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
