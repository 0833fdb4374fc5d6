/*
 * Shows a panel at the right edge with a three-column grid of SecondLevelBean items, keeps one
 * selection by code, and reports new picks to an ItemClickedListener. The caller supplies the list
 * through setLevelData, which also remembers the first item already flagged as selected. The grid
 * adapter is built in onResume from that list. A tap on the already selected code is ignored. Any
 * other tap flags the matching item, clears the rest, refreshes the adapter and notifies the
 * listener. onStart sets the size, position and animation of the window each time the dialog
 * starts.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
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
import com.garriro.tbleader.adapter.SecondLevelPlateFilterAdapter;
import com.garriro.tbleader.model.bean.SecondLevelBean;
import com.garriro.common.util.DensityUtils;

import java.util.List;

public class SecondLevelSelectorFragment extends DialogFragment {
    private SecondLevelPlateFilterAdapter filterAdapter;
    /**
     * The list given to setLevelData is kept, not copied, so the selection flags written below
     * change the caller's beans too.
     */
    private List<SecondLevelBean> SecondLevelBeans;
    private RecyclerView rvPlate;
    private ItemClickedListener listener;
    private Window window;
    /**
     * The currently selected item, compared by getCode() so that repeat taps can be skipped.
     */
    private SecondLevelBean selectedLevelBean;

    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    public static SecondLevelSelectorFragment newInstance() {
        Bundle bundle = new Bundle();
        SecondLevelSelectorFragment fragment = new SecondLevelSelectorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed here because the window feature must be requested before the
        // dialog's content is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Only the RecyclerView is looked up here; its adapter is attached later, in onResume.
        View view = inflater.inflate(R.layout.fragment_third_level_selector, container, false);
        rvPlate = view.findViewById(R.id.rv_plate);
        return view;
    }

    private void initRecyclerView() {
        // Guards against building the adapter before any view has been created.
        if (rvPlate == null) {
            return;
        }
        filterAdapter = new SecondLevelPlateFilterAdapter(SecondLevelBeans, new SecondLevelPlateFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(SecondLevelBean levelBean, int position) {
                // Repeat taps on the selected code return early, so the listener only hears about
                // changes.
                if (selectedLevelBean != null && levelBean.getCode().equals(selectedLevelBean.getCode())) {
                    return;
                }
                // Example: with codes A, B, C and A selected, tapping C sets C true and A and B
                // false, and C becomes selectedLevelBean. Matching is by code, so if two beans
                // shared code C both would be flagged, and the later one would be remembered.
                for (int i = 0; i < SecondLevelBeans.size(); i++) {
                    if (SecondLevelBeans.get(i).getCode().equals(levelBean.getCode())) {
                        SecondLevelBeans.get(i).setSelected(true);
                        selectedLevelBean = SecondLevelBeans.get(i);
                    } else {
                        SecondLevelBeans.get(i).setSelected(false);
                    }
                }
                // Passes the same list back to the adapter so the grid redraws the changed flags.
                filterAdapter.setListData(SecondLevelBeans);

                if (listener != null) {
                    listener.itemClicked(levelBean, position);
                }
            }
        });
        rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPlate.setAdapter(filterAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is rebuilt on every resume, so coming back to the dialog recreates the grid
        // from the current list and selection.
        initRecyclerView();
    }

    /**
     * The list must be non-null because its size is read at once. If no item is flagged,
     * selectedLevelBean keeps its earlier value. An adapter that already exists is refreshed here;
     * otherwise onResume builds one from this list.
     */
    public void setLevelData(List<SecondLevelBean> levelData) {
        this.SecondLevelBeans = levelData;
        for (int i = 0; i < levelData.size(); i++) {
            if (levelData.get(i).isSelected()) {
                selectedLevelBean = levelData.get(i);
                break;
            }
        }
        if (filterAdapter != null) {
            filterAdapter.setListData(SecondLevelBeans);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart because the dialog and its window exist by then.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);

        //设置Window属性
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The width set on lp is replaced by the setLayout call below, which fixes the panel at
        // 260dp wide and at the display height minus 58dp. For example, if 58dp converts to 174px
        // on a 1920px-tall display, the panel is 1746px tall.
        lp.gravity = Gravity.RIGHT;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        int bottomHeight = 58;
        int finalHeight = getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(getContext(), bottomHeight);
        lp.verticalMargin = 100;
        window.setAttributes(lp);
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 260), finalHeight);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Gets the tapped bean and its adapter position, and only when the selection has changed.
     */
    public interface ItemClickedListener {
        void itemClicked(SecondLevelBean levelBean, int position);
    }
}
