/*
 * Bottom dialog that lists ChannelBean entries in a height-limited RecyclerView and reports the
 * tapped channel to an IItemSelectedCallBack. Callers create it with newInstance, then call
 * setChannelData and setShareCallBack before showing it, because initView reads the list once,
 * when the view is created. With no list set, the recycler view gets no adapter or layout manager.
 * A selection does not dismiss the dialog; only the close area does, through onClick.
 */
package com.garriro.trade.view;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ChannelBean;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.trade.R;
import com.garriro.trade.adapter.ChannelAdapter;

import java.util.List;

public class ChannelSelectorDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private IItemSelectedCallBack callBack;
    private TBMaxHeightRecyclerView recyclerView;

    //data
    private List<ChannelBean> channelBeans;

    //channel
    private ChannelAdapter channelAdapter;

    private Window window;



    public static ChannelSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        ChannelSelectorDialogFragment fragment = new ChannelSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setShareCallBack(IItemSelectedCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must be called before the view is created; a later call only replaces the field and does not
     * rebuild or notify the adapter.
     */
    public void setChannelData(List<ChannelBean> beans) {
        channelBeans = beans;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_dialog_channel_selector, container, false);
        // Captured here because initView needs it for the LinearLayoutManager.
        mContext = getContext();
        view.findViewById(R.id.llClose).setOnClickListener(this);
        recyclerView =  view.findViewById(R.id.rv_channel);

        initView();
        return view;
    }

    /**
     * Builds the adapter from the list set by setChannelData; a null list leaves the recycler view
     * empty.
     */
    private void initView() {
        if(channelBeans == null) {
            return;
        }
        channelAdapter = new ChannelAdapter(channelBeans, new ChannelAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ChannelBean bean, int position) {
                // Each selection is forwarded straight to callBack with the bean; the position the
                // adapter reports is not used.
                callBack.onItemSelector(bean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(channelAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window and its layout params exist by then; width set
        // to widthPixels makes the sheet span the screen at the bottom.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the close area is registered with this listener, so any other id is ignored.
        if(vid == R.id.llClose) {
            dismiss();
        }
    }


    public interface IItemSelectedCallBack{
        void onItemSelector(ChannelBean bean);
    }

}
