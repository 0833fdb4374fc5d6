/*
 * Dialog fragment that shows a legend of eleven threshold labels. onCreateView makes the window
 * transparent, wires the close area to dismiss, marks five views as selected, looks up the labels
 * and fills them through initView from bigType and beforeType. Those two values come only from
 * setTimeType, so it must be called before the view is created. Because they are plain fields,
 * they are not restored if the system recreates the fragment. Every filled set is symmetric: tv1
 * to tv5 carry negatives with "<", tv6 is zero, and tv7 to tv11 mirror them with ">".
 */
package com.garriro.tbleader.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;

public class HotMapDialogIntroduceFragment extends DialogFragment {

    /**
     * Selects which table initView uses. Values 1 and 0 each have their own set of period keys;
     * any other value leaves every label as the layout defines it.
     */
    private int bigType;
    /**
     * Period key such as "5D" or "30M"; keys a table does not list fall to that table's default
     * row.
     */
    private String beforeType;
    /**
     * Labels run from the most negative bucket (tv1) through zero (tv6) to the most positive
     * (tv11).
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11;

    public HotMapDialogIntroduceFragment() {

    }

    /**
     * The arguments bundle stays empty; the display settings are passed separately through
     * setTimeType.
     */
    public static HotMapDialogIntroduceFragment newInstance() {
        Bundle args = new Bundle();

        HotMapDialogIntroduceFragment fragment = new HotMapDialogIntroduceFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero-colour drawable makes the dialog window fully transparent, so only the inflated
        // layout's own background shows. This relies on the fragment being shown as a dialog,
        // since getDialog() supplies the window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_hot_map_introduce_fragment, container, false);
        View rlClose = view.findViewById(R.id.rlClose);
        // Tapping the close area calls dismiss(), which closes the dialog and removes the
        // fragment.
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // These five views are put in the selected state for the whole life of the dialog; nothing
        // in this class clears it.
        View view_4_5 = view.findViewById(R.id.view_4_5);
        view_4_5.setSelected(true);

        View view_4_6 = view.findViewById(R.id.view_4_6);
        view_4_6.setSelected(true);

        View view5 = view.findViewById(R.id.view5);
        view5.setSelected(true);

        View view6 = view.findViewById(R.id.view6);
        view6.setSelected(true);

        View view7 = view.findViewById(R.id.view7);
        view7.setSelected(true);

        // The casts assume these ids are TextViews in the layout. All eleven must exist, since
        // initView writes to each one without a null check.
        tv1 = (TextView) view.findViewById(R.id.tv1);

        tv2 = (TextView) view.findViewById(R.id.tv2);

        tv3 = (TextView) view.findViewById(R.id.tv3);

        tv4 = (TextView) view.findViewById(R.id.tv4);

        tv5 = (TextView) view.findViewById(R.id.tv5);

        tv6 = (TextView) view.findViewById(R.id.tv6);

        tv7 = (TextView) view.findViewById(R.id.tv7);

        tv8 = (TextView) view.findViewById(R.id.tv8);

        tv9 = (TextView) view.findViewById(R.id.tv9);

        tv10 = (TextView) view.findViewById(R.id.tv10);

        tv11 = (TextView) view.findViewById(R.id.tv11);

        // initView runs only after every label has been found, because it writes to all eleven.
        initView();
        return view;
    }

    /**
     * Stores the values that initView reads. Calling this after onCreateView has no visible
     * effect, because nothing runs initView again.
     */
    public void setTimeType(int bigType, String beforeType) {
        this.bigType = bigType;
        this.beforeType = beforeType;

    }

    private void initView() {
        // On this path the switch dereferences beforeType, so it must be non-null when bigType is
        // 1. The bigType 0 path below checks for null.
        if (bigType == 1) {
            switch (beforeType) {
                case "3D": //根据提示框数据类型设置不同数值
                    // Example: bigType 1 with "3D" gives, from tv1 to tv11, <-3.6, <-1.87, <-1.0,
                    // <-0.14, <0, 0, >0, >0.14, >1.0, >1.87, >3.6.
                    tv1.setText("<" + "-3.6");
                    tv2.setText("<" + "-1.87");
                    tv3.setText("<" + "-1.0");
                    tv4.setText("<" + "-0.14");
                    tv5.setText("<" + "0");
                    // The empty-string prefix only turns the literal into text for the middle zero
                    // bucket, which tv5 and tv7 bracket with <0 and >0.
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.14");
                    tv9.setText(">" + "1.0");
                    tv10.setText(">" + "1.87");
                    tv11.setText(">" + "3.6");
                    break;
                // Each longer period key widens the bands. In this table the outer threshold grows
                // from 3.6 for "3D" to 9.78 for "60D", while the bands next to zero stay narrow.
                case "5D":
                    tv1.setText("<" + "-4.27");
                    tv2.setText("<" + "-2.22");
                    tv3.setText("<" + "-1.2");
                    tv4.setText("<" + "-0.17");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.17");
                    tv9.setText(">" + "1.2");
                    tv10.setText(">" + "2.22");
                    tv11.setText(">" + "4.27");
                    break;
                // For "10D" the inner threshold is 0.22, just above the 0.17 used for "5D",
                // following the same steady widening.
                case "10D":
                    tv1.setText("<" + "-5.3");
                    tv2.setText("<" + "-2.8");
                    tv3.setText("<" + "-1.5");
                    tv4.setText("<" + "-0.22");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.22");
                    tv9.setText(">" + "1.5");
                    tv10.setText(">" + "2.8");
                    tv11.setText(">" + "5.3");
                    break;
                case "20D":
                    tv1.setText("<" + "-6.78");
                    tv2.setText("<" + "-3.5");
                    tv3.setText("<" + "-1.9");
                    tv4.setText("<" + "-0.27");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.27");
                    tv9.setText(">" + "1.9");
                    tv10.setText(">" + "3.5");
                    tv11.setText(">" + "6.78");
                    break;
                case "30D":
                    tv1.setText("<" + "-7.76");
                    tv2.setText("<" + "-4.0");
                    tv3.setText("<" + "-2.1");
                    tv4.setText("<" + "-0.31");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.31");
                    tv9.setText(">" + "2.1");
                    tv10.setText(">" + "4.0");
                    tv11.setText(">" + "7.76");
                    break;
                case "60D":
                    tv1.setText("<" + "-9.78");
                    tv2.setText("<" + "-5.0");
                    tv3.setText("<" + "-2.7");
                    tv4.setText("<" + "-0.39");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.39");
                    tv9.setText(">" + "2.7");
                    tv10.setText(">" + "5.0");
                    tv11.setText(">" + "9.78");
                    break;
                // "30M" is the narrowest row in this table, with an outer threshold of 1.2.
                case "30M":
                    tv1.setText("<" + "-1.2");
                    tv2.setText("<" + "-0.75");
                    tv3.setText("<" + "-0.3");
                    tv4.setText("<" + "-0.04");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.04");
                    tv9.setText(">" + "0.3");
                    tv10.setText(">" + "0.75");
                    tv11.setText(">" + "1.2");
                    break;
                // Keys this table lacks land here with outer thresholds of ±2.5. These include
                // "120D" and "250D", which only the bigType 0 table lists.
                default:
                    tv1.setText("<" + "-2.5");
                    tv2.setText("<" + "-1.3");
                    tv3.setText("<" + "-0.7");
                    tv4.setText("<" + "-0.1");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.1");
                    tv9.setText(">" + "0.7");
                    tv10.setText(">" + "1.3");
                    tv11.setText(">" + "2.5");
                    break;
            }
        }

        // This is a separate if, not an else branch, but bigType cannot be both 0 and 1, so at
        // most one table applies. A null beforeType skips the table and keeps the layout text.
        if (bigType == 0 && beforeType != null) {
            switch (beforeType) {
                // Same eleven-slot pattern, with wider bands than the bigType 1 row for the same
                // key. For example, "3D" reaches ±14 here against ±3.6 there.
                case "3D":
                    tv1.setText("<" + "-14");
                    tv2.setText("<" + "-5.7");
                    tv3.setText("<" + "-1.44");
                    tv4.setText("<" + "-0.21");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.21");
                    tv9.setText(">" + "1.44");
                    tv10.setText(">" + "5.7");
                    tv11.setText(">" + "14");
                    break;
                case "5D":
                    tv1.setText("<" + "-17");
                    tv2.setText("<" + "-6.8");
                    tv3.setText("<" + "-1.7");
                    tv4.setText("<" + "-0.25");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.25");
                    tv9.setText(">" + "1.7");
                    tv10.setText(">" + "6.8");
                    tv11.setText(">" + "17");
                    break;
                case "10D":
                    tv1.setText("<" + "-21");
                    tv2.setText("<" + "-8.6");
                    tv3.setText("<" + "-2.15");
                    tv4.setText("<" + "-0.32");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.32");
                    tv9.setText(">" + "2.15");
                    tv10.setText(">" + "8.6");
                    tv11.setText(">" + "21");
                    break;
                // Some magnitudes here are written without decimals, such as 27 and 10. They are
                // plain text and are shown exactly as written.
                case "20D":
                    tv1.setText("<" + "-27");
                    tv2.setText("<" + "-10");
                    tv3.setText("<" + "-2.7");
                    tv4.setText("<" + "-0.4");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.4");
                    tv9.setText(">" + "2.7");
                    tv10.setText(">" + "10");
                    tv11.setText(">" + "27");
                    break;
                case "30D":
                    tv1.setText("<" + "-31");
                    tv2.setText("<" + "-12");
                    tv3.setText("<" + "-3.1");
                    tv4.setText("<" + "-0.46");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.46");
                    tv9.setText(">" + "3.1");
                    tv10.setText(">" + "12");
                    tv11.setText(">" + "31");
                    break;
                case "60D":
                    tv1.setText("<" + "-39");
                    tv2.setText("<" + "-16");
                    tv3.setText("<" + "-3.91");
                    tv4.setText("<" + "-0.58");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.58");
                    tv9.setText(">" + "3.91");
                    tv10.setText(">" + "16");
                    tv11.setText(">" + "39");
                    break;
                // Only this table has "120D" and "250D"; the outer threshold keeps rising, to 49
                // and then to 62.
                case "120D":
                    tv1.setText("<" + "-49");
                    tv2.setText("<" + "-19.7");
                    tv3.setText("<" + "-4.92");
                    tv4.setText("<" + "-0.74");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.74");
                    tv9.setText(">" + "4.92");
                    tv10.setText(">" + "19.7");
                    tv11.setText(">" + "49");
                    break;
                case "250D":
                    tv1.setText("<" + "-62");
                    tv2.setText("<" + "-25.2");
                    tv3.setText("<" + "-6.29");
                    tv4.setText("<" + "-0.94");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.94");
                    tv9.setText(">" + "6.29");
                    tv10.setText(">" + "25.2");
                    tv11.setText(">" + "62");
                    break;
                // "30M" is again the narrowest row, at ±5.
                case "30M":
                    tv1.setText("<" + "-5");
                    tv2.setText("<" + "-2");
                    tv3.setText("<" + "-0.66");
                    tv4.setText("<" + "-0.11");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.11");
                    tv9.setText(">" + "0.66");
                    tv10.setText(">" + "2");
                    tv11.setText(">" + "5");
                    break;
                // Keys not listed above use outer thresholds of ±10.
                default:
                    tv1.setText("<" + "-10");
                    tv2.setText("<" + "-4");
                    tv3.setText("<" + "-2");
                    tv4.setText("<" + "-0.3");
                    tv5.setText("<" + "0");
                    tv6.setText("" + "0");
                    tv7.setText(">" + "0");
                    tv8.setText(">" + "0.3");
                    tv9.setText(">" + "2");
                    tv10.setText(">" + "4");
                    tv11.setText(">" + "10");
                    break;
            }
        }
    }

    /**
     * This only delegates. The label references stay in their fields until the next onCreateView
     * assigns them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
