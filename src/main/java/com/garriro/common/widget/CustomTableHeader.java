/*
 * Builds a one-row table header from XML attributes. The labels come from a string array, the
 * column weights from an int array, and the colors are chosen by whether the "nightSetting"
 * preference equals "night". Every label becomes a weighted cell followed by a 2 px divider. The
 * column at special_index can instead be drawn with its own background and a click listener. All
 * of this is built once in the two-argument constructor, so later preference or attribute changes
 * are not reflected. The one-argument constructor builds no row.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.Arrays;

public class CustomTableHeader extends TableLayout {

    private View view;
    private Context context;
    private String[] value;
    private int textColor;
    private int textColorNight;
    private int textColorSpecial;
    private int textColorSpecialNight;
    private int textSizeSmall;
    private int textSizeBig;
    private int dividerColor;
    /**
     * Night-mode flag read from preferences in the constructor; only the exact string "night"
     * selects night colors.
     */
    String modelType;
    private int textSize;
    /**
     * -1 means no special column.
     */
    private int specialIndex = -1;
    private int specialBack, specialBackNight;
    private int backGroundColor, backGroundColorNight;
    private int[] weightList;
    private int weightId;
    private ClickSpecialListener clickSpecialListener;


    /**
     * The cell's click lambda reads this field when it is clicked, so the listener may be set
     * after construction, as long as it is set before the click.
     */
    public void setClickSpecialListener(ClickSpecialListener clickSpecialListener) {
        this.clickSpecialListener = clickSpecialListener;

    }
    public CustomTableHeader(Context context) {
        super(context);
    }

    public CustomTableHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once here; switching mode afterwards has no effect until the view is recreated.
        modelType = SharedPreferenceHelper.getString("nightSetting");
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTableHeader, 0, 0);
        // Only attributes actually present in XML are visited, so the absent ones keep their field
        // defaults: 0 for colors and sizes, and -1 for specialIndex.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CustomTableHeader_list_value) {
                int valueId = a.getResourceId(attr, 0);
                Log.d("ClarkvalueId ", String.valueOf(valueId));
                value = context.getResources().getStringArray(valueId);
                Log.d("ClarkvalueId ", Arrays.toString(value));
            } else if (attr == R.styleable.CustomTableHeader_divider_color) {
                //分割线颜色
                dividerColor = a.getColor(attr, dividerColor);
            } else if (attr == R.styleable.CustomTableHeader_text_color) {
                textColor = a.getColor(attr, textColor);
            } else if (attr == R.styleable.CustomTableHeader_text_color_night) {
                textColorNight = a.getColor(attr, textColor);
            } else if (attr == R.styleable.CustomTableHeader_text_color_special) {
                textColorSpecial = a.getColor(attr, textColorSpecial);
            } else if (attr == R.styleable.CustomTableHeader_text_color_special_night) {
                textColorSpecialNight = a.getColor(attr, textColorSpecialNight);
            } else if (attr == R.styleable.CustomTableHeader_text_size) {
                textSize = a.getDimensionPixelSize(attr, textSize);
            } else if (attr == R.styleable.CustomTableHeader_text_size_small) {
                textSizeSmall = a.getDimensionPixelSize(attr, textSizeSmall);
            } else if (attr == R.styleable.CustomTableHeader_text_size_big) {
                textSizeBig = a.getDimensionPixelSize(attr, textSizeBig);
            } else if (attr == R.styleable.CustomTableHeader_weight_list) {
                weightId = a.getResourceId(attr, 0);
                // This array needs at least as many entries as the label array, because it is
                // indexed with the same i for every column below.
                weightList = context.getResources().getIntArray(weightId);
            } else if (attr == R.styleable.CustomTableHeader_background_color) {
                backGroundColor = a.getColor(attr, 0);
            } else if (attr == R.styleable.CustomTableHeader_background_color_night) {
                backGroundColorNight = a.getColor(attr, 0);
            } else if (attr == R.styleable.CustomTableHeader_special_index) {
                specialIndex = a.getInt(attr, -1);
            } else if (attr == R.styleable.CustomTableHeader_special_back) {
                specialBack = a.getResourceId(attr, specialBack);
            } else if (attr == R.styleable.CustomTableHeader_special_back_night) {
                specialBackNight = a.getResourceId(attr, specialBackNight);
            }
        }
        a.recycle();
        TableLayout tableLayout = new TableLayout(context);
        tableLayout.setGravity(Gravity.CENTER);
        //设置表格的参数
        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        tableParams.gravity = Gravity.CENTER;

        // A color of 0 counts as unset, so even an explicit fully transparent color falls back to
        // the toolbar resource color.
        if ("night".equals(modelType)) {
            if (backGroundColorNight != 0) {
                tableLayout.setBackgroundColor(backGroundColorNight);
            } else {
                tableLayout.setBackgroundColor(ResourceUtils.getColor(R.color.tool_bar_bg_night));
            }
        } else {
            if (backGroundColor != 0) {
                tableLayout.setBackgroundColor(backGroundColor);
            } else {
                tableLayout.setBackgroundColor(ResourceUtils.getColor(R.color.tool_bar_bg));
            }
        }

        tableLayout.setLayoutParams(tableParams);

        //创建行
        TableRow tableRow = new TableRow(getContext());
        TableLayout.LayoutParams tableRowParam = new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tableRowParam.gravity = Gravity.CENTER;
        tableRow.setLayoutParams(tableRowParam);
        //创建列（textview）
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                //创建分割线
                View view = new View(getContext());
                // The divider is 2 px wide and matches the row height. One is appended after every
                // column, including the last.
                TableRow.LayoutParams lpv = new TableRow.LayoutParams(2, TableRow.LayoutParams.MATCH_PARENT);
                if ("night".equals(modelType)) {
                    view.setBackgroundColor(ResourceUtils.getColor(R.color.divider_color_night));
                } else {
                    view.setBackground(ResourceUtils.getDrawable(R.color.divider_color));
                }
                view.setLayoutParams(lpv);

                //给某一列添加背景
                if (specialIndex != -1 && specialIndex == i && specialBack != 0) {


                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // Width 0 combined with a weight splits the row by proportion: weights [1, 2,
                    // 1] give the columns 25%, 50% and 25% of the width.
                    TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowParams.gravity = Gravity.CENTER;
                    rowParams.weight = weightList[i];
                    linearLayout.setLayoutParams(rowParams);

                    TextView textView = new TextView(context);
                    textView.setText(value[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                    layoutParams.gravity = Gravity.CENTER;
                    // Padding of 2 dp vertically and 5 dp horizontally, plus 4 dp side margins,
                    // converted to pixels by density. At density 3 that is 6, 15 and 12 px.
                    int vertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
                    int horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                    layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                    layoutParams.rightMargin =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                    textView.setPadding(horizontal, vertical, horizontal, vertical);
                    // The special color is used when it is set; otherwise the cell text is white.
                    if ("night".equals(modelType)) {
                        if (textColorSpecialNight != 0) {
                            textView.setTextColor(textColorSpecialNight);
                        } else {
                            textView.setTextColor(ResourceUtils.getColor(R.color.text_white));
                        }
                    } else {
                        if (textColorSpecial != 0) {
                            textView.setTextColor(textColorSpecial);
                        } else {
                            textView.setTextColor(ResourceUtils.getColor(R.color.text_white));
                        }
                    }
                    // The same background resource is used in both day and night mode.
                    textView.setBackground(getResources().getDrawable(specialBack));
                    textView.setLayoutParams(layoutParams);
                    // Only the special cell is clickable, and it invokes the listener without a
                    // null check.
                    textView.setOnClickListener(v -> clickSpecialListener.onClickSpecial());
                    linearLayout.addView(textView);
                    tableRow.addView(linearLayout);

                    tableRow.addView(view);
                }else {
                    TextView textView = new TextView(context);
                    textView.setText(value[i]);
                    Log.d("clark textSizeSmall", "" + textSizeSmall);
                    // Labels of five or more characters shrink to textSizeSmall when it is set,
                    // for example a six-character label. Shorter labels keep the TextView's
                    // default size.
                    if (value[i].length() >= 5) {
                        if (textSizeSmall != 0) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                        }
                    }
                    if ("night".equals(modelType)) {
                        if (textColorNight != 0) {
                            textView.setTextColor(textColorNight);
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.text_normal_night));
                        }
                    } else {
                        if (textColor != 0) {
                            textView.setTextColor(textColor);
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.text_normal));
                        }
                    }
                    TableRow.LayoutParams tableParam = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
                    textView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                    tableParam.gravity = Gravity.CENTER;
                    tableParam.weight = weightList[i];
                    textView.setLayoutParams(tableParam);
                    tableRow.addView(textView);
                    tableRow.addView(view);
                }
            }
        }
        // The inner table carries the background and the row, and it is the only child added to
        // this header.
        tableLayout.addView(tableRow);
        addView(tableLayout);
    }

    public interface ClickSpecialListener {
        void onClickSpecial();
    }
}
