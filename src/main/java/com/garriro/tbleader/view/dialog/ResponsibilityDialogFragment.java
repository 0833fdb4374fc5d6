/*
 * Shows a styled dialog with cancel and agree buttons and two tappable text views, and reports
 * each tap to an IDialogDismissListener. onCreate applies the responsibilityDialog style, and
 * onCreateView inflates the layout by hand, wiring the buttons through onViewClicked and the text
 * views straight to the listener. The buttons check the listener for null and then dismiss. The
 * text views call it without a check and leave the dialog open. It extends the platform
 * android.app.DialogFragment.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;

public class ResponsibilityDialogFragment extends DialogFragment {
    private TextView tvXy;
    private TextView tvYs;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each handled button tells the listener first, if one is set, and then dismisses; views with
     * other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
                break;
            case R.id.btn_agree:
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.submit();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle has to come before the dialog is created
        // for it to apply.
        setStyle(STYLE_NORMAL, R.style.responsibilityDialog);
    }

    private IDialogDismissListener iDialogDismissListener;

    public void setDialogDismissListener(IDialogDismissListener dialogDismissListener) {
        this.iDialogDismissListener = dialogDismissListener;
    }

    /**
     * cancel and submit follow the two button taps; tbXY and tvYS follow taps on the tv_xy and
     * tv_ys text views.
     */
    public interface IDialogDismissListener {
        void cancel();

        void submit();

        void tbXY();

        void tvYS();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A transparent window background lets the layout's own background form the visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with attachToRoot false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_responsibility_dialog, container, false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvXy = view.findViewById(R.id.tv_xy);
        tvYs = view.findViewById(R.id.tv_ys);

        // Unlike the buttons, these text taps do not dismiss, so the dialog is still open after
        // the listener returns.
        tvXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogDismissListener.tbXY();
            }
        });

        tvYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogDismissListener.tvYS();
            }
        });


        return view;
    }
}
