/*
 * Binds the activity_tb_information layout, a LinearLayout root, to twelve views: nine
 * RelativeLayout rows and three TextViews, imgMark, tvVersion and tvVersionUpdate. inflate
 * inflates R.layout.activity_tb_information and hands its root to bind. bind looks up the ids in a
 * fixed order and throws NullPointerException naming the first one missing, so a returned binding
 * has every field set. Fields are final and written only by the private constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivityTbInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the img prefix, this field is bound as a TextView, so the layout view with id img_mark
   * must be a TextView or a subclass; otherwise bind throws ClassCastException when it assigns the
   * view.
   */
  @NonNull
  public final TextView imgMark;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final RelativeLayout rlTbAgree;

  @NonNull
  public final RelativeLayout rlTbAgreement;

  @NonNull
  public final RelativeLayout rlTbEmail;

  @NonNull
  public final RelativeLayout rlTbNet;

  @NonNull
  public final RelativeLayout rlTbServer;

  @NonNull
  public final RelativeLayout rlTbWb;

  @NonNull
  public final RelativeLayout rlTbWx;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionUpdate;

  /**
   * Private; bind is the only caller and passes each view only after its null check.
   */
  private ActivityTbInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView imgMark,
      @NonNull RelativeLayout rlCheckVersion, @NonNull RelativeLayout rlIntroduce,
      @NonNull RelativeLayout rlTbAgree, @NonNull RelativeLayout rlTbAgreement,
      @NonNull RelativeLayout rlTbEmail, @NonNull RelativeLayout rlTbNet,
      @NonNull RelativeLayout rlTbServer, @NonNull RelativeLayout rlTbWb,
      @NonNull RelativeLayout rlTbWx, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionUpdate) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.rlCheckVersion = rlCheckVersion;
    this.rlIntroduce = rlIntroduce;
    this.rlTbAgree = rlTbAgree;
    this.rlTbAgreement = rlTbAgreement;
    this.rlTbEmail = rlTbEmail;
    this.rlTbNet = rlTbNet;
    this.rlTbServer = rlTbServer;
    this.rlTbWb = rlTbWb;
    this.rlTbWx = rlTbWx;
    this.tvVersion = tvVersion;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. When attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tb_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id set to the failing id. Example: if rl_tb_email is
    // missing, img_mark through rl_tb_agreement are found first, then the break leaves id as
    // R.id.rl_tb_email and the message names it; rl_tb_net and the views after it are never looked
    // up.
    missingId: {
      id = R.id.img_mark;
      TextView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_tb_agree;
      RelativeLayout rlTbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlTbAgree == null) {
        break missingId;
      }

      id = R.id.rl_tb_agreement;
      RelativeLayout rlTbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlTbAgreement == null) {
        break missingId;
      }

      id = R.id.rl_tb_email;
      RelativeLayout rlTbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlTbEmail == null) {
        break missingId;
      }

      id = R.id.rl_tb_net;
      RelativeLayout rlTbNet = ViewBindings.findChildViewById(rootView, id);
      if (rlTbNet == null) {
        break missingId;
      }

      id = R.id.rl_tb_server;
      RelativeLayout rlTbServer = ViewBindings.findChildViewById(rootView, id);
      if (rlTbServer == null) {
        break missingId;
      }

      id = R.id.rl_tb_wb;
      RelativeLayout rlTbWb = ViewBindings.findChildViewById(rootView, id);
      if (rlTbWb == null) {
        break missingId;
      }

      id = R.id.rl_tb_wx;
      RelativeLayout rlTbWx = ViewBindings.findChildViewById(rootView, id);
      if (rlTbWx == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast of the root to LinearLayout is checked at runtime
      // and fails with ClassCastException for a root of another class.
      return new ActivityTbInformationBinding((LinearLayout) rootView, imgMark, rlCheckVersion,
          rlIntroduce, rlTbAgree, rlTbAgreement, rlTbEmail, rlTbNet, rlTbServer, rlTbWb, rlTbWx,
          tvVersion, tvVersionUpdate);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
