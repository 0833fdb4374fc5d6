/*
 * Shows a list of ContractBean items as a three-column grid in a dialog pinned to the bottom of
 * the screen at full display width. The host supplies the list with setWindowData and the listener
 * with setCallBack before the view is created, because onCreateView hands both to the adapter and
 * click handler at that moment. Tapping an item reports it through ItemClickCallBack and then
 * dismisses. Tapping rlDown dismisses without reporting anything.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbIndexFilterAdapter;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

public class PbMarketIndexSelectedDialogFragment extends DialogFragment {
    private RelativeLayout rlDown;
    private RecyclerView rvContent;
    private PbIndexFilterAdapter mAdapter;
    /**
     * Read only once, in initView, so a list passed to setWindowData after onCreateView has run
     * never reaches the adapter.
     */
    private List<ContractBean> ContractBeans;
    private ItemClickCallBack callBack;
    private Window window;

    public static PbMarketIndexSelectedDialogFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketIndexSelectedDialogFragment fragment = new PbMarketIndexSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface ItemClickCallBack {
        void onItemClick(ContractBean ContractBean);
    }

    public void setCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void setWindowData(List<ContractBean> ContractBeans) {
        this.ContractBeans = ContractBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_pb_market_index_selected, container, false);
        rlDown = (RelativeLayout) view.findViewById(R.id.rlDown);
        rvContent = view.findViewById(R.id.rvContent);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start: a transparent background lets the layout draw its own shape,
        // gravity BOTTOM anchors the dialog to the screen edge, and the width is forced to the
        // display's pixel width. The changed attributes only take effect once they are written
        // back with setAttributes.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView() {
        mAdapter = new PbIndexFilterAdapter(ContractBeans, new PbIndexFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ContractBean contractBean, int positon) {
                // The callback runs before dismiss, so the host receives the chosen bean while the
                // dialog is still showing. callBack must be set before any item is tapped.
                callBack.onItemClick(contractBean);
                dismiss();
            }
        });

        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Three items per row, so a list of seven fills rows of 3, 3 and 1.
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
