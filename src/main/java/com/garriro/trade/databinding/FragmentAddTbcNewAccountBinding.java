/*
 * Binds the views of R.layout.fragment_add_tbc_new_account to typed, final fields: a Button, an
 * EliminateEditText, an ImageView, a LinearLayout, a RelativeLayout, two TbTextViews and a nested
 * LayoutToolbarBinding. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and hands them to the private constructor. If the root is not
 * a LinearLayout or any required child is absent, bind throws, so a caller gets either a complete
 * binding or an exception.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentAddTbcNewAccountBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, so the ViewBinding contract always yields
     * the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EliminateEditText editPassword;

    @NonNull
    public final ImageView imgEye;

    @NonNull
    public final LinearLayout llBroker;

    @NonNull
    public final RelativeLayout rlAccountMore;

    /**
     * Holds a nested binding rather than a View, so the toolbar's own children are reached through
     * this field instead of being looked up again.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvBrokerName;

    /**
     * Private so that instances come only from bind, which passes only views it has already found;
     * the constructor stores the references without checking them.
     */
    private FragmentAddTbcNewAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
            @NonNull EliminateEditText editPassword, @NonNull ImageView imgEye, @NonNull LinearLayout llBroker,
            @NonNull RelativeLayout rlAccountMore, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TbTextView tvAccount, @NonNull TbTextView tvBrokerName) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.editPassword = editPassword;
        this.imgEye = imgEye;
        this.llBroker = llBroker;
        this.rlAccountMore = rlAccountMore;
        this.toolbar = toolbar;
        this.tvAccount = tvAccount;
        this.tvBrokerName = tvBrokerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddTbcNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a container, and
        // the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTbcNewAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToParent is false, so the inflater can build layout
        // params from it without adding the view; attaching happens just below. When
        // attachToParent is true, parent must be non-null or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_add_tbc_new_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even when the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAddTbcNewAccountBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if both
        // edit_password and tv_account are absent, only edit_password is reported, because the
        // break leaves the block before tv_account is searched.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.imgEye;
            ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
            if (imgEye == null) {
                break missingId;
            }

            id = R.id.ll_broker;
            LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
            if (llBroker == null) {
                break missingId;
            }

            id = R.id.rlAccountMore;
            RelativeLayout rlAccountMore = ViewBindings.findChildViewById(rootView, id);
            if (rlAccountMore == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because the field stores a
            // LayoutToolbarBinding. The nested binding is built only after the null check, so an
            // absent toolbar is reported under this layout's toolbar id.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_broker_name;
            TbTextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new FragmentAddTbcNewAccountBinding((LinearLayout) rootView, btnLogin, editPassword, imgEye,
                    llBroker, rlAccountMore, binding_toolbar, tvAccount, tvBrokerName);
        }
        // id still holds the value from the failing lookup, and getResourceName turns it into a
        // readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
