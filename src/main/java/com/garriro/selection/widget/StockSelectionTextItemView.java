/*
 * A card view that inflates layout_grid_card into itself and looks up its background, title, main,
 * value and close views. It exposes setters for their text, the title colour and the close icon's
 * visibility. Every constructor inflates first and then calls initView, so the setters can rely on
 * the views being found.
 */
package com.garriro.selection.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garriro.selection.R;

/**
 *
 * 自定义的文本组件  放3个字段 1.是否有x  2.主字段可软件设置 3.副字段用于显示数据 4.文字颜色
 */
public class StockSelectionTextItemView extends ConstraintLayout {
    ConstraintLayout clBg;
    TextView tvTitle;
    TextView tvMain;
    TextView tvValue;
    public ImageView ivClose;
    public StockSelectionTextItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_grid_card, this);
        initView();
    }

    public StockSelectionTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_grid_card, this);
        initView();
    }

    public StockSelectionTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_grid_card, this);
        initView();
    }


    /**
     * Each id must exist in layout_grid_card, because findViewById returns null for a missing id
     * and the matching setter would then throw a NullPointerException.
     */
    private void initView() {
        clBg = findViewById(R.id.cl_bg);
        tvTitle = findViewById(R.id.tv_title);
        tvMain = findViewById(R.id.tv_main);
        tvValue = findViewById(R.id.tv_value);
        ivClose = findViewById(R.id.iv_close);
    }



    /**
     * Once the layout is inflated, the background goes onto the inner cl_bg view, not onto this layout.
     */
    @Override
    public void setBackground(Drawable background) {
        // setBackground can run before initView has assigned clBg, for example from the superclass
        // constructor when a background attribute is present; in that case the drawable stays on
        // this layout.
        if (clBg == null) {
            super.setBackground(background);
            return;
        }
        clBg.setBackground(background);
    }

    /**
     * The same title is written to both the title and main views; a later setMainText call
     * overrides only the main view.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        tvMain.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setMainText(String text) {
        tvMain.setText(text);
    }

    public void setValueText(String text) {
        tvValue.setText(text);
    }

    public void showClose(boolean show) {
        // GONE removes the close icon from the layout instead of only hiding it, so the other
        // views can take its space.
        ivClose.setVisibility(show ? VISIBLE : GONE);
    }
}
