/*
 * Binds a list-item layout whose root LinearLayout also serves as the llItem field, with an
 * account image, a RelativeLayout menu, an EditText and three TbTextView fields. Both inflate
 * methods hand the tree to bind. bind looks up six children in a fixed order and reuses the root
 * for llItem instead of searching for it.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemPatternEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAccountMark;

    /**
     * Refers to the same object as getRoot, so changes made through either one affect the same
     * view.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout rlMenu;

    @NonNull
    public final EditText tvEdit;

    @NonNull
    public final TbTextView tvMenu;

    @NonNull
    public final TbTextView tvParamName;

    @NonNull
    public final TbTextView tvTypeName;

    /**
     * Receives the root twice, once as rootView and once as llItem.
     */
    private ItemPatternEditBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAccountMark, @NonNull LinearLayout llItem,
            @NonNull RelativeLayout rlMenu, @NonNull EditText tvEdit, @NonNull TbTextView tvMenu,
            @NonNull TbTextView tvParamName, @NonNull TbTextView tvTypeName) {
        this.rootView = rootView;
        this.imgAccountMark = imgAccountMark;
        this.llItem = llItem;
        this.rlMenu = rlMenu;
        this.tvEdit = tvEdit;
        this.tvMenu = tvMenu;
        this.tvParamName = tvParamName;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatternEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from XML are not applied, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatternEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attaching is requested, it goes through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pattern_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatternEditBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // id tracks the current lookup so that a break reports it. If img_account_mark is
            // missing, no later view is checked.
            id = R.id.img_account_mark;
            ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
            if (imgAccountMark == null) {
                break missingId;
            }

            // The root layout itself is the ll_item view.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.rl_menu;
            RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlMenu == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            // tv_edit is typed as EditText; if the layout declares another class there, the
            // assignment throws ClassCastException.
            EditText tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TbTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tv_param_name;
            TbTextView tvParamName = ViewBindings.findChildViewById(rootView, id);
            if (tvParamName == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TbTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The root is cast again here, and the earlier cast for llItem already guarantees that
            // this cast succeeds.
            return new ItemPatternEditBinding((LinearLayout) rootView, imgAccountMark, llItem,
                    rlMenu, tvEdit, tvMenu, tvParamName, tvTypeName);
        }
        // If tv_param_name is absent, id still equals R.id.tv_param_name and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
