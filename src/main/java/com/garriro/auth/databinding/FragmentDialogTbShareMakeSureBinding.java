/*
 * Holds the views of the share confirmation dialog, whose RelativeLayout root carries twelve
 * required children, among them a radio group and its three buttons. inflate creates the tree and
 * hands it to bind. bind resolves each child by id in a fixed order and either returns a fully
 * populated binding or throws NullPointerException with the name of the first id it could not
 * find.
 */
package com.garriro.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.auth.R;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;

public final class FragmentDialogTbShareMakeSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final CheckBox chkIsEncrypt;

  @NonNull
  public final EliminateEditText editUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEncrypt;

  /**
   * The three radio buttons are bound individually as well as through rgTime, so either a single
   * button or the whole group is reachable from the binding.
   */
  @NonNull
  public final RadioButton rbOneDay;

  @NonNull
  public final RadioButton rbSevenDay;

  @NonNull
  public final RadioButton rbThirtyDay;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentDialogTbShareMakeSureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull CheckBox cbUser,
      @NonNull CheckBox chkIsEncrypt, @NonNull EliminateEditText editUser,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEncrypt,
      @NonNull RadioButton rbOneDay, @NonNull RadioButton rbSevenDay,
      @NonNull RadioButton rbThirtyDay, @NonNull RadioGroup rgTime, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cbUser = cbUser;
    this.chkIsEncrypt = chkIsEncrypt;
    this.editUser = editUser;
    this.llContent = llContent;
    this.llEncrypt = llEncrypt;
    this.rbOneDay = rbOneDay;
    this.rbSevenDay = rbSevenDay;
    this.rbThirtyDay = rbThirtyDay;
    this.rgTime = rgTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTbShareMakeSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTbShareMakeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_tb_share_make_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTbShareMakeSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first absent view
    // in this order, which runs from btnCancel first to tvTitle last.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Resource ids here are snake case, cb_user and chk_is_encrypt, while the fields are camel
      // case; renaming either id in the layout means changing this lookup too.
      id = R.id.cb_user;
      CheckBox cbUser = ViewBindings.findChildViewById(rootView, id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.chk_is_encrypt;
      CheckBox chkIsEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (chkIsEncrypt == null) {
        break missingId;
      }

      id = R.id.editUser;
      EliminateEditText editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEncrypt;
      LinearLayout llEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (llEncrypt == null) {
        break missingId;
      }

      id = R.id.rbOneDay;
      RadioButton rbOneDay = ViewBindings.findChildViewById(rootView, id);
      if (rbOneDay == null) {
        break missingId;
      }

      id = R.id.rbSevenDay;
      RadioButton rbSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (rbSevenDay == null) {
        break missingId;
      }

      id = R.id.rbThirtyDay;
      RadioButton rbThirtyDay = ViewBindings.findChildViewById(rootView, id);
      if (rbThirtyDay == null) {
        break missingId;
      }

      id = R.id.rgTime;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all twelve lookups succeed, so no field of the binding is null.
      return new FragmentDialogTbShareMakeSureBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, cbUser, chkIsEncrypt, editUser, llContent, llEncrypt, rbOneDay, rbSevenDay,
          rbThirtyDay, rgTime, tvTitle);
    }
    // Turns the numeric id into its resource name, such as one ending in ":id/rgTime", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
