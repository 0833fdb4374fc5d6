/*
 * Wraps the views of the item_condition_list layout so callers reach each child through a typed
 * final field instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up every required child by id, stops at the first one it cannot find, and
 * otherwise passes all of them to the private constructor. The root RelativeLayout is returned by
 * getRoot() and is also the llItem field; the twenty other public fields are its descendants.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemConditionListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(); it is the same object as llItem because bind passes the one
     * root view to both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id: this is the root view itself, so changing its properties also changes
     * what getRoot() returns.
     */
    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final LinearLayout llMore;

    /**
     * A layout lacking this or any other required descendant makes bind throw instead of leaving a
     * field null, which is what keeps every field here non-null.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvContractName;

    @NonNull
    public final TbTextView tvCreateTime;

    @NonNull
    public final TbTextView tvIndate;

    @NonNull
    public final TbTextView tvOpenClose;

    @NonNull
    public final TbTextView tvOrdStyle;

    @NonNull
    public final TbTextView tvRemove;

    @NonNull
    public final TbTextView tvResult;

    @NonNull
    public final TbTextView tvSetting;

    @NonNull
    public final TbTextView tvSide;

    @NonNull
    public final TbTextView tvStartStop;

    @NonNull
    public final TbTextView tvStatus;

    @NonNull
    public final TbTextView tvTrigCond;

    @NonNull
    public final TbTextView tvTrigStatus;

    @NonNull
    public final TbTextView tvTrigTime;

    @NonNull
    public final TbTextView tvType;

    @NonNull
    public final TbTextView tvVolume;

    @NonNull
    public final TbTextView tvWinLoss;

    /**
     * Private, so only bind creates instances, after every argument has been checked for null. The
     * parameter order must match the call at the end of bind: most arguments share the TbTextView
     * type, so swapping two would still compile and silently bind the wrong views.
     */
    private ItemConditionListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
                                     @NonNull LinearLayout llMore,
                                     @NonNull SwipeHorizontalScrollView swipeHorizontalView,
                                     @NonNull TbTextView tvAccount, @NonNull TbTextView tvContractName,
                                     @NonNull TbTextView tvCreateTime, @NonNull TbTextView tvIndate,
                                     @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvOrdStyle,
                                     @NonNull TbTextView tvRemove, @NonNull TbTextView tvResult,
                                     @NonNull TbTextView tvSetting, @NonNull TbTextView tvSide,
                                     @NonNull TbTextView tvStartStop, @NonNull TbTextView tvStatus,
                                     @NonNull TbTextView tvTrigCond, @NonNull TbTextView tvTrigStatus,
                                     @NonNull TbTextView tvTrigTime, @NonNull TbTextView tvType,
                                     @NonNull TbTextView tvVolume, @NonNull TbTextView tvWinLoss) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.llMore = llMore;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvAccount = tvAccount;
        this.tvContractName = tvContractName;
        this.tvCreateTime = tvCreateTime;
        this.tvIndate = tvIndate;
        this.tvOpenClose = tvOpenClose;
        this.tvOrdStyle = tvOrdStyle;
        this.tvRemove = tvRemove;
        this.tvResult = tvResult;
        this.tvSetting = tvSetting;
        this.tvSide = tvSide;
        this.tvStartStop = tvStartStop;
        this.tvStatus = tvStatus;
        this.tvTrigCond = tvTrigCond;
        this.tvTrigStatus = tvTrigStatus;
        this.tvTrigTime = tvTrigTime;
        this.tvType = tvType;
        this.tvVolume = tvVolume;
        this.tvWinLoss = tvWinLoss;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not apply the layout_ attributes of the root
     * element, so the root has no layout params from the XML until a container assigns them.
     */
    @NonNull
    public static ItemConditionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called
     * directly and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ItemConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params built from its layout_ attributes.
        // Attaching is always false so that the inflater returns the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_condition_list, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
        // needs because it casts that view to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // A lookup failure in bind propagates out of inflate, and by then the view has already
        // been added to parent if attachToParent was true.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast below throws ClassCastException before any
     * lookup runs.
     */
    @NonNull
    public static ItemConditionListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        RelativeLayout llItem = (RelativeLayout) rootView;

        // Holds the id of the lookup in progress, so after a break it still names exactly the view
        // that was not found.
        int id;
        // A failed lookup breaks out of this labelled block, skips the return and falls through to
        // the exception below. On success the block returns, and the code after it never runs.
        missingId:
        {
            id = R.id.ll_more;
            // findChildViewById searches the children of the root and their descendants, not the
            // root itself, and returns null instead of throwing when nothing matches.
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in this fixed order and stop at the first miss. If both tv_side and
            // tv_status are absent, id still equals R.id.tv_side at the break, so only tv_side is
            // reported and tv_status is never searched.
            if (llMore == null) {
                break missingId;
            }

            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TbTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_indate;
            TbTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
            if (tvIndate == null) {
                break missingId;
            }

            id = R.id.tv_open_close;
            TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenClose == null) {
                break missingId;
            }

            id = R.id.tv_ord_style;
            TbTextView tvOrdStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdStyle == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TbTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TbTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TbTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_side;
            TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
            if (tvSide == null) {
                break missingId;
            }

            id = R.id.tv_start_stop;
            TbTextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStartStop == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_trig_cond;
            TbTextView tvTrigCond = ViewBindings.findChildViewById(rootView, id);
            if (tvTrigCond == null) {
                break missingId;
            }

            id = R.id.tv_trig_status;
            TbTextView tvTrigStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTrigStatus == null) {
                break missingId;
            }

            id = R.id.tv_trig_time;
            TbTextView tvTrigTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTrigTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            id = R.id.tv_win_loss;
            TbTextView tvWinLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvWinLoss == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so the binding holds the same
            // view under two names.
            return new ItemConditionListBinding((RelativeLayout) rootView, llItem, llMore,
                    swipeHorizontalView, tvAccount, tvContractName, tvCreateTime, tvIndate,
                    tvOpenClose, tvOrdStyle, tvRemove, tvResult, tvSetting, tvSide,
                    tvStartStop, tvStatus, tvTrigCond, tvTrigStatus, tvTrigTime, tvType,
                    tvVolume, tvWinLoss);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding ever escapes, because this path returns nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
