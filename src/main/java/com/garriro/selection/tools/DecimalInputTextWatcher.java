package com.garriro.selection.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most the given count of decimal places and, while it listens,
 * reports each edit to its listener. The owner turns listening off while it writes the field
 * itself.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public interface OnChangedListener {
        void afterTextChanged(Editable editable);
    }

    private final EditText editText;
    private final int decimalDigits;
    private final OnChangedListener listener;
    private boolean shouldListen = true;

    public DecimalInputTextWatcher(EditText editText, int decimalDigits, OnChangedListener listener) {
        this.editText = editText;
        this.decimalDigits = decimalDigits;
        this.listener = listener;
    }

    public void setShouldListen(boolean shouldListen) {
        this.shouldListen = shouldListen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > decimalDigits) {
            // the extra digits are cut; the edit comes back here once more with the short text
            editable.delete(dot + decimalDigits + 1, text.length());
            return;
        }
        if (shouldListen && listener != null) {
            listener.afterTextChanged(editable);
        }
    }
}
