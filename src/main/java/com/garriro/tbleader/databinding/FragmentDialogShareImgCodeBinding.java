/*
 * Binds the fragment_dialog_share_img_code layout to three LinearLayout fields, llClose, llToSave
 * and llToWx, through the same inflate-then-bind path. bind looks up each view by ID under the
 * root and either builds the object or throws, naming the first ID it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogShareImgCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llToSave;

    @NonNull
    public final LinearLayout llToWx;

    private FragmentDialogShareImgCodeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llClose, @NonNull LinearLayout llToSave,
            @NonNull LinearLayout llToWx) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.llToSave = llToSave;
        this.llToWx = llToWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogShareImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogShareImgCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned; when attachToParent is true
        // it is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_dialog_share_img_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogShareImgCodeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress: if ll_to_save is missing, llClose is found, the break
        // skips the constructor, and the message names ll_to_save.
        missingId: {
            id = R.id.llClose;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.ll_to_save;
            LinearLayout llToSave = ViewBindings.findChildViewById(rootView, id);
            if (llToSave == null) {
                break missingId;
            }

            id = R.id.ll_to_wx;
            LinearLayout llToWx = ViewBindings.findChildViewById(rootView, id);
            if (llToWx == null) {
                break missingId;
            }

            // Reached only with all three views non-null; the root must be a LinearLayout for the
            // cast to succeed.
            return new FragmentDialogShareImgCodeBinding((LinearLayout) rootView, llClose, llToSave,
                    llToWx);
        }
        // Converts the stored id to its resource name so the exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
