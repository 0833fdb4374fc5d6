/*
 * Bottom dialog hosting a KeyboardView that enters a price into an EditText supplied by the
 * caller, using KeyboardUtil. The keyboard and its parent layout are looked up in onCreateView,
 * and setEditTextView hands them to KeyboardUtil, so it has to be called after the view is
 * created.
 */
package com.garriro.trade.view;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.callback.SpecialListener;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.trade.R;

public class TradePriceKeyboardDialogFragment extends DialogFragment implements View.OnClickListener, SpecialListener {


    private KeyboardView kvKeyboard;
    private KeyboardUtil keyboardUtil;
    private EditText mEditText;
    private Window window;
    private LinearLayout llKeyboardFather;

    public static TradePriceKeyboardDialogFragment newInstance() {
        Bundle args = new Bundle();
        TradePriceKeyboardDialogFragment fragment = new TradePriceKeyboardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_trade_price_keyboard_fragment, container, false);
        kvKeyboard = view.findViewById(R.id.kv_keyboard);
        llKeyboardFather = view.findViewById(R.id.ll_keyboard_father);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of 0 leaves the screen behind undarkened, so the edited field stays clearly
        // visible.
        window.setDimAmount(0);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);

    }

    /**
     * Builds a new KeyboardUtil on every call, passing 4 and this fragment as the SpecialListener.
     * It then turns off the system soft input for the field and shows the keyboard. If called
     * before onCreateView, kvKeyboard and llKeyboardFather are still null.
     */
    public void setEditTextView(EditText mEditText) {
        this.mEditText = mEditText;
        keyboardUtil = new KeyboardUtil(getActivity(), this.mEditText, kvKeyboard, llKeyboardFather, 4, this);
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.showKeyboard();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void specialCode(int code) {

    }

    @Override
    public void specialNumCode(int code) {


    }

    /**
     * ===========================================================
     * view init
     * ===========================================================
     */
    private void initView() {

    }
}
