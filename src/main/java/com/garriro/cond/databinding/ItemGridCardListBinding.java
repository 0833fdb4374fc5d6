/*
 * Wraps the views of the item_grid_card_list layout: a LinearLayout root that is both getRoot()
 * and llItem, plus seventeen required TbTextView descendants. inflate builds the tree and hands it
 * to bind. bind finds each descendant by id in a fixed order, throws on the first one missing, and
 * otherwise constructs the binding with every field set.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemGridCardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root view cast in bind, not a child found by id, so it is the same object
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TbTextView tvCreateTime;

    @NonNull
    public final TbTextView tvDetailMore;

    @NonNull
    public final TbTextView tvDown;

    @NonNull
    public final TbTextView tvDownValue;

    @NonNull
    public final TbTextView tvError;

    @NonNull
    public final TbTextView tvIndate;

    @NonNull
    public final TbTextView tvRemove;

    @NonNull
    public final TbTextView tvSetting;

    @NonNull
    public final TbTextView tvSide;

    @NonNull
    public final TbTextView tvStartOrStop;

    @NonNull
    public final TbTextView tvStatus;

    @NonNull
    public final TbTextView tvSymbol;

    @NonNull
    public final TbTextView tvTradeTimes;

    @NonNull
    public final TbTextView tvType;

    @NonNull
    public final TbTextView tvUp;

    @NonNull
    public final TbTextView tvUpValue;

    @NonNull
    public final TbTextView tvWinLoss;

    /**
     * Only bind calls this constructor. All arguments after llItem are TbTextView, so the argument
     * order in bind is the only thing tying each field to its view.
     */
    private ItemGridCardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TbTextView tvCreateTime, @NonNull TbTextView tvDetailMore,
            @NonNull TbTextView tvDown, @NonNull TbTextView tvDownValue,
            @NonNull TbTextView tvError, @NonNull TbTextView tvIndate,
            @NonNull TbTextView tvRemove, @NonNull TbTextView tvSetting,
            @NonNull TbTextView tvSide, @NonNull TbTextView tvStartOrStop,
            @NonNull TbTextView tvStatus, @NonNull TbTextView tvSymbol,
            @NonNull TbTextView tvTradeTimes, @NonNull TbTextView tvType, @NonNull TbTextView tvUp,
            @NonNull TbTextView tvUpValue, @NonNull TbTextView tvWinLoss) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvCreateTime = tvCreateTime;
        this.tvDetailMore = tvDetailMore;
        this.tvDown = tvDown;
        this.tvDownValue = tvDownValue;
        this.tvError = tvError;
        this.tvIndate = tvIndate;
        this.tvRemove = tvRemove;
        this.tvSetting = tvSetting;
        this.tvSide = tvSide;
        this.tvStartOrStop = tvStartOrStop;
        this.tvStatus = tvStatus;
        this.tvSymbol = tvSymbol;
        this.tvTradeTimes = tvTradeTimes;
        this.tvType = tvType;
        this.tvUp = tvUp;
        this.tvUpValue = tvUpValue;
        this.tvWinLoss = tvWinLoss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the root element are not turned into layout params
     * at inflation time.
     */
    @NonNull
    public static ItemGridCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails with a NullPointerException at
     * parent.addView.
     */
    @NonNull
    public static ItemGridCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so the returned view is the inflated LinearLayout itself,
        // which bind requires.
        View root = inflater.inflate(R.layout.item_grid_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if the view is not a LinearLayout, and with
     * NullPointerException if any required descendant is missing.
     */
    @NonNull
    public static ItemGridCardListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        LinearLayout llItem = (LinearLayout) rootView;

        // Updated before each lookup so that, after a break, it identifies the first view that
        // could not be found.
        int id;
        // Each failed lookup breaks to the throw after this block; only a full set of successful
        // lookups reaches the return.
        missingId:
        {
            id = R.id.tv_create_time;
            TbTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            // The ids in this layout mix camelCase and underscore forms. Each lookup uses the id
            // exactly as declared in the layout, independent of the field name, so renaming an id
            // in the XML has to be matched here.
            id = R.id.tvDetailMore;
            TbTextView tvDetailMore = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailMore == null) {
                break missingId;
            }

            id = R.id.tvDown;
            TbTextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tvDownValue;
            TbTextView tvDownValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDownValue == null) {
                break missingId;
            }

            id = R.id.tvError;
            TbTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvIndate;
            TbTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
            if (tvIndate == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TbTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TbTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tvSide;
            TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
            if (tvSide == null) {
                break missingId;
            }

            // Another mixed-form id: the layout id tv_startOrStop binds to the field
            // tvStartOrStop.
            id = R.id.tv_startOrStop;
            TbTextView tvStartOrStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStartOrStop == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TbTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_trade_times;
            TbTextView tvTradeTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeTimes == null) {
                break missingId;
            }

            id = R.id.tvType;
            TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If tvUp and tv_win_loss are both absent, the break
            // happens with id set to R.id.tvUp, so only tvUp appears in the message.
            id = R.id.tvUp;
            TbTextView tvUp = ViewBindings.findChildViewById(rootView, id);
            if (tvUp == null) {
                break missingId;
            }

            id = R.id.tvUpValue;
            TbTextView tvUpValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUpValue == null) {
                break missingId;
            }

            id = R.id.tv_win_loss;
            TbTextView tvWinLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvWinLoss == null) {
                break missingId;
            }

            // The root is passed both as rootView and as llItem, so the two refer to the same
            // LinearLayout.
            return new ItemGridCardListBinding((LinearLayout) rootView, llItem, tvCreateTime,
                    tvDetailMore, tvDown, tvDownValue, tvError, tvIndate, tvRemove, tvSetting,
                    tvSide, tvStartOrStop, tvStatus, tvSymbol, tvTradeTimes, tvType, tvUp,
                    tvUpValue, tvWinLoss);
        }
        // Reached only through a break; the numeric id is converted to its resource name so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
