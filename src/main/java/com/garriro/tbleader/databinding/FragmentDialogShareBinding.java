/*
 * Binds the fragment_dialog_share layout to seven typed view fields. inflate builds the view tree,
 * bind finds each child by ID and passes them to the private constructor, and getRoot returns the
 * LinearLayout root. An absent ID makes bind throw, so a returned object never holds a null field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firend;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final ImageView qqFriend;

    @NonNull
    public final RelativeLayout rlQq;

    @NonNull
    public final RelativeLayout rlTimeLine;

    @NonNull
    public final RelativeLayout rlWechat;

    @NonNull
    public final ImageView wechat;

    /**
     * Reached only from bind, after all seven lookups have succeeded.
     */
    private FragmentDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView firend,
            @NonNull LinearLayout llClose, @NonNull ImageView qqFriend,
            @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlTimeLine,
            @NonNull RelativeLayout rlWechat, @NonNull ImageView wechat) {
        this.rootView = rootView;
        this.firend = firend;
        this.llClose = llClose;
        this.qqFriend = qqFriend;
        this.rlQq = rlQq;
        this.rlTimeLine = rlTimeLine;
        this.rlWechat = rlWechat;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller places getRoot in a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the layout root rather than parent;
        // attaching is done by hand just below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogShareBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the missing view's ID: if
        // rl_qq is absent, firend, llClose and qq_friend are found first and the error names
        // rl_qq.
        missingId: {
            id = R.id.firend;
            ImageView firend = ViewBindings.findChildViewById(rootView, id);
            if (firend == null) {
                break missingId;
            }

            id = R.id.llClose;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            // From here the layout IDs are snake_case while the fields are camel case, so
            // qq_friend is stored in qqFriend.
            id = R.id.qq_friend;
            ImageView qqFriend = ViewBindings.findChildViewById(rootView, id);
            if (qqFriend == null) {
                break missingId;
            }

            id = R.id.rl_qq;
            RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
            if (rlQq == null) {
                break missingId;
            }

            id = R.id.rl_time_line;
            RelativeLayout rlTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeLine == null) {
                break missingId;
            }

            id = R.id.rl_wechat;
            RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
            if (rlWechat == null) {
                break missingId;
            }

            id = R.id.wechat;
            ImageView wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new FragmentDialogShareBinding((LinearLayout) rootView, firend, llClose,
                    qqFriend, rlQq, rlTimeLine, rlWechat, wechat);
        }
        // Reports only the first missing ID in lookup order, by resource name rather than number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
