/*
 * Shows a bottom-anchored, full-width sheet with a three-column grid of NodeBean items. Tapping an
 * item passes it to the callback and closes the sheet, while tapping rlDown closes it without a
 * choice. setWindowData must supply the list before the view is created, because initView hands
 * nodeBeans to the adapter. setCallBack must be called before an item is tapped, because the item
 * handler calls the callback directly.
 */
package com.garriro.tbleader.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbLevelFilterAdapter;
import com.garriro.tbleader.model.pb.NodeBean;

import java.util.List;

/**
 * 自定义点击dialog弹出的对话框
 */
public class PbMarketGroupSelectedDialogFragment extends DialogFragment {

    public interface ItemClickCallBack {
        void onItemClick(NodeBean bean);
    }

    private RelativeLayout rlDown;
    private RecyclerView rvContent;
    private PbLevelFilterAdapter mAdapter;
    private List<NodeBean> nodeBeans;
    private boolean canClose;

    private GridLayoutManager   layoutManager;
    private ItemClickCallBack callBack;
    private float mDownYValue = 0;
    private int   firstVisibleItem;

    public static PbMarketGroupSelectedDialogFragment newInstance() {
        final Bundle args = new Bundle();
        final PbMarketGroupSelectedDialogFragment fragment = new PbMarketGroupSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void setWindowData(List<NodeBean> nodeBeans) {
        this.nodeBeans = nodeBeans;
    }

    private Window window;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the inflated view becomes the dialog's content, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        View view = inflater.inflate(R.layout.fragment_dialog_pb_market_group_selected, container, false);
        rlDown = view.findViewById(R.id.rlDown);
        rvContent = view.findViewById(R.id.rvContent);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart: anchored to the bottom, as wide as the screen, transparent
        // behind the layout, with the slide animation.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        canClose = false;
        // Each tap reports one node and dismisses, so every showing yields at most one choice.
        mAdapter = new PbLevelFilterAdapter(nodeBeans, new PbLevelFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodeBean nodeBean, int position) {
                callBack.onItemClick(nodeBean);
                dismiss();
            }

        });

        // rlDown closes the sheet without calling the callback.
        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Three columns per grid row.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
