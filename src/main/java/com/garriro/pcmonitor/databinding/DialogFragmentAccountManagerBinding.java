/*
 * Turns the dialog_fragment_account_manager layout into an object holding its root LinearLayout
 * and eight child views: two Buttons, a nested LinearLayout and several TbTextViews. Views are
 * created through inflate, which delegates to bind. bind resolves each ID in turn and builds the
 * object only when every lookup succeeds. If one fails, it throws with the resource name of the
 * first absent ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogFragmentAccountManagerBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * No listeners are attached here; whoever holds the binding sets click handling on btnLogin
     * and btnLogout.
     */
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnLogout;

    /**
     * A LinearLayout found by ID inside the root, and distinct from rootView itself.
     */
    @NonNull
    public final LinearLayout llOtherUp;

    @NonNull
    public final TbTextView tvOther1;

    @NonNull
    public final TbTextView tvOther1Content;

    @NonNull
    public final TbTextView tvOther2;

    @NonNull
    public final TbTextView tvOther2Content;

    @NonNull
    public final TbTextView tvTitle;

    /**
     * Reachable only from bind, so every argument has already been checked for null.
     */
    private DialogFragmentAccountManagerBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnLogin, @NonNull Button btnLogout, @NonNull LinearLayout llOtherUp,
            @NonNull TbTextView tvOther1, @NonNull TbTextView tvOther1Content,
            @NonNull TbTextView tvOther2, @NonNull TbTextView tvOther2Content,
            @NonNull TbTextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnLogout = btnLogout;
        this.llOtherUp = llOtherUp;
        this.tvOther1 = tvOther1;
        this.tvOther1Content = tvOther1Content;
        this.tvOther2 = tvOther2;
        this.tvOther2Content = tvOther2Content;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static DialogFragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at the layout's own root, while
        // parent still supplies layout parameters. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.dialog_fragment_account_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAccountManagerBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Lookups run in the order listed and stop at the first null. With btn_logout and tv_title
        // both absent, the exception names btn_logout.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.ll_other_up;
            LinearLayout llOtherUp = ViewBindings.findChildViewById(rootView, id);
            if (llOtherUp == null) {
                break missingId;
            }

            id = R.id.tv_other1;
            TbTextView tvOther1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOther1 == null) {
                break missingId;
            }

            id = R.id.tv_other1_content;
            TbTextView tvOther1Content = ViewBindings.findChildViewById(rootView, id);
            if (tvOther1Content == null) {
                break missingId;
            }

            id = R.id.tv_other2;
            TbTextView tvOther2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOther2 == null) {
                break missingId;
            }

            id = R.id.tv_other2_content;
            TbTextView tvOther2Content = ViewBindings.findChildViewById(rootView, id);
            if (tvOther2Content == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // every child was found.
            return new DialogFragmentAccountManagerBinding((LinearLayout) rootView, btnLogin,
                    btnLogout, llOtherUp, tvOther1, tvOther1Content, tvOther2, tvOther2Content,
                    tvTitle);
        }
        // getResourceName gives the readable package:type/entry form of the id that failed, and
        // throws Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
