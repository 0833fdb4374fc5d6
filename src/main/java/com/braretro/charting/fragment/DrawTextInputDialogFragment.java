/*
 * A dialog with a text field and an OK button, built in code without a layout file, that collects
 * the text for a text drawing tool. newInstance puts the starting text into the fragment
 * arguments, onCreateView reads it back into the field, and a tap on OK sends the field's text to
 * the callback set with setCallBack. The callback is held in a plain field, not in the arguments.
 */
package com.braretro.charting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** Asks for the text of a text drawing tool; OK hands the text to the callback. */
public class DrawTextInputDialogFragment extends DialogFragment {

    /**
     * Key of the starting text in the fragment's argument bundle; newInstance and onCreateView
     * must use the same key.
     */
    private static final String ARG_TEXT = "text";

    public interface InputViewCallBack {
        void inputCompleted(String text);
    }

    private InputViewCallBack callBack;
    private EditText editText;

    /** @param text the text shown at first (e.g. the tool's current text) */
    public static DrawTextInputDialogFragment newInstance(String text) {
        DrawTextInputDialogFragment fragment = new DrawTextInputDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        // The text goes into the arguments rather than a field, so it is still there when the
        // system re-creates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(InputViewCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of padding on every side, turned into pixels with the screen density.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        editText = new EditText(getContext());
        // Without arguments or a stored text the field starts empty; an empty string gets the same
        // result as null.
        String text = getArguments() == null ? null : getArguments().getString(ARG_TEXT);
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            // Puts the cursor after the last character, so typing goes on at the end of the
            // existing text.
            editText.setSelection(text.length());
        }
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Aligns the OK button to the end edge under the full-width field.
        lp.gravity = Gravity.END;
        root.addView(ok, lp);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback set, OK only hands over the text (possibly empty), and closing
                // the dialog is left to the callback; with none, OK just closes the dialog.
                if (callBack != null) {
                    callBack.inputCompleted(editText.getText().toString());
                } else {
                    dismiss();
                }
            }
        });
        return root;
    }
}
