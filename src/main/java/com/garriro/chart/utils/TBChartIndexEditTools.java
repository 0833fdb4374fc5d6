/*
 * Undo and redo for an EditText. A TextWatcher records each change as an Edit on undoStack.
 * beforeTextChanged captures the text about to be replaced, and onTextChanged pairs it with the
 * inserted text. A new change clears redoStack. undo puts the replaced text back and redo
 * reapplies the inserted text, each moving the Edit to the other stack. The replaying flag keeps
 * these playback replacements from being recorded as new edits.
 */
package com.garriro.chart.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Undo / redo of the indicator formula editor: records each change of the edit text (where, what
 * was replaced, what replaced it) and plays it back or forward.
 */
public class TBChartIndexEditTools {

    private static final class Edit {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Edit(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    private final EditText editText;
    private final Deque<Edit> undoStack = new ArrayDeque<>();
    private final Deque<Edit> redoStack = new ArrayDeque<>();
    private boolean replaying;
    private CharSequence beforeChange;

    public TBChartIndexEditTools(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!replaying) {
                    // toString turns the live span into a String, so the saved text does not
                    // follow later edits.
                    beforeChange = s.subSequence(start, start + count).toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!replaying) {
                    // A fresh change makes the redo history unreachable, so it is dropped.
                    undoStack.push(new Edit(start, beforeChange, s.subSequence(start, start + count).toString()));
                    redoStack.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        Edit edit = undoStack.pop();
        // Typing "ab" over "x" at 3 records Edit(3, "x", "ab"). Undo replaces 2 characters at 3
        // with "x", and redo replaces 1 character with "ab".
        replace(edit.start, edit.after.length(), edit.before);
        redoStack.push(edit);
    }

    public void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        Edit edit = redoStack.pop();
        replace(edit.start, edit.before.length(), edit.after);
        undoStack.push(edit);
    }

    private void replace(int start, int length, CharSequence text) {
        Editable editable = editText.getText();
        replaying = true;
        // The finally block resets the flag even if replace throws. Otherwise every later change
        // would go unrecorded.
        try {
            editable.replace(start, start + length, text);
        } finally {
            replaying = false;
        }
        // The caret goes after the restored text, limited to the text's length.
        editText.setSelection(Math.min(start + text.length(), editable.length()));
    }
}
