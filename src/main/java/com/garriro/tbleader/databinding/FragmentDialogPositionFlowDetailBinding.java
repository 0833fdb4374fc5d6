/*
 * Binds the fragment_dialog_position_flow_detail layout to typed fields. inflate creates the view
 * tree, and bind looks up each of fourteen child views by ID and passes them to the private
 * constructor, so every field holds a view once an instance exists. Callers reach the tree through
 * getRoot and the individual views through the public fields. If any ID is missing, bind throws
 * instead of returning a partly filled object.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretro.charting.charts.LineChart;
import com.garriro.tbleader.R;

public final class FragmentDialogPositionFlowDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind casts it to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout llBrokerInfo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvAddReduce;

    @NonNull
    public final TextView tvAddReduceTitle;

    @NonNull
    public final TextView tvBroker;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvFund;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTrend;

    @NonNull
    public final TextView tvUpDownP;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; the fields are final and never reassigned.
     */
    private FragmentDialogPositionFlowDetailBinding(@NonNull LinearLayout rootView,
                                                    @NonNull LineChart lineChart,
                                                    @NonNull LinearLayout llBrokerInfo,
                                                    @NonNull ProgressBar progressBar,
                                                    @NonNull RelativeLayout rlClose,
                                                    @NonNull RecyclerView rvContent, @NonNull TextView tvAddReduce, @NonNull TextView tvAddReduceTitle,
                                                    @NonNull TextView tvBroker,
                                                    @NonNull TextView tvCode,
                                                    @NonNull TextView tvFund,
                                                    @NonNull TextView tvName,
                                                    @NonNull TextView tvPrice,
                                                    @NonNull TextView tvTrend,
                                                    @NonNull TextView tvUpDownP) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.llBrokerInfo = llBrokerInfo;
        this.progressBar = progressBar;
        this.rlClose = rlClose;
        this.rvContent = rvContent;
        this.tvAddReduce = tvAddReduce;
        this.tvAddReduceTitle = tvAddReduceTitle;
        this.tvBroker = tvBroker;
        this.tvCode = tvCode;
        this.tvFund = tvFund;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTrend = tvTrend;
        this.tvUpDownP = tvUpDownP;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPositionFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogPositionFlowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // parent; parent is still used to build the root's layout params, and the add happens just
        // below.
        View root = inflater.inflate(R.layout.fragment_dialog_position_flow_detail, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; the view is added as
            // parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPositionFlowDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before every lookup, so after a break
        // it still holds the ID of the view that was not found.
        int id;
        // Each break jumps past the return to the throw, and lookups run in field order, so only
        // the first missing ID is reported: if tvFund is absent, the nine lookups before it
        // succeed and the message names tvFund.
        missingId:
        {
            id = R.id.lineChart;
            // findChildViewById returns null when no view under rootView carries this ID, which is
            // the case every check below tests for.
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.llBrokerInfo;
            LinearLayout llBrokerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBrokerInfo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlClose;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvAddReduce;
            TextView tvAddReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvAddReduce == null) {
                break missingId;
            }

            id = R.id.tvAddReduceTitle;
            TextView tvAddReduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddReduceTitle == null) {
                break missingId;
            }

            id = R.id.tvBroker;
            TextView tvBroker = ViewBindings.findChildViewById(rootView, id);
            if (tvBroker == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvFund;
            TextView tvFund = ViewBindings.findChildViewById(rootView, id);
            if (tvFund == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTrend;
            TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvTrend == null) {
                break missingId;
            }

            id = R.id.tvUpDownP;
            TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
            if (tvUpDownP == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new FragmentDialogPositionFlowDetailBinding((LinearLayout) rootView, lineChart, llBrokerInfo, progressBar, rlClose, rvContent, tvAddReduce, tvAddReduceTitle, tvBroker, tvCode, tvFund, tvName, tvPrice, tvTrend, tvUpDownP);
        }
        // Turns the numeric id into its resource name, in package:id/name form, so the message
        // says which view is missing rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
