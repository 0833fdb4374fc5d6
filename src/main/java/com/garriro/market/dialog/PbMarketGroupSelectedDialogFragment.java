/*
 * Shows NodeBean entries as a three-column grid in a dialog pinned to the bottom of the screen.
 * Tapping an entry passes it to the registered ItemClickCallBack and closes the dialog, while
 * tapping rlDown just closes it. initView runs inside onCreateView and builds the adapter from
 * nodeBeans, so setWindowData and setCallBack must be called before the dialog is shown. onStart
 * then restyles the window each time the dialog starts, with a transparent background, a bottom
 * slide animation and full screen width.
 */
package com.garriro.market.dialog;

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

import com.garriro.common.model.pb.NodeBean;
import com.garriro.market.R;
import com.garriro.market.adapter.PbLevelFilterAdapter;

import java.util.List;

public class PbMarketGroupSelectedDialogFragment extends DialogFragment {
    private Window window;
    private boolean canClose;
    private float mDownYValue = 0f;
    private ItemClickCallBack callBack;
    private RecyclerView rvContent;
    private PbLevelFilterAdapter mAdapter;
    private List<NodeBean>nodeBeans;
    private GridLayoutManager layoutManager;
    private int firstVisibleItem;
    private RelativeLayout rlDown;


    public interface ItemClickCallBack {
        void onItemClick(NodeBean dataBean);



    }

    public static PbMarketGroupSelectedDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        PbMarketGroupSelectedDialogFragment fragment = new PbMarketGroupSelectedDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Held until an entry is tapped; a later call replaces any earlier callback.
     */
    public void setCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only read when the view is built, so calling this afterwards does not change the grid shown.
     */
    public void setWindowData(List<NodeBean>nodeBeans){
        this.nodeBeans=nodeBeans;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_pb_market_group_selected, container, false);
        rlDown = view.findViewById(R.id.rlDown);
        rvContent = view.findViewById(R.id.rvContent);
       initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //去掉Dialog默认的padding
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Width is the display width in pixels, so the dialog spans the full screen instead of the
        // default dialog width.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        canClose = false;
        mAdapter=new PbLevelFilterAdapter(nodeBeans, new PbLevelFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodeBean bean, int position) {
                // callBack must have been set, because this call has no null check; the picked
                // bean is delivered first, then the dialog closes.
                callBack.onItemClick(bean);
                dismiss();
            }
        });
        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PbMarketGroupSelectedDialogFragment.this.dismiss();
            }
        });
       //默认竖向排列
        layoutManager = new GridLayoutManager(getActivity(),3);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
