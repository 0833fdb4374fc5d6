package com.garriro.common.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garriro.common.R;
import com.garriro.common.callback.SpecialListener;

/**
 * Soft keyboard helpers, and the in-app keyboard that types into one EditText.
 * Types: 6 quantity (keys reported through specialNumCode), 4 price, 7 and 8 expression (keys
 * reported through specialCode). Every key is reported before it is typed; codes from 9000 up are
 * commands for the listener and type nothing.
 */
public class KeyboardUtil implements KeyboardView.OnKeyboardActionListener {
    private static final int TYPE_NUM = 6;
    private static final int TYPE_PRICE = 4;
    private static final int FIRST_SPECIAL_CODE = 9000;

    private final KeyboardView mKeyboardView;
    private final View mKeyboardFather;
    private final int mType;
    private final SpecialListener mListener;
    private EditText mEditText;
    /** When true, keys go in at the cursor; otherwise at the end of the text. */
    private boolean mAtCursor;

    public KeyboardUtil(Activity activity, EditText editText, KeyboardView keyboardView, View keyboardFather,
                        int type, SpecialListener listener) {
        mEditText = editText;
        mKeyboardView = keyboardView;
        mKeyboardFather = keyboardFather;
        mType = type;
        mListener = listener;
        int xml = type == TYPE_NUM ? R.xml.common_keyboard_num
                : type == TYPE_PRICE ? R.xml.common_keyboard_price : R.xml.common_keyboard_expression;
        mKeyboardView.setKeyboard(new Keyboard(activity, xml));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void hideSoftKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Keeps the system input method from opening on the field, so only this keyboard edits it. */
    public void forbidSoftInputMethod() {
        mEditText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard() {
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardFather.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardFather.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return mKeyboardFather.getVisibility() == View.VISIBLE && mKeyboardView.getVisibility() == View.VISIBLE;
    }

    /** Types into editText from now on, appending at the end of its text. */
    public void setEditable(EditText editText) {
        mEditText = editText;
        mAtCursor = false;
    }

    /** Types into editText from now on, at its cursor. */
    public void setEditableNotAll(EditText editText) {
        mEditText = editText;
        mAtCursor = true;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (mType == TYPE_NUM) {
            mListener.specialNumCode(primaryCode);
        } else {
            mListener.specialCode(primaryCode);
        }
        if (primaryCode >= FIRST_SPECIAL_CODE) {
            return;
        }
        Editable editable = mEditText.getText();
        int start = mAtCursor ? Math.max(0, mEditText.getSelectionStart()) : editable.length();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else {
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence text) {
        Editable editable = mEditText.getText();
        int start = mAtCursor ? Math.max(0, mEditText.getSelectionStart()) : editable.length();
        editable.insert(start, text);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
