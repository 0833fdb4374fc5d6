/*
 * Shows a right-hand side panel with a three-column grid of ThirdLevelBean items, where exactly
 * one can be picked. setLevelData stores the list and remembers the first bean flagged selected.
 * onResume builds the adapter over that same list once the RecyclerView exists. A tap on a new
 * code marks it selected, clears the others, refreshes the adapter and tells the listener, while a
 * tap on the current selection is ignored. onStart sizes the dialog and anchors it to the right
 * edge.
 */
package com.garriro.tbleader.view.dialog;

import android.content.res.Resources;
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
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LevelPlateFilterAdapter;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

public class ThirdLevelSelectorFragment extends DialogFragment {

    private RecyclerView rvPlate;
    private List<ThirdLevelBean> thirdLevelBeans;
    private LevelPlateFilterAdapter filterAdapter;
    private Window window;
    private ItemClickedListener listener;
    /**
     * The current selection, compared by code so that repeated taps can be ignored.
     */
    private ThirdLevelBean selectedThireLevelBean;

    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Carries no arguments; the data arrives through setLevelData instead.
     */
    public static ThirdLevelSelectorFragment newInstance() {
        Bundle args = new Bundle();
        ThirdLevelSelectorFragment fragment = new ThirdLevelSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Together with requestWindowFeature in onCreateView, this removes the dialog's title bar.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.fragment_third_level_selector, container, false);
        rvPlate = inflate.findViewById(R.id.rv_plate);
        return inflate;
    }

    /**
     * rvPlate is set only in onCreateView, so before that the method returns without building
     * anything.
     */
    private void initRecyclerView() {
        if (rvPlate == null) {
            return;
        }

        // The adapter and this fragment share one list instance, so flag changes made below are
        // seen by both. setLevelData has to run before onResume, since the handler walks
        // thirdLevelBeans.
        filterAdapter = new LevelPlateFilterAdapter(thirdLevelBeans, new LevelPlateFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean thirdLevelBean, int position) {
                // Re-tapping the selected code returns early, and the listener is not called.
                if (selectedThireLevelBean != null && thirdLevelBean.getCode().equals(selectedThireLevelBean.getCode())) {
                    return;
                }
                // Matches by code. With A selected in A, B, C, a tap on B sets B true, sets A and
                // C false, and makes B the selection.
                for (int i = 0; i < thirdLevelBeans.size(); i++) {
                    if (thirdLevelBeans.get(i).getCode().equals(thirdLevelBean.getCode())) {
                        thirdLevelBeans.get(i).setSelected(true);
                        selectedThireLevelBean = thirdLevelBeans.get(i);
                    } else {
                        thirdLevelBeans.get(i).setSelected(false);
                    }
                }
                filterAdapter.setListData(thirdLevelBeans);
                if (listener != null) {
                    listener.itemClicked(thirdLevelBean, position);
                }
            }
        });
        // Three items per row.
        rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPlate.setAdapter(filterAdapter);
    }

    /**
     * Builds a fresh adapter on every resume, so the grid reflects the list's flags at that
     * moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        initRecyclerView();
    }

    /**
     * The list must be non-null. The first bean flagged selected wins, and if none is flagged, the
     * previous selection stays.
     */
    public void setLevelData(List<ThirdLevelBean> thirdLevelBeans) {
        this.thirdLevelBeans = thirdLevelBeans;
        for (int i = 0; i < thirdLevelBeans.size(); i++) {
            if (thirdLevelBeans.get(i).isSelected()) {
                selectedThireLevelBean = thirdLevelBeans.get(i);
                break;
            }
        }
        // Refreshes the adapter only if onResume has already created it; otherwise onResume uses
        // the stored list.
        if (filterAdapter != null) {
            filterAdapter.setListData(this.thirdLevelBeans);
        }
    }

    /**
     * The window exists only after the dialog is created, so layout is done here rather than in
     * onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.RIGHT;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The height is the screen height less 58dp. If dp2px returns 174 px on a 2000 px tall
        // screen, the panel is 1826 px tall.
        int hight = dm.heightPixels - DensityUtils.dp2px(getContext(), 58);
        attributes.verticalMargin = 100;
        window.setAttributes(attributes);

        // Runs after setAttributes, so the 260dp width replaces the full screen width set above.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 260), hight);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    /**
     * Receives the tapped bean and its adapter position after the selection flags are updated.
     */
    public interface ItemClickedListener {
        void itemClicked(ThirdLevelBean thirdLevelBean, int position);
    }

}
