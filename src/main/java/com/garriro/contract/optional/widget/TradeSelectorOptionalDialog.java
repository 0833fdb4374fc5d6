/*
 * Shows a bottom dialog with a three-column grid of contracts under two tabs. The optional tab
 * lists default-group members whose codes contain a futures exchange name. The position tab lists
 * held codes with a nonzero long or short volume. Both code lists are subscribed through
 * CommonDataSubscriberManager under separate tags. onSnapData fills the matching list on the final
 * chunk, but only the optional list is pushed to the grid at once; the position list appears when
 * its tab is tapped. setPositionFields must be called before the view is created, because initView
 * reads positionFields.
 */
package com.garriro.contract.optional.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.Logger;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentTradeSelectorOptionalBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.adapter.TradeOptionalAdapter;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.field.PositionField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.List;

public class TradeSelectorOptionalDialog extends DialogFragment implements View.OnClickListener, ICommonDataSubscriberSpi {
    private FragmentTradeSelectorOptionalBinding mBinding;
    private Window window;
    private static final String TAG = "OptionalDialog>>";
    private static final String OPTIONAL_TAG = "optionalTag";
    private static final String POSITION_TAG = "positionTag";
    private TradeOptionalAdapter mAdapter;
    private List<ContractBean> mOptionalData = new ArrayList<>();
    private List<ContractBean> mPositionData = new ArrayList<>();
    private CommonDataSubscriberManager mPropertyService;
    private List<PositionField> positionFields;
    /**
     * Read from the "keyBoolean" argument and unboxed in initView, so it relies on the dialog
     * being built through newInstance.
     */
    private Boolean showPosition;

    public static TradeSelectorOptionalDialog newInstance(boolean b) {
        Bundle args = new Bundle();
        TradeSelectorOptionalDialog fragment = new TradeSelectorOptionalDialog();
        args.putBoolean("keyBoolean", b);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(ISelectorCallBack callBack) {
        mCallBack = callBack;
    }

    private ISelectorCallBack mCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        showPosition = bundle.getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentTradeSelectorOptionalBinding.inflate(inflater, container, false);
        // Must exist before initView, because initOptionalAndPositionData subscribes through it.
        mPropertyService = new CommonDataSubscriberManager(this);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = getResources().getDisplayMetrics();//获取屏幕的宽度
        params.width = dm.widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        initOptionalAndPositionData();
        // The grid starts empty and is filled asynchronously from onSnapData.
        mAdapter = new TradeOptionalAdapter(new ArrayList<>(), new TradeOptionalAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(ContractBean contractBean, int position) {
                mCallBack.selectorContract(contractBean);
                dismiss();
            }
        });
        mBinding.rvOptional.setAdapter(mAdapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.rvOptional.setLayoutManager(layoutManager);
        mBinding.imgClose.setOnClickListener(this);
        mBinding.optional.setSelected(true);
        mBinding.optional.setOnClickListener(this);
        mBinding.position.setOnClickListener(this);
        // The position tab shows only when the caller asked for it and position fields were
        // supplied.
        mBinding.position.setVisibility(showPosition && positionFields != null ? View.VISIBLE : View.GONE);
    }

    private void initOptionalAndPositionData() {

        List<OptionalChildrenBody> list = TBOptionalDataManager.getInstance().getDefaultGroupMembers();
        List<String> optionalCode = new ArrayList<>();
        for (OptionalChildrenBody item : list) {
            if (isFuture(item)) {
                optionalCode.add(item.getCodeExch());
            }
        }
        //发送持仓
        List<String> positionCode = new ArrayList<>();
        if (positionFields != null) {
            for (PositionField item : positionFields) {
                // Skips flat positions. Long 0 with short 2 is kept; long 0 with short 0 is
                // dropped.
                if (item.getLongCurrVol() == 0 && item.getShortCurrVol() == 0) {
                    continue;
                }
                positionCode.add(item.getCodeExch());
            }
        } else {
            mBinding.position.setVisibility(View.GONE);
        }
        // Empty code lists are not subscribed, so that tab's data list stays empty.
        if (!optionalCode.isEmpty()) {
            SubscriberBody body = new SubscriberBody(OPTIONAL_TAG, optionalCode);
            mPropertyService.commonSubscribe(body);
        }
        if (!positionCode.isEmpty()) {
            SubscriberBody positionBody = new SubscriberBody(POSITION_TAG, positionCode);
            mPropertyService.commonSubscribe(positionBody);
        }
    }

    /**
     * Matches an exchange name anywhere in the code string, so any code containing one of these
     * substrings counts.
     */
    private boolean isFuture(OptionalChildrenBody item) {
        return (item.getCodeExch().contains("SHFE")) ||
                (item.getCodeExch().contains("DCE")) ||
                (item.getCodeExch().contains("CZCE")) ||
                (item.getCodeExch().contains("CFFEX")) ||
                (item.getCodeExch().contains("INE")) ||
                (item.getCodeExch().contains("GFEX"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            this.dismiss();
        } else if (v.getId() == R.id.optional) {
            mBinding.optional.setSelected(true);
            mBinding.position.setSelected(false);
            updateView(true);
        } else if (v.getId() == R.id.position) {
            mBinding.position.setSelected(true);
            mBinding.optional.setSelected(false);
            updateView(false);
        }
    }

    /**
     * Swaps the adapter's data for the chosen tab. Both lists are kept, so switching tabs needs no
     * new request.
     */
    private void updateView(boolean isOption) {
        if (isOption) {
            mAdapter.setData(mOptionalData);
        } else {
            mAdapter.setData(mPositionData);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
        // Ends the subscriptions opened in initOptionalAndPositionData.
        mPropertyService.unCommonSubscribe();
    }

    public void setPositionFields(List<PositionField> positionFields) {
        this.positionFields = positionFields;
    }

    @Override
    public void onSnapData(int type, Object data, String tag, boolean isLast) {
        Logger.i(TAG, "onSnap Data :" + type + ",tag :" + tag);
        // updateView touches the adapter, so the work is handed to ThreadManager instead of
        // running inside this callback.
        ThreadManager.postRunnable(2, new Runnable() {
            @Override
            public void run() {
                // Only snapshots of type 2 are treated as contract lists; other types are ignored.
                if (type == 2) {
                    List<ContractBean> list = (List<ContractBean>) data;
                    // Intermediate chunks are ignored and the list is replaced only on the last
                    // one. Any tag other than OPTIONAL_TAG is treated as position data.
                    if (isLast) {
                        if (tag.equals(OPTIONAL_TAG)) {
                            mOptionalData.clear();
                            mOptionalData.addAll(list);
                            updateView(true);
                        } else {
                            // The position list is stored without refreshing the grid; it is shown
                            // when the position tab is clicked.
                            mPositionData.clear();
                            mPositionData.addAll(list);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onData(int type, Object data) {

    }

    public interface ISelectorCallBack {
        void selectorContract(ContractBean contractBean);
    }
}
