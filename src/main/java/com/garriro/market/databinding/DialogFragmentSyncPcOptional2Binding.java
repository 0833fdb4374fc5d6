/*
 * Binds the dialog_fragment_sync_pc_optional2 layout to typed fields: a LinearLayout root holding
 * the CommonItemViews downLoad and upLoad, the FrameLayouts fmDownLoad and fmUpLoad, the imgClose
 * RelativeLayout and the TbTextViews tvMakeSure and tvTitle. inflate() builds the view tree and
 * bind() either fills all seven fields or throws naming the first missing id.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class DialogFragmentSyncPcOptional2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot(), typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonItemView downLoad;

    @NonNull
    public final FrameLayout fmDownLoad;

    @NonNull
    public final FrameLayout fmUpLoad;

    @NonNull
    public final RelativeLayout imgClose;

    @NonNull
    public final TbTextView tvMakeSure;

    @NonNull
    public final TbTextView tvTitle;

    @NonNull
    public final CommonItemView upLoad;

    /**
     * Private, so a binding exists only once bind() has found every child.
     */
    private DialogFragmentSyncPcOptional2Binding(@NonNull LinearLayout rootView,
                                                 @NonNull CommonItemView downLoad, @NonNull FrameLayout fmDownLoad,
                                                 @NonNull FrameLayout fmUpLoad, @NonNull RelativeLayout imgClose,
                                                 @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvTitle,
                                                 @NonNull CommonItemView upLoad) {
        this.rootView = rootView;
        this.downLoad = downLoad;
        this.fmDownLoad = fmDownLoad;
        this.fmUpLoad = fmUpLoad;
        this.imgClose = imgClose;
        this.tvMakeSure = tvMakeSure;
        this.tvTitle = tvTitle;
        this.upLoad = upLoad;
    }

    /**
     * Returns the same LinearLayout that bind() received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent for layout params.
     */
    @NonNull
    public static DialogFragmentSyncPcOptional2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the call returns the layout's own root; attaching is
     * then done manually, and a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static DialogFragmentSyncPcOptional2Binding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_sync_pc_optional2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven children are required, and they are checked in field order, so a layout lacking both
     * fmUpLoad and upLoad reports fmUpLoad.
     */
    @NonNull
    public static DialogFragmentSyncPcOptional2Binding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Leaving this block by break skips the return, so only a failed lookup reaches the
        // exception below.
        missingId: {
            id = R.id.downLoad;
            CommonItemView downLoad = ViewBindings.findChildViewById(rootView, id);
            if (downLoad == null) {
                break missingId;
            }

            id = R.id.fmDownLoad;
            FrameLayout fmDownLoad = ViewBindings.findChildViewById(rootView, id);
            if (fmDownLoad == null) {
                break missingId;
            }

            id = R.id.fmUpLoad;
            FrameLayout fmUpLoad = ViewBindings.findChildViewById(rootView, id);
            if (fmUpLoad == null) {
                break missingId;
            }

            id = R.id.imgClose;
            RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvMakeSure;
            TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // upLoad is the last lookup; if it fails, id still holds R.id.upLoad for the message.
            id = R.id.upLoad;
            CommonItemView upLoad = ViewBindings.findChildViewById(rootView, id);
            if (upLoad == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views; the root must be a LinearLayout
            // or the cast throws.
            return new DialogFragmentSyncPcOptional2Binding((LinearLayout) rootView, downLoad,
                    fmDownLoad, fmUpLoad, imgClose, tvMakeSure, tvTitle, upLoad);
        }
        // Converts the int id into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException on its own if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
