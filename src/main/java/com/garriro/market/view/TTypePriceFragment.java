/*
 * Shows an option price screen: a header with the target contract's last price, change, high, low,
 * volume and open interest, a horizontal strip of the chosen category's contract codes, and a
 * child fragment that shares the same TTypePriceControl. Choosing a category, either on startup
 * from the saved preference or from the category dialog, sends its code to the control. The
 * control answers through the IPriceControlListener methods here. A symbol list is sorted and its
 * first entry selected, and each selection goes back to the control through updateContract. The
 * chosen category is saved as a comma-joined triple under "TPriceCode" in onDestroy and read back
 * on the next start.
 */
package com.garriro.market.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;
import com.garriro.manager.TBCodePropManager;
import com.garriro.market.R;
import com.garriro.market.adapter.TContractAdapter;
import com.garriro.market.callback.IPriceControlListener;
import com.garriro.market.databinding.FragmentTTypePriceBinding;
import com.garriro.market.dialog.TContractSelectorDialogFragment;
import com.garriro.market.dialog.TOptionCategorySelectorDialogFragment;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class TTypePriceFragment extends BaseContentFragment implements View.OnClickListener, TOptionCategorySelectorDialogFragment.ICategorySelectorCallBack, IPriceControlListener {
    private FragmentTTypePriceBinding mBinding;
    private TOptionCategorySelectorDialogFragment dialogFragment;
    private TContractSelectorDialogFragment selectorDialogFragment;
    private TTypePriceControl mService;
    private TTypePriceChildFragment childFragment;

    /**
     * The current category as parent code, code and display name. onDestroy joins these three and
     * writes them to preferences.
     */
    private String parentCode;
    private String tgtCode;
    private String tgtName;

    /**
     * Target contract received through targetContract. Ticks are shown only when their hash id
     * equals this contract's id.
     */
    private ContractBean mTagContract;

    /**
     * Starts as the empty list given to the adapter. CategorySymbolSuccess replaces it with the
     * control's list, which is then sorted in place.
     */
    private List<ContractCodeBean> mNodes;
    /**
     * Keeps the last selected code. If no entry is marked selected, updateContract leaves the
     * previous value in place.
     */
    private ContractCodeBean mSelectedCode;
    private TContractAdapter mContractAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        mBinding = FragmentTTypePriceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        childFragment = new TTypePriceChildFragment();
        loadRootFragment(R.id.fmChildFragment, childFragment);
        // The control must exist before showDefaultMember, because categorySelector calls
        // mService.requestSymbolInfoById.
        mService = new TTypePriceControl(this);
        mService.onCreate();
        // The child fragment gets the same control instance, so both react to the same selection.
        childFragment.setTTypePriceControl(mService);
        showDefaultMember();
        mBinding.rlCategory.setOnClickListener(this);
        mBinding.tvContract.setOnClickListener(this);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnMore.setOnClickListener(this);
        mNodes = new ArrayList<>();
        // A tap marks as selected every entry whose trade code and name both match the tapped one.
        // updateContract then uses the first selected entry.
        mContractAdapter = new TContractAdapter(mNodes, new TContractAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ContractCodeBean codeBean, int position) {
                for (ContractCodeBean bean : mNodes) {
                    bean.setSelected(Objects.equals(bean.getTradeCode(), codeBean.getTradeCode()) && Objects.equals(bean.getName(), codeBean.getName()));
                }
                updateContract();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvContract.setLayoutManager(linearLayoutManager);
        mBinding.rvContract.setAdapter(mContractAdapter);
        // The left button opens the drawer of a parent MarketMainFragment, so it is hidden when
        // this fragment is hosted by TTypePriceActivity.
        if (getActivity() instanceof TTypePriceActivity) {
            mBinding.btnLeft.setVisibility(View.GONE);
        } else {
            mBinding.btnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stored value must split into exactly three parts, e.g. "A,B,C" gives parent "A", code
     * "B" and name "C". Any other count selects nothing, and an absent or empty value falls back
     * to the hard-coded default category.
     */
    private void showDefaultMember() {
        String info = SharedPreferenceHelper.getString("TPriceCode");
        if (TBTextUtils.isNotEmpty(info)) {
            String[] data = info.split(",");
            if (data.length == 3) {
                categorySelector(data[0], data[1], data[2]);
            }
        } else {
            categorySelector("T103001", "T1030010003", "黄金");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.rlCategory.getId()) {
            // The category dialog opens only after the control has category data.
            if (mService.getCategoryResult() == null) {
                return;
            }
            // The dialog is created once and reused. The isAdded check stops a second show while
            // it is already on screen.
            if (dialogFragment == null) {
                dialogFragment = TOptionCategorySelectorDialogFragment.newInstance();
                dialogFragment.setCategorySelectorCallBack(this);
            }
            if (mService.getCategoryResult() != null) {
                if (!dialogFragment.isAdded()) {
                    dialogFragment.setCategoryData(mService.getCategoryResult());
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), "TOptionCategorySelectorDialogFragment");
                }
            }
        } else if (v.getId() == mBinding.tvContract.getId()) {
            // The K-chart opens only once targetContract has supplied a contract.
            if (mTagContract != null)
                TBRouter.jumpToKChart(null, mTagContract, null);
        } else if (v.getId() == mBinding.btnMore.getId()) {
            if (selectorDialogFragment == null) {
                selectorDialogFragment = TContractSelectorDialogFragment.newInstance();
                // The selector callback marks entries the same way as the strip's item click:
                // trade code and name must both match.
                selectorDialogFragment.setSelectorCallBack(new TContractSelectorDialogFragment.ICategorySelectorCallBack() {
                    @Override
                    public void categorySelector(ContractCodeBean mNode) {
                        for (ContractCodeBean bean : mNodes) {
                            bean.setSelected(Objects.equals(bean.getTradeCode(), mNode.getTradeCode()) && Objects.equals(bean.getName(), mNode.getName()));
                        }
                        updateContract();
                    }

                    @Override
                    public void dismissed() {

                    }
                });
            }
            if (!selectorDialogFragment.isAdded()) {
                // The current list is handed over on every show, because CategorySymbolSuccess
                // replaces mNodes with a new list.
                selectorDialogFragment.setDataList(mNodes);
                selectorDialogFragment.show(_mActivity.getSupportFragmentManager(), "TContractSelectorDialogFragment");
            }
        } else if (v.getId() == mBinding.btnLeft.getId()) {
            if (getParentFragment() instanceof MarketMainFragment) {
                ((MarketMainFragment) getParentFragment()).openLeft();
            }
        }
    }

    /**
     * Runs both from the category dialog and from showDefaultMember on startup. It stores the
     * triple for onDestroy, labels the header as the name plus a fixed suffix, and asks the
     * control for that code's contracts.
     */
    @Override
    public void categorySelector(String parentCode, String mCode, String mName) {
        this.parentCode = parentCode;
        this.tgtCode = mCode;
        this.tgtName = mName;
        mBinding.tvOptionCategory.setText(mName + "期权");
        mService.requestSymbolInfoById(mCode);
    }

    @Override
    public void dismissed() {

    }

    @Override
    public void CategoryLoadSuccess() {
        // Only a TTypePriceActivity host has the progress bar to hide, so other hosts skip this.
        if (getActivity() instanceof TTypePriceActivity) {
            ((TTypePriceActivity) Objects.requireNonNull(getActivity())).hideProgressBar();
        }
    }

    @Override
    public void CategorySymbolSuccess(List<ContractCodeBean> mNode) {
        this.mNodes = mNode;
        // Sorts in place, ascending by the String order of getCodeAndName, so the entry marked
        // selected next is the first in that order.
        mNodes.sort(new Comparator<ContractCodeBean>() {
            @Override
            public int compare(ContractCodeBean o1, ContractCodeBean o2) {
                return o1.getCodeAndName().compareTo(o2.getCodeAndName());
            }
        });
        // Selecting index 0 makes updateContract pick it, as its search stops at the first
        // selected entry. An empty list selects nothing and keeps the previous mSelectedCode.
        if (!mNodes.isEmpty()) {
            mNodes.get(0).setSelected(true);
        }
        // The "more" button shows only with four or more contracts, e.g. 3 entries hide it and 4
        // show it.
        if (mNodes.size() < 4) {
            mBinding.btnMore.setVisibility(View.GONE);
        } else {
            mBinding.btnMore.setVisibility(View.VISIBLE);
        }
        updateContract();
    }

    @Override
    public void targetContract(ContractBean bean) {
        this.mTagContract = bean;
        // The cache is given a one-element list holding only the new target contract.
        List<ContractBean> list = new ArrayList<>();
        list.add(mTagContract);
        //选中合约添加到缓存中
        TBCodePropManager.getInstance().saveContractCache(list);
        if (childFragment != null)
            childFragment.setTagContractChanged();
    }

    @Override
    public void tickFile(TickField tickField) {
        // The header is updated first, then the same tick is passed to the child fragment.
        updateTickView(tickField);
        if (childFragment != null)
            childFragment.setTagContractTick(tickField);
    }

    /**
     * Finds the first selected entry and its index, defaulting to index 0. It scrolls the strip
     * there, refreshes the adapter, reports the selection to the control, and then reads the day
     * count from the control, after contractSelected.
     */
    private void updateContract() {
        int pos = 0;
        for (int i = 0; i < mNodes.size(); i++) {
            if (mNodes.get(i).isSelected()) {
                mSelectedCode = mNodes.get(i);
                pos = i;
                break;
            }
        }
        if (mSelectedCode != null)
            mBinding.tvContract.setText(mSelectedCode.getCodeName());
        mBinding.rvContract.scrollToPosition(pos);
        mContractAdapter.setListData(mNodes);
        mService.contractSelected(mSelectedCode);
        mBinding.tvDay.setText(mService.getOptionLimitDay() + "天");
    }

    private void updateTickView(TickField mTick) {
        // Ticks can arrive after onDestroy has cleared mBinding, so a null binding or null tick is
        // ignored.
        if (mTick == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        // Ticks for any contract other than the target are dropped. A matching tick is also stored
        // on the contract.
        if (mTagContract != null && mTick.getHashId() == mTagContract.getId()) {
            mTagContract.setTickField(mTick);
            mBinding.tvLast.setText(Utils.getDecimalValueString(mTick.getLast(), mTagContract.getDecDigits()));
            mBinding.tvUpDown.setText(Utils.getDecimalValueString(mTick.getLast() - mTick.getPreClosePrice(), mTagContract.getDecDigits()));
            // Multiplying by 1.0 forces floating-point division. For example, last 105 and
            // previous close 100 give 5 / 100 = 0.05.
            mBinding.tvUpDownP.setText(Utils.getPercentValueString((mTick.getLast() - mTick.getPreClosePrice()) * 1.0 / Math.abs(mTick.getPreClosePrice())));
            mBinding.tvHighPrice.setText(Utils.getDecimalValueString(mTick.getHigh(), mTagContract.getDecDigits()));
            mBinding.tvLowPrice.setText(Utils.getDecimalValueString(mTick.getLow(), mTagContract.getDecDigits()));
            mBinding.tvVolume.setText(String.valueOf(mTick.getTotalVol()));
            mBinding.tvHoldVolume.setText(String.valueOf(mTick.getOpenInt()));
            // Colour uses a 1e-4 tolerance on last minus previous close: 1e-4 or more is red,
            // strictly between -1e-4 and 1e-4 is neutral, and otherwise green. For example, a
            // change of 0.00005 is neutral.
            if (mTick.getLast() - mTick.getPreClosePrice() >= 1e-4) {
                mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
                mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
                mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (mTick.getLast() - mTick.getPreClosePrice() > -1e-4 && mTick.getLast() - mTick.getPreClosePrice() < 1e-4) {
                mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_des));
                mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
                mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
                mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
                mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // High and low are coloured against the previous close with the same 1e-4 bands as the
            // last price.
            if (mTick.getHigh() - mTick.getPreClosePrice() >= 1e-4) {
                mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (mTick.getHigh() - mTick.getPreClosePrice() > -1e-4 && mTick.getHigh() - mTick.getPreClosePrice() < 1e-4) {
                mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            if (mTick.getLow() - mTick.getPreClosePrice() >= 1e-4) {
                mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (mTick.getLow() - mTick.getPreClosePrice() > -1e-4 && mTick.getLow() - mTick.getPreClosePrice() < 1e-4) {
                mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
            } else {
                mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The preference is written before the control is torn down, so the next showDefaultMember
        // restores this category.
        SharedPreferenceHelper.putString("TPriceCode", parentCode + "," + tgtCode + "," + tgtName);
        mService.onDestroy();
        // Clearing the binding makes any later tick return early in updateTickView.
        mBinding = null;
    }
}
