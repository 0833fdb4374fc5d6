/*
 * Binds the item_option_portfolio layout, whose root is a RelativeLayout, to eleven views: text
 * views, an image, a LinearLayout container, and widgets from two other libraries. inflate builds
 * the tree and hands it to bind, which looks up the children in a fixed order and then calls the
 * private constructor. Unlike the other children, llItem is not looked up: it is the root itself,
 * cast once, so llItem and getRoot() give the same object. A missing child makes bind throw rather
 * than return a partial binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemOptionPortfolioBinding implements ViewBinding {
    /**
     * Same instance as llItem; kept private and returned typed as RelativeLayout by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOptSlnFlag;

    /**
     * Not a separate child: bind fills it with the root, so changes made through llItem affect the
     * view getRoot returns.
     */
    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout rlAccount;

    /**
     * Found through the generic ViewBindings lookup like the plain views, so the layout element
     * with this id must be a SwipeHorizontalScrollView or a subclass, or the assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TextView tvOptGain;

    @NonNull
    public final TextView tvOptLoss;

    @NonNull
    public final TextView tvOptMaxLoss;

    @NonNull
    public final AutofitTextView tvOptParam;

    @NonNull
    public final TextView tvOptRate1;

    @NonNull
    public final TextView tvOptRate2;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
     * llItem.
     */
    private ItemOptionPortfolioBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivOptSlnFlag, @NonNull RelativeLayout llItem, @NonNull TextView name,
            @NonNull LinearLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
            @NonNull TextView tvOptGain, @NonNull TextView tvOptLoss,
            @NonNull TextView tvOptMaxLoss, @NonNull AutofitTextView tvOptParam,
            @NonNull TextView tvOptRate1, @NonNull TextView tvOptRate2) {
        this.rootView = rootView;
        this.ivOptSlnFlag = ivOptSlnFlag;
        this.llItem = llItem;
        this.name = name;
        this.rlAccount = rlAccount;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvOptGain = tvOptGain;
        this.tvOptLoss = tvOptLoss;
        this.tvOptMaxLoss = tvOptMaxLoss;
        this.tvOptParam = tvOptParam;
        this.tvOptRate1 = tvOptRate1;
        this.tvOptRate2 = tvOptRate2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // A parent-less inflate: the caller attaches the root later, and the root's XML layout
        // params are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionPortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; adding the view is done below, and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_option_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionPortfolioBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Only this lookup comes before the cast to RelativeLayout below, so a root of another
            // type throws a ClassCastException as soon as the flag image is found, before name or
            // any later id is checked.
            id = R.id.iv_opt_sln_flag;
            ImageView ivOptSlnFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivOptSlnFlag == null) {
                break missingId;
            }

            // The root layout itself is the item container.
            RelativeLayout llItem = (RelativeLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rlAccount;
            // The lookup is generic, so the view with id rlAccount must be a LinearLayout or a
            // subclass; any other type fails at this assignment with a ClassCastException, not
            // with the missing-view error.
            LinearLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tvOptGain;
            TextView tvOptGain = ViewBindings.findChildViewById(rootView, id);
            if (tvOptGain == null) {
                break missingId;
            }

            id = R.id.tvOptLoss;
            TextView tvOptLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvOptLoss == null) {
                break missingId;
            }

            id = R.id.tvOptMaxLoss;
            TextView tvOptMaxLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvOptMaxLoss == null) {
                break missingId;
            }

            id = R.id.tvOptParam;
            AutofitTextView tvOptParam = ViewBindings.findChildViewById(rootView, id);
            if (tvOptParam == null) {
                break missingId;
            }

            id = R.id.tvOptRate1;
            TextView tvOptRate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOptRate1 == null) {
                break missingId;
            }

            // Last in the chain: reaching here means the ten earlier lookups, and the root cast,
            // have all succeeded.
            id = R.id.tvOptRate2;
            TextView tvOptRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOptRate2 == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; it cannot fail here because
            // the same cast already succeeded for llItem.
            return new ItemOptionPortfolioBinding((RelativeLayout) rootView, ivOptSlnFlag, llItem,
                    name, rlAccount, swipeHorizontalView, tvOptGain, tvOptLoss, tvOptMaxLoss,
                    tvOptParam, tvOptRate1, tvOptRate2);
        }
        // getResourceName gives the full name, for example
        // "com.garriro.tbleader:id/tvOptRate2", which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one lookup can have returned null at this point; the views already found are
        // dropped together with the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
