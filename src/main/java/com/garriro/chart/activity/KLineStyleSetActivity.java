/*
 * Lets the user pick one of five K-line drawing styles, numbered 1 to 5. The number is saved as a
 * string under "personal_group"/"kline_style" in the "mobile" module config. On creation the
 * stored number (default 1) is mapped through KLineStyle.getKLineStyle and marked as checked. Each
 * row click saves its number and moves the check mark.
 */
package com.garriro.chart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garriro.chart.bean.KLineStyle;
import com.garriro.chart.databinding.ActivityKlineStyleSetBinding;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;

/**
 * K线样式设置页面
 */
public class KLineStyleSetActivity extends BaseTitleActivity {
    ActivityKlineStyleSetBinding mBinding;
    /**
     * Current choice; initChecked compares its getValue() with 1 to 5 to decide which check mark
     * shows.
     */
    KLineStyle kLineStyle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineStyleSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must be set before initChecked, which dereferences kLineStyle.
        kLineStyle = KLineStyle.getKLineStyle(getKLineStle());
        getKLineStle();
        initView();
        initChecked();
    }

    @Override
    protected void initView() {
        setTitle("K线样式");
        hideProgressBar();
        hideRightSearchImag();
        mBinding.candleNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numbers 1 to 5 passed by the rows match the order of the checks in
                // initChecked.
                uploadKLineStyle(1);

            }
        });
        mBinding.candleFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadKLineStyle(2);
            }
        });
        mBinding.americanLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadKLineStyle(3);
            }
        });
        mBinding.pagodaLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadKLineStyle(4);
            }
        });
        mBinding.closeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadKLineStyle(5);
            }
        });


    }

    public int getKLineStle() {
        // A missing item gives style 1. A stored value must parse as an int, otherwise
        // NumberFormatException is thrown.
        ConfigItem item = ModuleConfig.getInstance("mobile").getKeyItem("personal_group", "kline_style");
        int style = 1;
        if (item == null) {
            style = 1;
        } else {
            style = Integer.parseInt(item.getValue());
        }
        return style;
    }

    private void uploadKLineStyle(int style) {
        kLineStyle = KLineStyle.getKLineStyle(style);
        // Saved as a decimal string, for example style 3 becomes "3", which getKLineStle parses
        // back.
        ModuleConfig.getInstance("mobile").setValue("personal_group", "kline_style", String.valueOf(style));

        // Updates the marks right away so only the newly chosen row shows one.
        initChecked();


    }

    private void initChecked() {
        // INVISIBLE keeps each mark's space in the layout; a value outside 1 to 5 would leave
        // every mark hidden.
        mBinding.candleNormalChecked.setVisibility(kLineStyle.getValue() == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.candleFillChecked.setVisibility(kLineStyle.getValue() == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.americanLineChecked.setVisibility(kLineStyle.getValue() == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.pagodaLineChecked.setVisibility(kLineStyle.getValue() == 4 ? View.VISIBLE : View.INVISIBLE);
        mBinding.closeChecked.setVisibility(kLineStyle.getValue() == 5 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refreshData() {

    }
}
