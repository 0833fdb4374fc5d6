/*
 * Holds typed references to the root LinearLayout and twelve child views of the
 * fragment_optional_auto_add_dialog layout. Both inflate overloads end in bind, and bind can also
 * be called directly on a view tree that was already inflated. bind looks up every child by id and
 * constructs the object only when all of them are found; otherwise it throws, naming the first id
 * that is missing. All fields are final, so the references stay fixed for the life of the binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentOptionalAutoAddDialogBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the view given to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox cbStock;

    @NonNull
    public final ImageView imgCiZhuLiCheck;

    @NonNull
    public final ImageView imgLianXuCheck;

    @NonNull
    public final ImageView imgZhiShuCheck;

    @NonNull
    public final ImageView imgZhuLiCheck;

    @NonNull
    public final RelativeLayout rlCiZhuLi;

    @NonNull
    public final RelativeLayout rlLianXu;

    @NonNull
    public final RelativeLayout rlZhiShu;

    @NonNull
    public final RelativeLayout rlZhuLi;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after it has checked every argument for null.
     */
    private FragmentOptionalAutoAddDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull CheckBox cbStock,
            @NonNull ImageView imgCiZhuLiCheck, @NonNull ImageView imgLianXuCheck,
            @NonNull ImageView imgZhiShuCheck, @NonNull ImageView imgZhuLiCheck,
            @NonNull RelativeLayout rlCiZhuLi, @NonNull RelativeLayout rlLianXu,
            @NonNull RelativeLayout rlZhiShu, @NonNull RelativeLayout rlZhuLi,
            @NonNull TextView tvHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbStock = cbStock;
        this.imgCiZhuLiCheck = imgCiZhuLiCheck;
        this.imgLianXuCheck = imgLianXuCheck;
        this.imgZhiShuCheck = imgZhiShuCheck;
        this.imgZhuLiCheck = imgZhuLiCheck;
        this.rlCiZhuLi = rlCiZhuLi;
        this.rlLianXu = rlLianXu;
        this.rlZhiShu = rlZhiShu;
        this.rlZhuLi = rlZhuLi;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionalAutoAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached;
        // the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionalAutoAddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent instead of the new root, and bind needs the root; parent is still passed so the
        // root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_optional_auto_add_dialog, parent, false);
        // Attaching is done by hand, so a true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionalAutoAddDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still in "id".
        int id;
        // Each lookup assigns id before searching, so the only exits are the final return or a
        // break to the throw; the lookups stop at the first missing view.
        missingId: {
            id = R.id.btn_submit;
            // findChildViewById searches rootView's children, not rootView itself.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_stock;
            CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
            if (cbStock == null) {
                break missingId;
            }

            id = R.id.img_ci_zhu_li_check;
            ImageView imgCiZhuLiCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCiZhuLiCheck == null) {
                break missingId;
            }

            id = R.id.img_lian_xu_check;
            ImageView imgLianXuCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgLianXuCheck == null) {
                break missingId;
            }

            id = R.id.img_zhi_shu_check;
            ImageView imgZhiShuCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgZhiShuCheck == null) {
                break missingId;
            }

            id = R.id.img_zhu_li_check;
            ImageView imgZhuLiCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgZhuLiCheck == null) {
                break missingId;
            }

            id = R.id.rl_ci_zhu_li;
            RelativeLayout rlCiZhuLi = ViewBindings.findChildViewById(rootView, id);
            if (rlCiZhuLi == null) {
                break missingId;
            }

            id = R.id.rl_lian_xu;
            RelativeLayout rlLianXu = ViewBindings.findChildViewById(rootView, id);
            if (rlLianXu == null) {
                break missingId;
            }

            id = R.id.rl_zhi_shu;
            RelativeLayout rlZhiShu = ViewBindings.findChildViewById(rootView, id);
            if (rlZhiShu == null) {
                break missingId;
            }

            id = R.id.rl_zhu_li;
            RelativeLayout rlZhuLi = ViewBindings.findChildViewById(rootView, id);
            if (rlZhuLi == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new FragmentOptionalAutoAddDialogBinding((LinearLayout) rootView, btnSubmit,
                    cbStock, imgCiZhuLiCheck, imgLianXuCheck, imgZhiShuCheck, imgZhuLiCheck,
                    rlCiZhuLi, rlLianXu, rlZhiShu, rlZhuLi, tvHint, tvTitle);
        }
        // Example: with btn_submit found and cb_stock absent, id still holds R.id.cb_stock,
        // getResourceName gives a name of the form package:id/cb_stock, and that name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because it throws, bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
