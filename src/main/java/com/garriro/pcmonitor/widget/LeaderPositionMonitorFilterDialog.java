/*
 * Shows a full-width dialog at the bottom of the screen where the user narrows a list of
 * MonitorBean positions by three cascading facets: user code, code type and code-exch value.
 * setAccountList copies the beans once and builds the three facet lists, with each entry starting
 * selected. It has to be called before the view is created. Changing the account selection
 * rebuilds the type and code lists, and changing the type selection rebuilds the code list. The
 * confirm button gathers the selected names of each facet and hands them, with a persisted "only
 * show no match" flag, to the FilterCallBack, then closes the dialog.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.MonitorInfoFilterAdapter;
import com.garriro.pcmonitor.bean.MonitorBean;
import com.garriro.pcmonitor.bean.MonitorFilterBean;
import com.garriro.pcmonitor.databinding.DialogFragmentPositionMonitorFilterLayoutBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each facet keeps a list of MonitorFilterBean entries that its adapter draws in a four-column
 * grid. A tap changes the selected flag on the bean in the dialog's list and then refreshes the
 * adapter. Each grid also has a header "select all" button whose state is cached in one of the
 * isAll flags.
 */
public class LeaderPositionMonitorFilterDialog extends DialogFragment implements View.OnClickListener {
    private Context mContext;

    private DialogFragmentPositionMonitorFilterLayoutBinding mBinding;
    private LinearLayoutManager typeManager;
    private MonitorInfoFilterAdapter mTypeAdapter;
    private LinearLayoutManager accountManager;
    private MonitorInfoFilterAdapter mAccountAdapter;
    private LinearLayoutManager codeManager;
    private MonitorInfoFilterAdapter mCodeAdapter;

    private List<MonitorFilterBean> mType;
    private List<MonitorFilterBean> mAccount;
    private List<MonitorFilterBean> mCode;
    /**
     * These three flags mirror the selected state of the three "select all" header buttons.
     * onClick flips them, and the update*SelectedView methods recompute them after item taps. All
     * start true because every facet entry starts selected.
     */
    private boolean isAllAccountSelected = true;
    private boolean isAllPlateSelected = true;
    private boolean isAllMemberSelected = true;
    private Window window;
    private FilterCallBack mCallBack;
    /**
     * Holds the copy of the beans from the first setAccountList call. Every facet list is derived
     * from it, and nothing in this class adds to it or removes from it afterwards.
     */
    private List<MonitorBean> accountBeans;
    /**
     * Read from and written to the shared preference key "onlyShowNotMatch", so the checkbox keeps
     * its value across dialog instances.
     */
    private boolean mOnlyShowNoMatch;

    /**
     * Attaches an empty arguments bundle, so all input arrives through setAccountList and
     * setCallBack. Both must be called on the returned instance before it is shown.
     */
    public static  LeaderPositionMonitorFilterDialog newInstance(){
        Bundle args = new Bundle();
        LeaderPositionMonitorFilterDialog fragment = new LeaderPositionMonitorFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required before the user confirms, because the confirm branch of onClick calls the callback
     * without a null check.
     */
    public void setCallBack(FilterCallBack callback){
        this.mCallBack = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setAccountList's data and the callback are not kept when the system recreates the
        // dialog (rotation, process restore), so a recreated one is closed, with no view.
        if (mAccount == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogFragmentPositionMonitorFilterLayoutBinding.inflate(inflater, container, false);
        mContext = mBinding.getRoot().getContext();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so its attributes are set here. The dialog is anchored at
        // the bottom, widened to the full display width, and given a transparent background and
        // the bottom popup animation style.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //宽度设置为屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
    }

    private void initView() {
        // In the account grid, a single tap toggles one account and a double tap keeps only the
        // tapped account selected. Both then cascade to the type and code lists through
        // accountChanged and refresh the header button.
        mAccountAdapter = new MonitorInfoFilterAdapter(mAccount);
        accountManager = new GridLayoutManager(mContext, 4);
        mBinding.rvAccount.setLayoutManager(accountManager);
        mBinding.rvAccount.setAdapter(mAccountAdapter);
        mBinding.rvAccount.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvAccount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position is used directly as an index into mAccount, so the adapter
                // rows must keep mAccount's order.
                mAccount.get(vh.getAdapterPosition()).setSelected(!mAccount.get(vh.getAdapterPosition()).isSelected());
                mAccountAdapter.notifyItemChanged(vh.getAdapterPosition());
                accountChanged();
                updateAccountSelectedView();
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // Clears every account and then selects only the tapped one. For example, with
                // accounts A, B and C all selected, double tapping B leaves just B, and
                // accountChanged then lists only the types and codes found on B's beans.
                for (int index = 0; index < mAccount.size(); index++) {
                    mAccount.get(index).setSelected(false);
                }
                mAccount.get(vh.getAdapterPosition()).setSelected(true);
                mAccountAdapter.setListData(mAccount);
                accountChanged();
                updateAccountSelectedView();
            }
        });


        // The type grid follows the same tap and double-tap rules as the accounts. Its cascade
        // goes only to the code list, through plateChanged, and leaves the account list untouched.
        mTypeAdapter = new MonitorInfoFilterAdapter(mType);
        typeManager = new GridLayoutManager(mContext, 4);
        mBinding.rvType.setLayoutManager(typeManager);
        mBinding.rvType.setAdapter(mTypeAdapter);
        mBinding.rvType.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvType) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                mType.get(vh.getAdapterPosition()).setSelected(!mType.get(vh.getAdapterPosition()).isSelected());
                mTypeAdapter.setListData(mType);
                plateChanged();
                updatePlateSelectedView();
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                for (int index = 0; index < mType.size(); index++) {
                    mType.get(index).setSelected(false);
                }
                mType.get(vh.getAdapterPosition()).setSelected(true);
                mTypeAdapter.setListData(mType);
                plateChanged();
                updatePlateSelectedView();
            }
        });


        // The code grid is the last level, so taps here change no other list. A single tap
        // refreshes only this grid's header button.
        mCodeAdapter = new MonitorInfoFilterAdapter(mCode);
        codeManager = new GridLayoutManager(mContext, 4);
        mBinding.rvContract.setLayoutManager(codeManager);
        mBinding.rvContract.setAdapter(mCodeAdapter);
        mBinding.rvContract.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvContract) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                mCode.get(vh.getAdapterPosition()).setSelected(!mCode.get(vh.getAdapterPosition()).isSelected());
                mCodeAdapter.notifyItemChanged(vh.getAdapterPosition());
                updateContractSelectedView();
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {
                // A long press on any code selects every code.
                for (int index = 0; index < mCode.size(); index++) {
                    mCode.get(index).setSelected(true);
                }
                mCodeAdapter.setListData(mCode);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // Clears every code and then selects only the tapped one.
                for (int index = 0; index < mCode.size(); index++) {
                    mCode.get(index).setSelected(false);
                }
                mCode.get(vh.getAdapterPosition()).setSelected(true);
                mCodeAdapter.setListData(mCode);
            }
        });
        // Defaults to false when the preference was never stored.
        mOnlyShowNoMatch = SharedPreferenceHelper.getBoolean("onlyShowNotMatch",false);

        mBinding.cbOnlyShowNoMatch.setChecked(mOnlyShowNoMatch);
        mBinding.cbOnlyShowNoMatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOnlyShowNoMatch = isChecked;
                SharedPreferenceHelper.putBoolean("onlyShowNotMatch",mOnlyShowNoMatch);
            }
        });

        // The header buttons show "all selected" through the View selected state, not a checked
        // state. Their clicks are handled by onClick.
        mBinding.cbSelectorAllAccount.setSelected(isAllAccountSelected);
        mBinding.cbSelectorAllAccount.setOnClickListener(this);
        mBinding.cbSelectorAllPlate.setSelected(isAllPlateSelected);
        mBinding.cbSelectorAllPlate.setOnClickListener(this);
        mBinding.cbSelectorAllContract.setSelected(isAllMemberSelected);
        mBinding.cbSelectorAllContract.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);

    }

    /**
     * Only the first call takes effect. Once accountBeans exists, later lists are ignored, so the
     * facet lists and the user's selections survive repeated calls. A null accAll makes addAll
     * throw a NullPointerException.
     */
    public void setAccountList(List<MonitorBean> accAll) {
        if(accountBeans == null){
            accountBeans = new ArrayList<>();
            accountBeans.addAll(accAll);
            resetAllData();
        }
    }

    /**
     * Builds each facet from the distinct values in accountBeans, deduplicated through HashSets,
     * so each name appears once and every entry starts selected. HashSet iteration order is
     * unspecified, so the grid order need not match the bean order. For example, the beans (U1,
     * T1, X1), (U1, T2, X1) and (U2, T1, X2) give two accounts, two types and two codes.
     */
    private void resetAllData() {
        mAccount = new ArrayList<>();
        mType = new ArrayList<>();
        mCode = new ArrayList<>();
        Set<String> userCodeSet = new HashSet<>();
        Set<String> codeTypeSet = new HashSet<>();
        Set<String> codeExchSet = new HashSet<>();
        for(int i = 0 ; i < accountBeans.size(); i++){
            userCodeSet.add(accountBeans.get(i).getUserCode());
            codeTypeSet.add(accountBeans.get(i).getCodeType());
            codeExchSet.add(accountBeans.get(i).getCodeExch());
        }
        for (String name:userCodeSet) {
            mAccount.add(new MonitorFilterBean(name,true));
        }
        for (String name:codeTypeSet) {
            mType.add(new MonitorFilterBean(name,true));
        }
        for (String name:codeExchSet) {
            mCode.add(new MonitorFilterBean(name,true));
        }

    }

    /**
     * Recomputes the two lower facets from the selected accounts. It first collects the selected
     * account entries. It then keeps each bean whose user code matches one of them, with the break
     * stopping a bean from being added twice. Finally it rebuilds mType and mCode from the
     * distinct values of those beans.
     */
    private void accountChanged() {
        List<MonitorFilterBean> selectedBeas = new ArrayList<>();
        for(int i = 0 ; i < mAccount.size(); i++){
            if(mAccount.get(i).isSelected()){
                selectedBeas.add(mAccount.get(i));
            }
        }
        List<MonitorBean> selectedMonitorBean = new ArrayList<>();
        for(int i = 0 ; i < accountBeans.size();i++){
            for(int j = 0 ; j < selectedBeas.size();j++){
                if(selectedBeas.get(j).getName().equals(accountBeans.get(i).getUserCode())){
                    selectedMonitorBean.add(accountBeans.get(i));
                    break;
                }
            }
        }
        // Every rebuilt entry is selected, so any earlier type or code deselection is lost on each
        // account change. With no account selected, both lists become empty.
        mType.clear();
        mCode.clear();
        Set<String> codeTypeSet = new HashSet<>();
        Set<String> codeExchSet = new HashSet<>();
        for(int i = 0 ; i < selectedMonitorBean.size(); i++){
            codeTypeSet.add(selectedMonitorBean.get(i).getCodeType());
            codeExchSet.add(selectedMonitorBean.get(i).getCodeExch());
        }
        for (String name:codeTypeSet) {
            mType.add(new MonitorFilterBean(name,true));
        }
        for (String name:codeExchSet) {
            mCode.add(new MonitorFilterBean(name,true));
        }
        // The tvType and tvContract labels are visible only while their list is empty, as happens
        // after deselecting every account.
        mBinding.tvType.setVisibility(mType.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.tvContract.setVisibility(mCode.isEmpty() ? View.VISIBLE : View.GONE);
        mTypeAdapter.setListData(mType);
        mCodeAdapter.setListData(mCode);
        // The header states are recomputed from the rebuilt lists. They come out selected, because
        // every new entry is selected and an empty list also counts as all selected.
        updatePlateSelectedView();
        updateContractSelectedView();

    }

    /**
     * Rebuilds only the code list. Beans are matched by code type against the selected types
     * across the whole accountBeans list, not just the beans of the selected accounts. The
     * distinct code-exch values of the matches become new entries, all selected. For example,
     * selecting only T2 from the beans above leaves the single code X1.
     */
    private void plateChanged() {
        List<MonitorFilterBean> selectedBeas = new ArrayList<>();
        for(MonitorFilterBean bean : mType){
            if(bean.isSelected()){
                selectedBeas.add(bean);
            }
        }
        List<MonitorBean> selectedMonitorBean = new ArrayList<>();
        for(int i = 0 ; i < accountBeans.size();i++){
            for(int j = 0 ; j < selectedBeas.size();j++){
                if(selectedBeas.get(j).getName().equals(accountBeans.get(i).getCodeType())){
                    selectedMonitorBean.add(accountBeans.get(i));
                    break;
                }
            }
        }
        mCode.clear();
        Set<String> codeExchSet = new HashSet<>();
        for(int i = 0 ; i < selectedMonitorBean.size(); i++){
            codeExchSet.add(selectedMonitorBean.get(i).getCodeExch());
        }
        for (String name:codeExchSet) {
            mCode.add(new MonitorFilterBean(name,true));
        }
        mBinding.tvContract.setVisibility(mCode.isEmpty() ? View.VISIBLE : View.GONE);
        mCodeAdapter.setListData(mCode);
        updateContractSelectedView();

    }

    /**
     * Reports "all selected" unless some entry is unselected, so an empty list counts as all
     * selected. The result is cached in isAllAccountSelected, so the next header click flips from
     * the state on screen.
     */
    private void updateAccountSelectedView() {
        boolean isAllSelected = true;
        for (int index = 0; index < mAccount.size(); index++) {
            if (!mAccount.get(index).isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        isAllAccountSelected = isAllSelected;
        mBinding.cbSelectorAllAccount.setSelected(isAllSelected);
    }

    /**
     * Applies the same rule to the type list and caches the result in isAllPlateSelected.
     */
    private void updatePlateSelectedView() {
        boolean isAllSelected = true;
        for (MonitorFilterBean mFilterBean:mType
             ) {
            if(!mFilterBean.isSelected()){
                isAllSelected = false;
                break;
            }
        }
        isAllPlateSelected = isAllSelected;
        mBinding.cbSelectorAllPlate.setSelected(isAllSelected);
    }

    /**
     * Applies the same rule to the code list and caches the result in isAllMemberSelected.
     */
    private void updateContractSelectedView() {
        boolean isAllSelected = true;
        for (MonitorFilterBean mFilterBean : mCode) {
            if (!mFilterBean.isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        isAllMemberSelected = isAllSelected;
        mBinding.cbSelectorAllContract.setSelected(isAllSelected);
    }

    @Override
    public void onClick(View v) {
        // A header click flips the cached flag and applies it to every entry. With three accounts
        // of which one is unselected, the flag is false, so the click sets it true and selects all
        // three, and a second click deselects all three. Account changes then cascade through
        // accountChanged.
        if (v.getId() == mBinding.cbSelectorAllAccount.getId()) {
            isAllAccountSelected = !isAllAccountSelected;
            for (int index = 0; index < mAccount.size(); index++) {
                mAccount.get(index).setSelected(isAllAccountSelected);
            }
            mBinding.cbSelectorAllAccount.setSelected(isAllAccountSelected);
            mAccountAdapter.setListData(mAccount);
            accountChanged();
        } else if (v.getId() == mBinding.cbSelectorAllPlate.getId()) {
            // Flipping all types cascades through plateChanged. Deselecting every type empties the
            // code list.
            isAllPlateSelected = !isAllPlateSelected;
            for (MonitorFilterBean filter : mType
            ) {
                filter.setSelected(isAllPlateSelected);
            }
            mBinding.cbSelectorAllPlate.setSelected(isAllPlateSelected);
            mTypeAdapter.setListData(mType);
            plateChanged();
        } else if (v.getId() == mBinding.cbSelectorAllContract.getId()) {
            // This is the lowest facet, so only the code entries and the header change.
            isAllMemberSelected = !isAllMemberSelected;
            for (MonitorFilterBean filter : mCode
            ) {
                filter.setSelected(isAllMemberSelected);
            }
            mBinding.cbSelectorAllContract.setSelected(isAllMemberSelected);
            mCodeAdapter.setListData(mCode);
        } else if (v.getId() == mBinding.tvMakeSure.getId()) {
            // Confirm checks the facets in the order account, type, code. The first facet with
            // nothing selected shows a toast and returns, which leaves the dialog open without
            // calling the callback.
            List<String> selectedAccount = new ArrayList<>();
            for (int index = 0; index < mAccount.size(); index++) {
                if(mAccount.get(index).isSelected()){
                    selectedAccount.add(mAccount.get(index).getName());
                }
            }
            if(selectedAccount.isEmpty()){
                TBToast.show("请选择账户ID");
                return;
            }

            List<String> selectedType = new ArrayList<>();
            for (int index = 0; index < mType.size(); index++) {
                if(mType.get(index).isSelected()){
                    selectedType.add(mType.get(index).getName());
                }
            }
            if(selectedType.isEmpty()){
                TBToast.show("请选择品种分类");
                return;
            }

            List<String> selectedCode = new ArrayList<>();
            for (int index = 0; index < mCode.size(); index++) {
                if(mCode.get(index).isSelected()){
                    selectedCode.add(mCode.get(index).getName());
                }
            }
            if(selectedCode.isEmpty()){
                TBToast.show("请选择品种");
                return;
            }

            // Each list holds at least one name at this point, in grid order. The dialog is
            // dismissed only after the callback returns.
            mCallBack.filterData(selectedAccount,selectedType,selectedCode,mOnlyShowNoMatch);

            dismiss();

        }
    }

    /**
     * Receives the selected names of each facet and the persisted no-match flag from the confirm
     * button.
     */
    public interface FilterCallBack {
        void filterData(List<String> chooseAccount,List<String> chooseType,List<String> chooseCode,boolean showNoMatch);
    }
}
