/*
 * Hosts the K-line chart screen for one contract and lets the user step through the cached
 * contract list from the toolbar arrows. The list comes from TradeHashManager's cache, and
 * mCurrentPosition and mCurrentHashCode track the entry on screen. Each switch of contract runs
 * setTitleView, which resolves currentCodeBean and refreshes the optional-list icon. It then runs
 * refreshContract, which informs the listener and hands the id to the child view-pager fragment.
 * Drawing and paint-order calls are forwarded unchanged to that child, which initView creates, so
 * those calls need initView to have run first.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.databinding.FragmentSwitcherMarketBinding;
import com.garriro.chart.event.DeleteAllLineEvent;
import com.garriro.chart.event.EndDrawLineEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.callback.SnackCallBack;
import com.garriro.common.manager.ThreadPoolManager;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.SnackBarUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.widget.AddToGroupDialog;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.database.dao.TbCustomerInfoBody;
import com.garriro.field.TickField;
import com.garriro.manager.TradeHashManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChartSwitcherFragment extends BaseBackKLineFragment {
    private static final String TAG = "KLineActivity>";
    private FragmentSwitcherMarketBinding binding;
    private List<ContractBean> marketCodeBeans;
    /**
     * Id of the contract on screen; it is boxed, and setTitleView treats null as no contract.
     */
    private Long mCurrentHashCode;
    /**
     * Index of the current contract in marketCodeBeans; it stays 0 when the list has at most one
     * entry or the id is not found.
     */
    private int mCurrentPosition;
    private String kLineType;
    private ContractBean currentCodeBean;
    private ChartSwitcherChildViewPageFragment viewPageFragment;
    public MarketSwitcherFragmentListener listener;
    /**
     * Result of the last optional-list lookup; it decides whether the add button removes the
     * contract or offers to add it.
     */
    private boolean isInOptional;
    /**
     * Created on the first addToOtherGroup call and reused after that.
     */
    private AddToGroupDialog addToGroupDialog;
    /**
     * Stores the contract id under "content" and the K-line type under "index"; onCreate and
     * initView read them back under the same keys.
     */
    public static ChartSwitcherFragment newInstance(Long hashCode, String kLineType) {
        Bundle bundle = new Bundle();
        bundle.putLong("content", hashCode);
        bundle.putString("index", kLineType);
        ChartSwitcherFragment fragment = new ChartSwitcherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contract list is loaded here so it is in place before the view code reads it.
        marketCodeBeans = TradeHashManager.getInstance().getCacheCode();
        kLineType = getArguments().getString("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSwitcherMarketBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so the two @Subscribe handlers only
        // receive events while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Closes any popup of the chart child when this fragment is hidden.
        viewPageFragment.dismissPopupWindow();
    }

    /**
     * Converts the type string to a time type through KLineManager and selects it on the child; it
     * does nothing before initView has created the child.
     */
    public void setKLineType(String kLineType) {
        if (viewPageFragment != null) {
            viewPageFragment.selectKLineChartTimeType(KLineManager.getInstance().getTimeType(kLineType));
        }
    }

    @Override
    protected void initView() {
        // Contract id from the arguments; it is published to TradeHashManager as the current
        // contract before the title is resolved.
        mCurrentHashCode = getArguments().getLong("content");
        TradeHashManager.getInstance().setCurrentHashCode(mCurrentHashCode);
        // Resolves currentCodeBean from the id; an id missing from the cached list ends in an
        // error toast and a delayed back press.
        setTitleView();
        showOrHideToolBarMore();
        binding.toolbar.previousArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPreviousInAdvance();
            }
        });
        binding.toolbar.nextArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNextInAdvance();
            }
        });
        // Must run after mCurrentHashCode is set, because it searches the list for that id.
        initRightAndLeftView();
        // The child is created with the initial K-line type and placed in fm_market_content; every
        // later drawing and refresh call goes to it.
        viewPageFragment = ChartSwitcherChildViewPageFragment.newInstance(kLineType);
        loadRootFragment(R.id.fm_market_content, viewPageFragment);
        binding.toolbar.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPageFragment.dismissPopupWindow();
                if (listener != null) {
                    listener.startSearchFragment();
                }

            }
        });
        binding.toolbar.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the contract is already in the optional list, the button removes it at
                // once; otherwise the adding happens in the snackbar's show callback.
                if (isInOptional) {
                    TBOptionalDataManager.getInstance().removeOptionalMembersFromDefault(currentCodeBean);
                    updateAddToOptionalView();
                } else {
                    viewPageFragment.dismissPopupWindow();
                    List<ContractBean> contractBeans = new ArrayList<>();
                    if (currentCodeBean != null) {
                        contractBeans.add(currentCodeBean);
                    }
                    SnackBarUtils.showSnackBar(binding.getRoot(), "已添加到默认自选", Snackbar.LENGTH_SHORT, "编辑分组", new SnackCallBack() {
                        @Override
                        public void snackBarShow() {
                            // Builds a single customer-info record from the current contract's
                            // trade code, name and id, saves it to the default group, then
                            // refreshes the icon.
                            List<TbCustomerInfoBody> tbCustomerInfoBodies = new ArrayList<>();
                            TbCustomerInfoBody tbCustomerInfoBody = new TbCustomerInfoBody();
                            tbCustomerInfoBody.setName(currentCodeBean.getTradeCode());
                            tbCustomerInfoBody.setNameDes(currentCodeBean.getCodeName());
                            tbCustomerInfoBody.setHashCode(currentCodeBean.getId());
                            tbCustomerInfoBodies.add(tbCustomerInfoBody);
                            TBOptionalDataManager.getInstance().saveOptionalChildToDefault(tbCustomerInfoBodies);
                            updateAddToOptionalView();
                        }

                        @Override
                        public void snackAction() {
                            // The snackbar action opens the dialog for adding the contract to
                            // other groups.
                            addToOtherGroup();
                        }
                    });
                }
            }
        });
        // The bind button is always hidden on this screen.
        binding.toolbar.rlBind.setVisibility(View.GONE);
    }

    /**
     * Maps the child's current view type to a candle-type string through KLineManager; it returns
     * an empty string before the child exists.
     */
    public String getKType() {
        if (viewPageFragment != null) {
            int viewType = viewPageFragment.getCurrentViewType();
            return KLineManager.getInstance().getCandleType(viewType);
        }
        return "";
    }

    /**
     * Shows the group picker for the current contract. The dialog and its callbacks are wired only
     * once, but the group list is rebuilt on every call.
     */
    private void addToOtherGroup() {
        if (addToGroupDialog == null) {
            addToGroupDialog = AddToGroupDialog.newInstance();
            addToGroupDialog.setCallBack(new AddToGroupDialog.AddCallBack() {
                @Override
                public void onSubmit(List<OptionalGroupBody> groupList, List<CustomQuoteBean> customQuoteBeanList) {
                    // Looks up the optional entries stored for the current trade code. Only when
                    // some exist are they saved to the chosen groups, and also sent to the PC-side
                    // groups when that list is given; otherwise a toast asks the user to choose a
                    // contract.
                    List<OptionalChildrenBody> optionalChildrenBodyList = TBOptionalDataManager.getInstance().getChildBodyByCode(currentCodeBean.getTradeCode());
                    if (optionalChildrenBodyList.size() > 0) {
                        //移动端分组处理
                        TBOptionalDataManager.getInstance().saveOptionalToGroup(groupList, optionalChildrenBodyList);
                        if (customQuoteBeanList != null) {
                            //PC端分组处理
                            addToGroupDialog.addToPcData(optionalChildrenBodyList, customQuoteBeanList);
                        }
                    } else {
                        TBToast.show("请选择合约");
                    }
                }

                @Override
                public void onCreatePcGroup() {

                }

                @Override
                public void onCreateNewGroup() {
                    //创建分组
                    GroupEditDialogFragment groupEditDialogFragment = new GroupEditDialogFragment();
                    groupEditDialogFragment.setTitle("创建分组");
                    groupEditDialogFragment.setHintText("分组名称");
                    // Group names are limited to 8 characters, and the null group body marks this
                    // as a create rather than an edit.
                    groupEditDialogFragment.setTextLength(8);
                    groupEditDialogFragment.setOptionalGroupBody(null);
                    groupEditDialogFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit(OptionalGroupBody optionalGroupBody, String groupName) {
                            // A name that canCreateGroup rejects stops here with a same-name
                            // toast.
                            if (!TBOptionalDataManager.getInstance().canCreateGroup(groupName)) {
                                TBToast.show("已存在同名分组");
                                return;
                            }
                            if (optionalGroupBody == null) {
                                String account = SharedPreferenceHelper.getString("loginPhone");
                                List<OptionalGroupBody> groupBodyList = TBOptionalDataManager.getInstance().getGroupList();
                                // The account, the name and the existing group count are passed
                                // when creating; the returned id is then used to fetch the new
                                // group and mark it selected.
                                Long groupId = TBOptionalDataManager.getInstance().createOptionalGroupAndRefresh(account, groupName, groupBodyList.size());
                                OptionalGroupBody groupBody = TBOptionalDataManager.getInstance().getGroupById(groupId);
                                groupBody.setIsSelected(true);
                                if (groupBody != null && addToGroupDialog != null) {
                                    addToGroupDialog.setGroupList(groupBodyList);
                                }
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    groupEditDialogFragment.show(_mActivity.getSupportFragmentManager(), "GroupEditDialogFragment");
                }
            });
        }
        // The dialog receives clones of the groups rather than the objects from getGroupList; a
        // clone failure is rethrown as an unchecked exception.
        List<OptionalGroupBody> optionalGroupBodies = TBOptionalDataManager.getInstance().getGroupList();
        List<OptionalGroupBody> optionalList = new ArrayList<>();
        for (OptionalGroupBody bean : optionalGroupBodies) {
            try {
                optionalList.add(bean.clone());
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        addToGroupDialog.setGroupList(optionalList);
        addToGroupDialog.show(_mActivity.getSupportFragmentManager(), "AddToGroupDialog");
    }

    /**
     * This method and the drawing and paint-order methods below forward to the child fragment, so
     * they need initView to have created it.
     */
    public void startDrawLine() {
        viewPageFragment.startDrawLine();
    }

    public void drawLine(BaseDrawDataSet.ChartPaintType paintType) {
        viewPageFragment.drawLine(paintType);
    }

    public void finishCurrentDrawLine() {
        viewPageFragment.finishCurrentDrawLine();
    }

    public void delete_current_line() {
        viewPageFragment.delete_current_line();
    }

    public void delete_all_line() {
        viewPageFragment.delete_all_line();
    }

    void draw_line_adsorb() {
        viewPageFragment.draw_line_adsorb();
    }

    /**
     * A delete-all event clears every drawn line on the chart.
     */
    @Subscribe
    public void DeleteAllLineEvent(DeleteAllLineEvent deleteAllLineEvent) {
        viewPageFragment.delete_all_line();
    }

    /**
     * An end-of-drawing event redraws the chart.
     */
    @Subscribe
    public void EndDrawLineEvent(EndDrawLineEvent endDrawLineEvent) {
        viewPageFragment.refreshChart();
    }

    public void endDrawLine() {
        viewPageFragment.endDrawLine();
    }

    public void refreshChart() {
        Logger.i("PaintOrder>>", "refreshChart()");
        viewPageFragment.refreshChart();
    }

    public void startDrawLineOrder() {
        viewPageFragment.startDrawLineOrder();
    }

    public void updatePriceAndCount(float price, int count) {
        viewPageFragment.updatePriceAndCount(price, count);
    }

    public void endDrawLineOrder() {
        viewPageFragment.endDrawLineOrder();
    }

    public void drawCondOrder(long hashCode) {
        viewPageFragment.drawCondOrder(hashCode);
    }

    public void addPaintOrder(String type, String offsetFlag, int count) {
        viewPageFragment.addPaintOrder(type, offsetFlag, count);
    }

    public void completeCurrentOrder() {
        viewPageFragment.completeCurrentOrder();
    }

    /**
     * Finds the index of the starting contract; with zero or one contract the index keeps its
     * default of 0, and showOrHideToolBarMore hides the arrows.
     */
    private void initRightAndLeftView() {
        if (marketCodeBeans == null || marketCodeBeans.size() <= 1) {
            return;
        }
        for (int i = 0; i < marketCodeBeans.size(); i++) {
            if (marketCodeBeans.get(i).getId() == mCurrentHashCode) {
                mCurrentPosition = i;
                return;
            }
        }
    }

    /**
     * Switches to a contract chosen elsewhere. It reloads the cached list, which may have changed,
     * and recomputes the index, falling back to 0 if the id is absent. It then applies the K-line
     * type and forces the child to reload.
     */
    public void updateNewContract(ContractBean contractBean, String kLineType) {
        marketCodeBeans = TradeHashManager.getInstance().getCacheCode();
        Logger.i(TAG, "marketCodeBeans size : " + marketCodeBeans.size());
        showOrHideToolBarMore();
        mCurrentPosition = 0;
        mCurrentHashCode = contractBean.getId();
        for (int i = 0; i < marketCodeBeans.size(); i++) {
            if (mCurrentHashCode == marketCodeBeans.get(i).getId()) {
                mCurrentPosition = i;
                break;
            }
        }
        setKLineType(kLineType);
        setTitleView();
        refreshContract(true);
    }

    private void showOrHideToolBarMore() {
        // Arrows are set INVISIBLE rather than GONE, so the toolbar layout keeps their space.
        if (marketCodeBeans.size() > 1) {
            binding.toolbar.nextArrow.setVisibility(View.VISIBLE);
            binding.toolbar.previousArrow.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.nextArrow.setVisibility(View.INVISIBLE);
            binding.toolbar.previousArrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On success it sets the title and subtitle from the contract's name and trade code and
     * republishes the id. When the id is not found, it shows an error toast and presses back after
     * 1500 ms.
     */
    private void setTitleView() {
        Logger.i(TAG, "setTitleView hashCode:" + mCurrentHashCode);
        if (mCurrentHashCode == null) {
            Logger.e("hash code is null");
            return;
        }
        currentCodeBean = getMarketCode(mCurrentHashCode);
        if (currentCodeBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            ThreadPoolManager.postToUIDelayed(new Runnable() {
                @Override
                public void run() {
                    _mActivity.onBackPressed();
                }
            }, 1500L);
            return;
        }
        setTitle(currentCodeBean.getCodeName());
        setSmallTitle(currentCodeBean.getTradeCode());
        TradeHashManager.getInstance().setCurrentHashCode(mCurrentHashCode);
        updateAddToOptionalView();
    }

    /**
     * Takes the checked entry of the list as the current contract. If several are checked, each is
     * applied in turn and the last one wins; if none is checked, only the icon is refreshed.
     */
    public void updateSelectedContract() {
        for (int i = 0; i < marketCodeBeans.size(); i++) {
            ContractBean contractBean = marketCodeBeans.get(i);
            if (contractBean.isChecked()) {
                mCurrentPosition = i;
                mCurrentHashCode = marketCodeBeans.get(i).getId();
                setTitleView();
                refreshContract(false);
            }
        }
        updateAddToOptionalView();
    }

    /**
     * Returns early after onDestroyView has cleared the binding, for example when the snackbar
     * callback fires late.
     */
    private void updateAddToOptionalView() {
        if (binding == null) {
            return;
        }
        isInOptional = TBOptionalDataManager.getInstance().isInOptional(currentCodeBean);
        if (isInOptional) {
            binding.toolbar.imgAdd.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_optional_added));
        } else {
            binding.toolbar.imgAdd.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_optional_normal));
        }
    }

    /**
     * Linear search of the cached list by id; it returns null when the list is missing or no entry
     * matches.
     */
    private ContractBean getMarketCode(Long hashCode) {
        if (marketCodeBeans == null) {
            return null;
        }
        for (int i = 0, count = marketCodeBeans.size(); i < count; i++) {
            if (hashCode == marketCodeBeans.get(i).getId()) {
                return marketCodeBeans.get(i);
            }
        }
        return null;
    }

    public ContractBean getCodeBean() {
        return this.currentCodeBean;
    }

    /**
     * Moves one step forward; at the last entry it only shows a no-more toast. For example, with 5
     * contracts and index 4, 4 + 1 < 5 fails and nothing changes.
     */
    public void loadNextInAdvance() {
        if (mCurrentPosition + 1 < marketCodeBeans.size()) {
            mCurrentPosition++;
            mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getId();
            setTitleView();
            refreshContract(false);
        } else {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
        }
    }

    /**
     * Moves one step back; at index 0, 0 - 1 >= 0 fails, so only the no-more toast appears.
     */
    public void loadPreviousInAdvance() {
        if (mCurrentPosition - 1 >= 0) {
            mCurrentPosition--;
            mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getId();
            setTitleView();
            refreshContract(false);
        } else {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
        }
    }

    /**
     * The arrows and the checked-entry path pass false, and updateNewContract passes true. The
     * listener, if set, gets the bean and a paint-order refresh before the child is told about the
     * new id.
     */
    private void refreshContract(boolean isForceRefresh) {
        if (listener != null) {
            listener.updateBean(getMarketCode(mCurrentHashCode));
            listener.refreshPaintOrderView();
        }
        viewPageFragment.setHashCode(mCurrentHashCode, getMarketCode(mCurrentHashCode), isForceRefresh);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Showing the price view hides the small title and the reverse, so the two always have
     * opposite visibility.
     */
    public void showOrHidePriceView(boolean isShow) {
        binding.toolbar.tvSmallTitle.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.toolbar.llPrice.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the last price with the contract's decimal digits, and the change against the previous
     * close as a rate. For example, a last price of 102 and a previous close of 100 give (102 -
     * 100) / 100 = 0.02.
     */
    public void updateToolBarPrice(ContractBean contractBean, TickField tickField) {
        if (contractBean == null || tickField == null) {
            return;
        }
        binding.toolbar.tvPriceLast.setText(Utils.getDecimalValueString(tickField.getLast(), contractBean.getDecDigits()));
        float rate = (float) ((tickField.getLast() - tickField.getPreClosePrice()) * 1.0 / tickField.getPreClosePrice());
        binding.toolbar.tvPriceRise.setText(Utils.getPercentValueString(rate));
        // Colour uses a fixed 0.01 band: a difference above 0.01 is red, one above -0.01 up to
        // 0.01 is neutral, and -0.01 or below is green, so 102 against 100 is red.
        if (tickField.getLast() - tickField.getPreClosePrice() > 0.01) {
            binding.toolbar.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
            binding.toolbar.tvPriceRise.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (tickField.getLast() - tickField.getPreClosePrice() > -0.01) {
            binding.toolbar.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_des));
            binding.toolbar.tvPriceRise.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            binding.toolbar.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
            binding.toolbar.tvPriceRise.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "market switcher fragment onDestroyView");
        EventBus.getDefault().unregister(this);
        // Clears the checked flag that updateSelectedContract reads on every cached contract, then
        // drops the binding so updateAddToOptionalView returns early afterwards.
        for (ContractBean contractBean : marketCodeBeans) {
            contractBean.setChecked(false);
        }
        binding = null;
    }

    @Override
    protected void onBackClick() {
        // Back finishes the whole host activity instead of popping this fragment.
        this.getActivity().finish();
    }

    /**
     * Implemented by the host, which opens search, receives the contract bean on each switch and
     * refreshes its paint-order view.
     */
    public interface MarketSwitcherFragmentListener {
        public void startSearchFragment();

        void updateBean(ContractBean contractBean);

        void refreshPaintOrderView();
    }
}
