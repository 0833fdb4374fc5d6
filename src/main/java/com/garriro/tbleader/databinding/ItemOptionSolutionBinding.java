/*
 * Binds the item_option_solution layout, whose root is a LinearLayout, to one image view and eight
 * text views shown for a solution row. inflate builds the tree and passes it to bind, which is
 * also the entry point for a view inflated elsewhere. bind finds each child once, in a fixed
 * order, and passes them all to the private constructor, so every public field is non-null
 * afterwards. When a child is absent, bind throws with that child's resource name and returns
 * nothing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemOptionSolutionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the same id constant as the flag image in the portfolio item binding; each
     * search is limited to the root it is given, so the two layouts do not interfere.
     */
    @NonNull
    public final ImageView ivOptSlnFlag;

    @NonNull
    public final TextView tvOptSlnLoss;

    @NonNull
    public final TextView tvOptSlnMaxloss;

    @NonNull
    public final TextView tvOptSlnMaxwin;

    @NonNull
    public final TextView tvOptSlnName;

    @NonNull
    public final TextView tvOptSlnParam;

    @NonNull
    public final TextView tvOptSlnRate;

    @NonNull
    public final TextView tvOptSlnRate2;

    @NonNull
    public final TextView tvOptSlnWin;

    /**
     * Private; every instance goes through bind, which calls this only after all nine lookups have
     * succeeded.
     */
    private ItemOptionSolutionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivOptSlnFlag, @NonNull TextView tvOptSlnLoss,
            @NonNull TextView tvOptSlnMaxloss, @NonNull TextView tvOptSlnMaxwin,
            @NonNull TextView tvOptSlnName, @NonNull TextView tvOptSlnParam,
            @NonNull TextView tvOptSlnRate, @NonNull TextView tvOptSlnRate2,
            @NonNull TextView tvOptSlnWin) {
        this.rootView = rootView;
        this.ivOptSlnFlag = ivOptSlnFlag;
        this.tvOptSlnLoss = tvOptSlnLoss;
        this.tvOptSlnMaxloss = tvOptSlnMaxloss;
        this.tvOptSlnMaxwin = tvOptSlnMaxwin;
        this.tvOptSlnName = tvOptSlnName;
        this.tvOptSlnParam = tvOptSlnParam;
        this.tvOptSlnRate = tvOptSlnRate;
        this.tvOptSlnRate2 = tvOptSlnRate2;
        this.tvOptSlnWin = tvOptSlnWin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and its XML layout params are not applied by
        // the inflater; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_option_solution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionSolutionBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if both rate views were missing,
            // the error would name tv_opt_sln_rate, because the search stops there before
            // tv_opt_sln_rate2.
            id = R.id.iv_opt_sln_flag;
            ImageView ivOptSlnFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivOptSlnFlag == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_loss;
            TextView tvOptSlnLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnLoss == null) {
                break missingId;
            }

            // Maxloss and maxwin follow loss and name in the lookup chain; as with every step, id
            // is set before the search so the error can name this view if it is absent.
            id = R.id.tv_opt_sln_maxloss;
            TextView tvOptSlnMaxloss = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnMaxloss == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_maxwin;
            TextView tvOptSlnMaxwin = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnMaxwin == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_name;
            TextView tvOptSlnName = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnName == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_param;
            TextView tvOptSlnParam = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnParam == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_rate;
            TextView tvOptSlnRate = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnRate == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_rate2;
            TextView tvOptSlnRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnRate2 == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_win;
            TextView tvOptSlnWin = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnWin == null) {
                break missingId;
            }

            // The cast to LinearLayout is deferred until every child is found; a root of another
            // type fails here with a ClassCastException.
            return new ItemOptionSolutionBinding((LinearLayout) rootView, ivOptSlnFlag,
                    tvOptSlnLoss, tvOptSlnMaxloss, tvOptSlnMaxwin, tvOptSlnName, tvOptSlnParam,
                    tvOptSlnRate, tvOptSlnRate2, tvOptSlnWin);
        }
        // The message carries the full resource name, for example
        // "com.garriro.tbleader:id/tv_opt_sln_win", rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // This runs only after a break, so exactly one required view was missing, and the
        // NullPointerException names it instead of returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
