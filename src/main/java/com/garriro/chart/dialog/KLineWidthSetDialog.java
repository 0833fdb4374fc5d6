/*
 * Shows a bottom sheet that offers three line widths, fine, middle and coarse, coded as 1, 2 and
 * 3, with the current width highlighted. The width to mark comes from the arguments under
 * INTENT_KEYflag. Tapping a width closes the dialog and reports its code to the public listener
 * field, while the close button closes it without reporting. onCreateView finds the views by id
 * before initView marks the selection, since initView uses them.
 */
package com.garriro.chart.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.chart.R;

public class KLineWidthSetDialog extends DialogFragment implements View.OnClickListener {
    ImageView closeBtn;
    RelativeLayout fineLayout, middleLayout, coarseLayout;
    /**
     * Holds width code 1, 2 or 3, and onCreate replaces it with the argument value.
     */
    Integer lineWidth = 1;
    /**
     * The caller assigns this field directly after creation. It is not saved with the fragment, so
     * a dialog the system recreates reports nothing.
     */
    public KLineWidthSetDialogListener listener;
    private Window window;

    public static KLineWidthSetDialog newInstance(Bundle args) {
        KLineWidthSetDialog fragment = new KLineWidthSetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = this.getArguments();
        // getArguments must not return null here. Bundle.getInt returns 0 when the key is absent,
        // and 0 or any value outside 1 to 3 leaves every option unhighlighted.
        lineWidth = b.getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_dialog_kline_with_set, container, false);
        closeBtn = view.findViewById(R.id.close_btn);
        fineLayout = view.findViewById(R.id.line_with_fine);
        middleLayout = view.findViewById(R.id.line_with_middle);
        coarseLayout = view.findViewById(R.id.line_with_coarse);
        // This fragment is the one listener for all four views, and onClick tells them apart by
        // id.
        closeBtn.setOnClickListener(this);
        fineLayout.setOnClickListener(this);
        middleLayout.setOnClickListener(this);
        coarseLayout.setOnClickListener(this);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        wl.gravity = Gravity.BOTTOM;
        // 设置宽度
        wl.width = dm.widthPixels;
        window.setAttributes(wl);
    }

    public interface KLineWidthSetDialogListener {
        void widthSelected(Integer wid);
    }

    /**
     * Only the matching option gets the selected shape, and the others keep their layout
     * background; a width of 2 highlights only the middle option.
     */
    private void initView() {
        if (lineWidth == 1) {
            fineLayout.setBackgroundResource(R.drawable.shape_back_round_5_selected);
        } else if (lineWidth == 2) {
            middleLayout.setBackgroundResource(R.drawable.shape_back_round_5_selected);
        } else if (lineWidth == 3) {
            coarseLayout.setBackgroundResource(R.drawable.shape_back_round_5_selected);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_btn) {
            dismiss();
        } else if (id == R.id.line_with_fine) {
            // Each width option closes the dialog first and then reports its code, and the report
            // is skipped when no listener is set.
            dismiss();
            if (listener != null) {
                listener.widthSelected(1);
            }
        } else if (id == R.id.line_with_middle) {
            dismiss();
            if (listener != null) {
                listener.widthSelected(2);
            }
        } else if (id == R.id.line_with_coarse) {
            dismiss();
            if (listener != null) {
                listener.widthSelected(3);
            }
        }
    }
}
