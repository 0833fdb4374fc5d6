/*
 * Shows a bottom dialog listing ChannelBean items in a RecyclerView and reports the tapped item
 * through IItemSelectedCallBack. The list travels in the arguments as a Parcelable ArrayList:
 * newInstance stores it, onCreate reads it back, and initView wraps it in a ChannelAdapter.
 * Selecting an item does not close the dialog; only the llClose view dismisses it.
 * setShareCallBack must be called before an item is tapped, since the adapter listener calls the
 * callback directly.
 */
package com.garriro.tbleader.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.ChannelAdapter;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectorDialogFragment extends DialogFragment implements View.OnClickListener {


    private List<ChannelBean> channelBeans;
    private Window window;
    private IItemSelectedCallBack callBack;
    private TBMaxHeightRecyclerView recyclerView;
    private Context mContext;
    private ChannelAdapter channelAdapter;

    public interface IItemSelectedCallBack {
        void onItemSelector(ChannelBean channelBean);

    }

    /**
     * The cast requires list to actually be an ArrayList of Parcelable elements. Any other List
     * implementation throws ClassCastException here.
     */
    public static ChannelSelectorDialogFragment newInstance(List<ChannelBean> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object", (ArrayList<? extends Parcelable>) list);
        ChannelSelectorDialogFragment fragment = new ChannelSelectorDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setShareCallBack(IItemSelectedCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than a field lets the list survive fragment
        // re-creation, because Android restores arguments.
        channelBeans = getArguments().getParcelableArrayList("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_channel_selector, container, false);
        mContext = getContext();
        view.findViewById(R.id.llClose).setOnClickListener(this);
        recyclerView = (TBMaxHeightRecyclerView) view.findViewById(R.id.rv_channel);
        initView();
        return view;
    }

    private void initView(){
        // A null list leaves the RecyclerView without an adapter, so it stays empty while the
        // close button still works.
        if (channelBeans == null) {
            return;
        }
        channelAdapter = new ChannelAdapter(channelBeans, new ChannelAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ChannelBean channelBean, int position) {
                // The position is ignored, and the dialog stays open after the selection.
                callBack.onItemSelector(channelBean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(channelAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //最好去掉dialog默认的padding
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim); //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // Only the width is forced to the full screen. The height follows the layout.
        wl.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llClose:
                this.dismiss();
                break;
        }
    }
}
