/*
 * Shows a dialog at the bottom of the screen that lists indicator names in a four-column grid,
 * with the current choice passed to the adapter and scrolled into view. The caller builds it
 * through newInstance with a Bundle holding the name list, the selected name and the title, then
 * registers an IndexCallBack that receives the name the user taps. The index-setting button opens
 * KLineIndexSetActivity with both indicator lists from KLineManager and closes the dialog. The
 * view binding lives from onCreateView until onDestroyView.
 */
package com.garriro.chart.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.chart.R;
import com.garriro.chart.activity.KLineIndexSetActivity;
import com.garriro.chart.adapter.KLineIndexAdapter;
import com.garriro.chart.databinding.FragmentDialogKLineIndexTrendBinding;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.util.ResourceUtils;

import java.util.ArrayList;

public class KLineIndexTrendDialogFragment extends DialogFragment {

    private IndexCallBack callBack;

    private Window window;
    private ArrayList<String> mList;
    private FragmentDialogKLineIndexTrendBinding binding;
    private KLineIndexAdapter kLineIndexAdapter;
    private String selectedTypeName;
    private String titleText;

    public static KLineIndexTrendDialogFragment newInstance(Bundle args) {
        KLineIndexTrendDialogFragment fragment = new KLineIndexTrendDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setIndexCallBack(IndexCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a list under object_list, or the contains call below fails on
        // null. A selected name that is missing is appended, so the grid always shows it: [MA,
        // BOLL] with EMA selected becomes [MA, BOLL, EMA].
        Bundle b = this.getArguments();
        mList = b.getStringArrayList("object_list");
        selectedTypeName = b.getString("INTENT_KEYflag");
        if (!mList.contains(selectedTypeName)) {
            mList.add(selectedTypeName);
        }
        titleText = b.getString("title");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is requested before the binding is returned because a window feature has to be set
        // before the dialog sets its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogKLineIndexTrendBinding.inflate(inflater);
        initView();
        initRecycleView();
        return binding.getRoot();
    }

    private void initView() {
        binding.title.setText(titleText);
        binding.indexSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), KLineIndexSetActivity.class);
                // The title is the only signal of which indicator group the dialog serves. A title
                // equal to the main-index string sends "0", and any other title sends "1".
                if (titleText.equals(ResourceUtils.getString(R.string.kline_main_index_title))) {
                    intent.putExtra("index", "0");
                } else {
                    intent.putExtra("index", "1");
                }
                intent.putStringArrayListExtra("string_list", KLineManager.getInstance().mainIndexList);
                intent.putStringArrayListExtra("string_list_2", KLineManager.getInstance().deputyIndexList);
                getContext().startActivity(intent);
                // The dialog closes right after the activity starts, so returning from that screen
                // shows the chart without this dialog.
                dismiss();
            }
        });
    }

    private void initRecycleView() {
        // The adapter gets the list that onCreate may have extended, so the selected name always
        // has a cell.
        kLineIndexAdapter = new KLineIndexAdapter(mList, selectedTypeName);
        // 设置layoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // The grid has four cells per row, so the row count is the list size divided by four,
        // rounded up; 9 names take 3 rows.
        binding.indexTypeRecycle.setLayoutManager(layoutManager);
        binding.indexTypeRecycle.setNestedScrollingEnabled(false);
        binding.indexTypeRecycle.setAdapter(kLineIndexAdapter);
        kLineIndexAdapter.setListener(new KLineIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String type) {//选择了某个指标
                // A tap is reported only when setIndexCallBack has been called; a dialog recreated
                // by the system has no callback, so the tap is ignored.
                if (callBack != null) {
                    callBack.selectedIndex(type);
                }
            }
        });
        // This is a linear search for the selected name. Because onCreate appended the name when
        // it was missing, [MA, BOLL, EMA] with EMA selected gives scrollPos 2. If a name repeats,
        // the first match wins.
        int scrollPos = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals(selectedTypeName)) {
                scrollPos = i;
                break;
            }
        }
        if (scrollPos > -1) {
            binding.indexTypeRecycle.scrollToPosition(scrollPos);
        }
    }


    public interface IndexCallBack {
        void selectedIndex(String index);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled in onStart because the dialog window exists by then. A transparent
        // background lets the layout's own shape show, and full pixel width with bottom gravity
        // turns the dialog into a bottom sheet.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released so the fragment does not hold the destroyed view tree while the
        // fragment outlives its view.
        binding = null;
    }
}
