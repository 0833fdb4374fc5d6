/*
 * Turns the dialog_fragment_history_account_filter_window layout into an object holding its root
 * LinearLayout and eight child views. These are four RadioButtons, a RadioGroup, a
 * TBMaxHeightRecyclerView and two TbTextViews. inflate builds the tree and hands it to bind, which
 * resolves every child by ID before calling the private constructor. A missing ID aborts bind with
 * an exception naming it, so no partly filled binding is ever returned.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogFragmentHistoryAccountFilterWindowBinding implements ViewBinding {
    /**
     * Same view passed to bind; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each RadioButton is looked up by its own ID, so the binding holds it directly and does not
     * need to search inside the group.
     */
    @NonNull
    public final RadioButton rbCenter;

    @NonNull
    public final RadioButton rbExchangePlace;

    @NonNull
    public final RadioButton rbLocal;

    @NonNull
    public final RadioButton rbSimulation;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TBMaxHeightRecyclerView rvAccount;

    @NonNull
    public final TbTextView tvHint;

    @NonNull
    public final TbTextView tvMakeSure;

    /**
     * Only bind calls this, after all eight views were found, so every field it sets is non-null.
     */
    private DialogFragmentHistoryAccountFilterWindowBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbCenter, @NonNull RadioButton rbExchangePlace,
            @NonNull RadioButton rbLocal, @NonNull RadioButton rbSimulation, @NonNull RadioGroup rg,
            @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TbTextView tvHint,
            @NonNull TbTextView tvMakeSure) {
        this.rootView = rootView;
        this.rbCenter = rbCenter;
        this.rbExchangePlace = rbExchangePlace;
        this.rbLocal = rbLocal;
        this.rbSimulation = rbSimulation;
        this.rg = rg;
        this.rvAccount = rvAccount;
        this.tvHint = tvHint;
        this.tvMakeSure = tvMakeSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static DialogFragmentHistoryAccountFilterWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentHistoryAccountFilterWindowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the result is the layout root. Attachment, if asked for,
        // happens through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_history_account_filter_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentHistoryAccountFilterWindowBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Lookups go in the order written and stop at the first null. If rb_local and tv_hint are
        // both missing, the exception names rb_local.
        missingId: {
            id = R.id.rb_center;
            RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
            if (rbCenter == null) {
                break missingId;
            }

            id = R.id.rb_exchange_place;
            RadioButton rbExchangePlace = ViewBindings.findChildViewById(rootView, id);
            if (rbExchangePlace == null) {
                break missingId;
            }

            id = R.id.rb_local;
            RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
            if (rbLocal == null) {
                break missingId;
            }

            id = R.id.rb_simulation;
            RadioButton rbSimulation = ViewBindings.findChildViewById(rootView, id);
            if (rbSimulation == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rv_account;
            TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvMakeSure;
            TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            // All eight views were found; the root must also be a LinearLayout, or this cast
            // throws ClassCastException.
            return new DialogFragmentHistoryAccountFilterWindowBinding((LinearLayout) rootView,
                    rbCenter, rbExchangePlace, rbLocal, rbSimulation, rg, rvAccount, tvHint,
                    tvMakeSure);
        }
        // getResourceName gives the readable form of the failed id, and itself throws
        // Resources.NotFoundException if these resources do not define that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
