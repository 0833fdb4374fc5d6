/*
 * Shows a bottom dialog with a grid of chart colours and reports the colour the user taps.
 * initView builds 14 colours from the dark or light palette, chosen by the stored theme setting,
 * and hands them to KLineIndexColorAdapter. The adapter's callback passes the colour to the
 * optional public listener and then closes the dialog. The close button only dismisses.
 */
package com.garriro.chart.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.adapter.KLineIndexColorAdapter;
import com.garriro.chart.constant.ChartColorConstant;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;

public class KLineColorSetDialog extends DialogFragment implements View.OnClickListener{
    public interface KLineColorSetDialogListener {
        void colorSelected(int color);
    }
    ImageView closeBtn;
    RecyclerView recyclerView;
    private Window window;
    /**
     * Optional. When it is null, tapping a colour only closes the dialog.
     */
    public KLineColorSetDialogListener listener;

    public static KLineColorSetDialog newInstance() {
        Bundle args = new Bundle();
        KLineColorSetDialog fragment = new KLineColorSetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_dialog_kline_color_set, container, false);
        closeBtn=view.findViewById(R.id.close_btn);
        recyclerView=view.findViewById(R.id.color_recycle);
        closeBtn.setOnClickListener(this);
        initView();
        return view;
    }

    private void initView() {
        ArrayList<Integer> list=new ArrayList<>();
        // Indexes 1 through 14 are taken and index 0 is skipped, so the grid always holds 14
        // colours.
        for (int i=1;i<15;i++){

            // The setting is read again on each pass. An empty value or "night" selects
            // darkChartColor, and any other value selects lightChartColor.
            String string = SharedPreferenceHelper.getString("nightSetting");
            if(TextUtils.isEmpty(string)||string.equals("night")){
                list.add(ChartColorConstant.darkChartColor.get(i));
            }else{
                list.add(ChartColorConstant.lightChartColor.get(i));
            }

        }
        KLineIndexColorAdapter kLineIndexColorAdapter=new KLineIndexColorAdapter(list);
        kLineIndexColorAdapter.listener=new KLineIndexColorAdapter.KLineIndexColorAdapterListener() {
            @Override
            public void colorSelected(int color) {
                if (KLineColorSetDialog.this.listener != null) {
                    KLineColorSetDialog.this.listener.colorSelected(color);
                }
                // The dialog is dismissed after every pick, whether or not a listener is set.
                KLineColorSetDialog.this.dismissView();
            }
        };
        Context context=getContext();
        // With 8 columns, the 14 colours fill two rows: 8 in the first and 6 in the second.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,8);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(kLineIndexColorAdapter);
        // Nested scrolling is turned off so the grid does not scroll on its own inside the dialog.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    void dismissView(){
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered with this listener, so only its id is checked.
        if(view.getId()==R.id.close_btn){
            dismiss();
        }
    }
}
