/*
 * Binds the views of the fragment_dialog_option_portfolio_selected layout to typed, final fields
 * so callers can reach them without their own id lookups. Callers use either inflate, which builds
 * the view tree and then delegates to bind, or bind directly on a view tree that already exists.
 * bind looks up 37 child views one by one in a fixed order under a labeled block. If any lookup
 * returns null, it throws a NullPointerException naming the missing id, so a binding object only
 * ever exists with every field set. Instances are immutable once built and hold no state beyond
 * these view references.
 */
package com.garriro.option.databinding;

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

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

/**
 * Views are reached as public final fields named after their layout ids. The root view is reached
 * only through getRoot. The only way to create an instance is the private constructor, called from
 * bind after all lookups succeed.
 */
public final class FragmentDialogOptionPortfolioSelectedBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts it to LinearLayout, so the top element of the layout
     * must be a LinearLayout or any bind or inflate call fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgMarkView;

    /**
     * Each image here and its Mark partner are looked up under two separate ids. Removing either
     * view from the layout makes bind throw, even if the other one is still present.
     */
    @NonNull
    public final ImageView imgOptGain;

    @NonNull
    public final ImageView imgOptGainMark;

    @NonNull
    public final ImageView imgOptLoss;

    @NonNull
    public final ImageView imgOptLossMark;

    @NonNull
    public final ImageView imgOptMaxLoss;

    @NonNull
    public final ImageView imgOptMaxLossMark;

    @NonNull
    public final ImageView imgOptParam;

    @NonNull
    public final ImageView imgOptParamMark;

    @NonNull
    public final ImageView imgOptRate1;

    @NonNull
    public final ImageView imgOptRate1Mark;

    @NonNull
    public final ImageView imgOptRate2;

    @NonNull
    public final ImageView imgOptRate2Mark;

    /**
     * These three fields come from snake_case ids such as ll_opt_sln_column, not from ids that
     * match the field names. Search the layout for the snake_case id when renaming.
     */
    @NonNull
    public final LinearLayout llOptSlnColumn;

    @NonNull
    public final LinearLayout llOptSlnParam;

    @NonNull
    public final LinearLayout llOptSlnToolbar;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlOptGain;

    @NonNull
    public final RelativeLayout rlOptLoss;

    @NonNull
    public final RelativeLayout rlOptMaxLoss;

    @NonNull
    public final RelativeLayout rlOptParam;

    @NonNull
    public final RelativeLayout rlOptRate1;

    @NonNull
    public final RelativeLayout rlOptRate2;

    /**
     * The declared type is checked when bind assigns the lookup result. If the layout element with
     * id rvContent is some other view class, bind fails with ClassCastException rather than the
     * missing-id exception.
     */
    @NonNull
    public final HorizontalRecyclerView rvContent;

    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvCancel;

    @NonNull
    public final TbTextView tvName;

    @NonNull
    public final TbTextView tvOptGain;

    @NonNull
    public final TbTextView tvOptLoss;

    @NonNull
    public final TbTextView tvOptMaxLoss;

    @NonNull
    public final TbTextView tvOptParam;

    @NonNull
    public final TbTextView tvOptRate1;

    /**
     * Bound from tv_opt_sln_filter_data, and the label field below from tv_opt_sln_filter_label.
     * Like the ll fields, their ids differ from the field names.
     */
    @NonNull
    public final TbTextView tvOptSlnFilterData;

    @NonNull
    public final TbTextView tvOptSlnFilterLabel;

    /**
     * Bound from the id tvSOptRate2 exactly as spelled. Changing the field name or the layout id
     * alone breaks the lookup in bind.
     */
    @NonNull
    public final TbTextView tvSOptRate2;

    @NonNull
    public final TbTextView tvTitle;

    /**
     * The private constructor only stores references and does no checks. The non-null guarantee
     * comes entirely from bind, which passes each view only after confirming its lookup was not
     * null.
     */
    private FragmentDialogOptionPortfolioSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull ImageView imgMarkView, @NonNull ImageView imgOptGain,
            @NonNull ImageView imgOptGainMark, @NonNull ImageView imgOptLoss, @NonNull ImageView imgOptLossMark,
            @NonNull ImageView imgOptMaxLoss, @NonNull ImageView imgOptMaxLossMark, @NonNull ImageView imgOptParam,
            @NonNull ImageView imgOptParamMark, @NonNull ImageView imgOptRate1, @NonNull ImageView imgOptRate1Mark,
            @NonNull ImageView imgOptRate2, @NonNull ImageView imgOptRate2Mark,
            @NonNull LinearLayout llOptSlnColumn, @NonNull LinearLayout llOptSlnParam,
            @NonNull LinearLayout llOptSlnToolbar, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlOptGain,
            @NonNull RelativeLayout rlOptLoss, @NonNull RelativeLayout rlOptMaxLoss,
            @NonNull RelativeLayout rlOptParam, @NonNull RelativeLayout rlOptRate1,
            @NonNull RelativeLayout rlOptRate2, @NonNull HorizontalRecyclerView rvContent,
            @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCancel,
            @NonNull TbTextView tvName, @NonNull TbTextView tvOptGain, @NonNull TbTextView tvOptLoss,
            @NonNull TbTextView tvOptMaxLoss, @NonNull TbTextView tvOptParam, @NonNull TbTextView tvOptRate1,
            @NonNull TbTextView tvOptSlnFilterData, @NonNull TbTextView tvOptSlnFilterLabel,
            @NonNull TbTextView tvSOptRate2, @NonNull TbTextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgMarkView = imgMarkView;
        this.imgOptGain = imgOptGain;
        this.imgOptGainMark = imgOptGainMark;
        this.imgOptLoss = imgOptLoss;
        this.imgOptLossMark = imgOptLossMark;
        this.imgOptMaxLoss = imgOptMaxLoss;
        this.imgOptMaxLossMark = imgOptMaxLossMark;
        this.imgOptParam = imgOptParam;
        this.imgOptParamMark = imgOptParamMark;
        this.imgOptRate1 = imgOptRate1;
        this.imgOptRate1Mark = imgOptRate1Mark;
        this.imgOptRate2 = imgOptRate2;
        this.imgOptRate2Mark = imgOptRate2Mark;
        this.llOptSlnColumn = llOptSlnColumn;
        this.llOptSlnParam = llOptSlnParam;
        this.llOptSlnToolbar = llOptSlnToolbar;
        this.rlName = rlName;
        this.rlOptGain = rlOptGain;
        this.rlOptLoss = rlOptLoss;
        this.rlOptMaxLoss = rlOptMaxLoss;
        this.rlOptParam = rlOptParam;
        this.rlOptRate1 = rlOptRate1;
        this.rlOptRate2 = rlOptRate2;
        this.rvContent = rvContent;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvOptGain = tvOptGain;
        this.tvOptLoss = tvOptLoss;
        this.tvOptMaxLoss = tvOptMaxLoss;
        this.tvOptParam = tvOptParam;
        this.tvOptRate1 = tvOptRate1;
        this.tvOptSlnFilterData = tvOptSlnFilterData;
        this.tvOptSlnFilterLabel = tvOptSlnFilterLabel;
        this.tvSOptRate2 = tvSOptRate2;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root instance on every call. It is the view a fragment or dialog should
     * install as its content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the root element are not resolved
     * against any container. Use the three-argument form when the enclosing ViewGroup is known.
     */
    @NonNull
    public static FragmentDialogOptionPortfolioSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogOptionPortfolioSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout root itself rather
        // than the parent. The parent is still used to generate layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_dialog_option_portfolio_selected, parent, false);
        // Attachment is done by hand after inflation. A caller passing attachToParent true with a
        // null parent gets a NullPointerException from addView before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Even a freshly inflated tree goes through the same lookups as an external view. A layout
        // missing an id therefore fails here too, not later when a field is used.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout containing every required id. Nothing is
     * cached, so each call repeats all 37 lookups and returns a new binding object.
     */
    @NonNull
    public static FragmentDialogOptionPortfolioSelectedBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently in progress. After a break it still names the view
        // that was not found, which the error message after the block needs.
        int id;
        // Every failed lookup jumps to the end of this labeled block, skipping the return. Control
        // only reaches the code after the block when some view was null.
        missingId: {
            // The lookup order decides which id is reported. For example, if imgClose exists but
            // both imgMarkView and tvTitle are missing, the loop stops at imgMarkView. The message
            // then names only that view, in the package:id/imgMarkView form that getResourceName
            // produces.
            id = R.id.imgClose;
            // findChildViewById searches the descendants of rootView for the id. The result is
            // inferred to the declared type, so the type check happens at this assignment.
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgMarkView;
            ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
            if (imgMarkView == null) {
                break missingId;
            }

            id = R.id.imgOptGain;
            ImageView imgOptGain = ViewBindings.findChildViewById(rootView, id);
            if (imgOptGain == null) {
                break missingId;
            }

            id = R.id.imgOptGainMark;
            ImageView imgOptGainMark = ViewBindings.findChildViewById(rootView, id);
            if (imgOptGainMark == null) {
                break missingId;
            }

            id = R.id.imgOptLoss;
            ImageView imgOptLoss = ViewBindings.findChildViewById(rootView, id);
            if (imgOptLoss == null) {
                break missingId;
            }

            id = R.id.imgOptLossMark;
            ImageView imgOptLossMark = ViewBindings.findChildViewById(rootView, id);
            if (imgOptLossMark == null) {
                break missingId;
            }

            id = R.id.imgOptMaxLoss;
            ImageView imgOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
            if (imgOptMaxLoss == null) {
                break missingId;
            }

            id = R.id.imgOptMaxLossMark;
            ImageView imgOptMaxLossMark = ViewBindings.findChildViewById(rootView, id);
            if (imgOptMaxLossMark == null) {
                break missingId;
            }

            id = R.id.imgOptParam;
            ImageView imgOptParam = ViewBindings.findChildViewById(rootView, id);
            if (imgOptParam == null) {
                break missingId;
            }

            id = R.id.imgOptParamMark;
            ImageView imgOptParamMark = ViewBindings.findChildViewById(rootView, id);
            if (imgOptParamMark == null) {
                break missingId;
            }

            id = R.id.imgOptRate1;
            ImageView imgOptRate1 = ViewBindings.findChildViewById(rootView, id);
            if (imgOptRate1 == null) {
                break missingId;
            }

            id = R.id.imgOptRate1Mark;
            ImageView imgOptRate1Mark = ViewBindings.findChildViewById(rootView, id);
            if (imgOptRate1Mark == null) {
                break missingId;
            }

            id = R.id.imgOptRate2;
            ImageView imgOptRate2 = ViewBindings.findChildViewById(rootView, id);
            if (imgOptRate2 == null) {
                break missingId;
            }

            id = R.id.imgOptRate2Mark;
            ImageView imgOptRate2Mark = ViewBindings.findChildViewById(rootView, id);
            if (imgOptRate2Mark == null) {
                break missingId;
            }

            // From here the ids switch to snake_case while the fields stay camelCase. A field
            // rename here must not touch the R.id reference unless the layout id is renamed too.
            id = R.id.ll_opt_sln_column;
            LinearLayout llOptSlnColumn = ViewBindings.findChildViewById(rootView, id);
            if (llOptSlnColumn == null) {
                break missingId;
            }

            id = R.id.ll_opt_sln_param;
            LinearLayout llOptSlnParam = ViewBindings.findChildViewById(rootView, id);
            if (llOptSlnParam == null) {
                break missingId;
            }

            id = R.id.ll_opt_sln_toolbar;
            LinearLayout llOptSlnToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llOptSlnToolbar == null) {
                break missingId;
            }

            id = R.id.rlName;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rlOptGain;
            RelativeLayout rlOptGain = ViewBindings.findChildViewById(rootView, id);
            if (rlOptGain == null) {
                break missingId;
            }

            id = R.id.rlOptLoss;
            RelativeLayout rlOptLoss = ViewBindings.findChildViewById(rootView, id);
            if (rlOptLoss == null) {
                break missingId;
            }

            id = R.id.rlOptMaxLoss;
            RelativeLayout rlOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
            if (rlOptMaxLoss == null) {
                break missingId;
            }

            id = R.id.rlOptParam;
            RelativeLayout rlOptParam = ViewBindings.findChildViewById(rootView, id);
            if (rlOptParam == null) {
                break missingId;
            }

            id = R.id.rlOptRate1;
            RelativeLayout rlOptRate1 = ViewBindings.findChildViewById(rootView, id);
            if (rlOptRate1 == null) {
                break missingId;
            }

            id = R.id.rlOptRate2;
            RelativeLayout rlOptRate2 = ViewBindings.findChildViewById(rootView, id);
            if (rlOptRate2 == null) {
                break missingId;
            }

            // A layout element with this id that is not a HorizontalRecyclerView triggers
            // ClassCastException here instead of a break. The missing-id message only covers views
            // that are absent.
            id = R.id.rvContent;
            HorizontalRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOptGain;
            TbTextView tvOptGain = ViewBindings.findChildViewById(rootView, id);
            if (tvOptGain == null) {
                break missingId;
            }

            id = R.id.tvOptLoss;
            TbTextView tvOptLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvOptLoss == null) {
                break missingId;
            }

            id = R.id.tvOptMaxLoss;
            TbTextView tvOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvOptMaxLoss == null) {
                break missingId;
            }

            id = R.id.tvOptParam;
            TbTextView tvOptParam = ViewBindings.findChildViewById(rootView, id);
            if (tvOptParam == null) {
                break missingId;
            }

            id = R.id.tvOptRate1;
            TbTextView tvOptRate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOptRate1 == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_filter_data;
            TbTextView tvOptSlnFilterData = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnFilterData == null) {
                break missingId;
            }

            id = R.id.tv_opt_sln_filter_label;
            TbTextView tvOptSlnFilterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOptSlnFilterLabel == null) {
                break missingId;
            }

            id = R.id.tvSOptRate2;
            TbTextView tvSOptRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSOptRate2 == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every local view is non-null, and the constructor
            // call below gets them in the same order as its parameter list.
            id = R.id.tvTitle;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast is the only check on the root's type. Arguments are positional, so
            // reordering fields or parameters without matching this call would silently put views
            // in the wrong fields when their types match.
            return new FragmentDialogOptionPortfolioSelectedBinding((LinearLayout) rootView, imgClose, imgMarkView,
                    imgOptGain, imgOptGainMark, imgOptLoss, imgOptLossMark, imgOptMaxLoss, imgOptMaxLossMark,
                    imgOptParam, imgOptParamMark, imgOptRate1, imgOptRate1Mark, imgOptRate2, imgOptRate2Mark,
                    llOptSlnColumn, llOptSlnParam, llOptSlnToolbar, rlName, rlOptGain, rlOptLoss, rlOptMaxLoss,
                    rlOptParam, rlOptRate1, rlOptRate2, rvContent, swipeHorizontalView, tvCancel, tvName, tvOptGain,
                    tvOptLoss, tvOptMaxLoss, tvOptParam, tvOptRate1, tvOptSlnFilterData, tvOptSlnFilterLabel,
                    tvSOptRate2, tvTitle);
        }
        // Runs only after a break, with id still holding the failed lookup. It turns the numeric
        // id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null. Callers of bind
        // and inflate therefore never receive a partly filled binding and need no null checks on
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
