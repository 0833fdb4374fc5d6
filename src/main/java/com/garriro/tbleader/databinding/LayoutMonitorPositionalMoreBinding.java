/*
 * Binds the layout_monitor_positional_more layout to typed final fields: a LinearLayout root
 * holding three ImageViews, two AutofitTextViews and three TextViews. inflate turns the resource
 * into views and passes the root to bind. bind resolves the eight children by id in a fixed order
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id. Callers read the fields directly and display the tree through getRoot.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class LayoutMonitorPositionalMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so the view with id add must be an ImageView or a subclass, or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final ImageView add;

    /**
     * Held as AutofitTextView rather than TextView, so the element under code_name must be that
     * class or a subclass.
     */
    @NonNull
    public final AutofitTextView codeName;

    @NonNull
    public final TextView fastOrder;

    @NonNull
    public final ImageView kLine;

    @NonNull
    public final ImageView mineLine;

    @NonNull
    public final AutofitTextView name;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView plant;

    private LayoutMonitorPositionalMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView add, @NonNull AutofitTextView codeName,
            @NonNull TextView fastOrder, @NonNull ImageView kLine, @NonNull ImageView mineLine,
            @NonNull AutofitTextView name, @NonNull TextView order, @NonNull TextView plant) {
        this.rootView = rootView;
        this.add = add;
        this.codeName = codeName;
        this.fastOrder = fastOrder;
        this.kLine = kLine;
        this.mineLine = mineLine;
        this.name = name;
        this.order = order;
        this.plant = plant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the result unattached and without LayoutParams from a parent; getRoot() has to be
     * added to a container before it can be shown.
     */
    @NonNull
    public static LayoutMonitorPositionalMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonitorPositionalMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root, which bind expects.
        // Attaching is done after, and only on request.
        View root = inflater.inflate(R.layout.layout_monitor_positional_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonitorPositionalMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Order of lookups: add, code_name, fastOrder, k_line, mine_line, name, order, plant. A
        // break at any step leaves id naming that step.
        missingId: {
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.code_name;
            AutofitTextView codeName = ViewBindings.findChildViewById(rootView, id);
            if (codeName == null) {
                break missingId;
            }

            // The ids here mix naming styles, such as fastOrder beside code_name. Each R constant
            // must match its XML id exactly, so renaming one side without the other stops the code
            // from compiling.
            id = R.id.fastOrder;
            TextView fastOrder = ViewBindings.findChildViewById(rootView, id);
            if (fastOrder == null) {
                break missingId;
            }

            id = R.id.k_line;
            ImageView kLine = ViewBindings.findChildViewById(rootView, id);
            if (kLine == null) {
                break missingId;
            }

            id = R.id.mine_line;
            ImageView mineLine = ViewBindings.findChildViewById(rootView, id);
            if (mineLine == null) {
                break missingId;
            }

            id = R.id.name;
            AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.plant;
            TextView plant = ViewBindings.findChildViewById(rootView, id);
            if (plant == null) {
                break missingId;
            }

            // All eight references are non-null here. The root cast requires the layout's top
            // element to be a LinearLayout.
            return new LayoutMonitorPositionalMoreBinding((LinearLayout) rootView, add, codeName,
                    fastOrder, kLine, mineLine, name, order, plant);
        }
        // Example: if mine_line is absent, the first four lookups pass, id equals R.id.mine_line,
        // and the message carries its full resource name, including package and id type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
