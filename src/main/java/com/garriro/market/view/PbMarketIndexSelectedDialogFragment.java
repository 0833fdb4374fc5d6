/*
 * Shows PlateBean items in a three-column grid inside a dialog that slides up from the bottom, and
 * hands the tapped item to a caller-supplied callback before dismissing itself. Callers create it
 * with newInstance, then call setWindowData and setCallBack before showing it: the adapter is
 * built in onCreateView from that list, and the click handler calls the callback without a check.
 * onStart restyles the dialog window to be transparent, bottom-anchored and as wide as the screen.
 */
package com.garriro.market.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.market.R;
import com.garriro.market.adapter.PbIndexFilterAdapter;
import com.garriro.subscribe.PlateBean;

import java.util.List;

public class PbMarketIndexSelectedDialogFragment extends DialogFragment {


    /**
     * Cached from the dialog in onStart.
     */
    private Window window;

    /**
     * Must be set before any item can be clicked.
     */
    private ItemClickCallBack callBack;

    private List<PlateBean> PlateBeans;
    private RecyclerView rvContent;
    private PbIndexFilterAdapter mAdapter;

    public static PbMarketIndexSelectedDialogFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketIndexSelectedDialogFragment fragment = new PbMarketIndexSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface ItemClickCallBack {
        void onItemClick(PlateBean bean);
    }

    public void setCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Held by reference and read only when the view is created, so a later call does not rebuild
     * the adapter.
     */
    public void setWindowData(List<PlateBean> PlateBeans) {
        this.PlateBeans = PlateBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before inflation, because window features must be set
        // before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_pb_market_index_selected, container, false);
        rvContent = (RecyclerView) view.findViewById(R.id.rvContent);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styled in onStart because the dialog's window is available by then.
        window = getDialog().getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Full display width, so the grid spans the screen at the bottom.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mAdapter = new PbIndexFilterAdapter(PlateBeans, new PbIndexFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PlateBean data, int position) {
                // The callback runs first, then the dialog closes.
                callBack.onItemClick(data);
                dismiss();
            }
        });
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvContent.setAdapter(mAdapter);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
