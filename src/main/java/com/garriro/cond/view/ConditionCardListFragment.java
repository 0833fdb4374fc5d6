/*
 * Lists the condition orders of one trading account and one category in a RecyclerView, and lets
 * the user start, stop, edit or delete each one. The category set through setDataCateFlag decides
 * three things: which host activity the account is read from, the record code passed with each
 * action, and which cached items and events are shown. Items are loaded from the CondMgr cache
 * when the view is set up. After that, CondEvent messages received on the main thread keep them
 * current while the view exists. Start, stop and delete go to the ICondService instance, and each
 * is logged to TradeRecordManager with its own action code.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.adapter.CondCardListAdapter;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentConditionCardListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.event.CondEvent;
import com.garriro.field.TradingAccountIdField;
import com.garriro.manager.TradeRecordManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConditionCardListFragment extends BaseContentFragment {
	private CondCardListAdapter m_adapter = null;
	private FragmentConditionCardListBinding m_binding = null;
	private TradingAccountIdField m_tid = null;
	/**
	 * Defaults to the condition-order category. setDataCateFlag must run before onCreate for
	 * another category to pick its own host activity and cloud type.
	 */
	private String m_dataCate = "条件单";
	private HashSet<String> m_cateSet = CondEnum.cate2ItemSet("条件单");
	/**
	 * Category code passed to every saveConditionOrder call. onCreate sets it to 11, 12 or 13
	 * according to the category.
	 */
	private int cloudType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host activity is cast according to the category, so the fragment must be attached to
		// the matching sheet activity. An unknown category leaves m_tid null and cloudType 0.
		switch (m_dataCate) {
			case "条件单":
				m_tid = ((ConditionSheetActivity) requireActivity()).getTradingAccountId();
				cloudType = 11;
				break;
			case "网格单":
				m_tid = ((GridSheetActivity) requireActivity()).getTradingAccountId();
				cloudType = 13;
				break;
			case "损盈单":
				m_tid = ((WinLossSheetActivity) requireActivity()).getTradingAccountId();
				cloudType = 12;
				break;
			default:
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		m_binding = FragmentConditionCardListBinding.inflate(inflater);

		return m_binding.getRoot();
	}

	@Override
	protected void initView() {
		m_adapter = new CondCardListAdapter(new ArrayList<>(), new CondCardListAdapter.IItemClickedListener() {

			@Override
			public void startClicked(CondItem bean) {
				// Each action first checks the account status through showErrAccountStatus and
				// stops if that returns true.
				if (CondUtils.showErrAccountStatus(m_tid.getCode()))
					return;
				LinkedList<CondIdField> ll = new LinkedList<CondIdField>();
				ll.add(bean.getCondId());
				// The service takes a list of ids, so a one-element list is built. The action is
				// then recorded as JSON with action code 2; stop uses 3 and delete uses 4.
				InstanceManager.getInstance().<ICondService>getObj(ICondService.class).start(ll);
				TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), cloudType, 2);
			}

			@Override
			public void stopClicked(CondItem bean) {
				if (CondUtils.showErrAccountStatus(m_tid.getCode()))
					return;
				LinkedList<CondIdField> ll = new LinkedList<CondIdField>();
				ll.add(bean.getCondId());
				InstanceManager.getInstance().<ICondService>getObj(ICondService.class).stop(ll);
				TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), cloudType, 3);
			}

			@Override
			public void settingClicked(CondItem item) {
				if (CondUtils.showErrAccountStatus(m_tid.getCode()))
					return;
				// The editor that opens depends on the item's own category, not on this list's
				// category. Each editor receives the item and is pushed by the parent fragment,
				// which must be a BaseBackFragment.
				switch (CondEnum.condType2Cate(item.getCondType())) {
					case "条件单": {
						ConditionOrderFragment fragment = new ConditionOrderFragment();

						fragment.setModifyItem(item);
						((BaseBackFragment) getParentFragment()).start(fragment);

						break;
					}

					case "损盈单": {
						WinLossOrderFragment fragment = new WinLossOrderFragment();

						fragment.setModifyItem(item);
						((BaseBackFragment) getParentFragment()).start(fragment);

						break;
					}

					case "网格单": {
						GridOrderFragment fragment = new GridOrderFragment();

						fragment.setModifyItem(item);
						((BaseBackFragment) getParentFragment()).start(fragment);

						break;
					}

					default:
						break;
				}
			}

			@Override
			public void removeClicked(CondItem bean) {
				handleRemoveItem(bean);
			}
		});

		m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
		m_binding.rvCond.setAdapter(m_adapter);
		m_binding.rvCond.setHasFixedSize(true);
		m_binding.rvCond.setNestedScrollingEnabled(false);

		// Registered here and unregistered in onDestroyView, so events arrive only while the list
		// view exists.
		EventBus.getDefault().register(this);

		resetItems();
	}

	private void handleRemoveItem(CondItem bean) {
		if (CondUtils.showErrAccountStatus(m_tid.getCode()))
			return;

		// The item's parameter is cast to CondWlParam, and requireNonNull throws if it has no code
		// id field. When the contract bean is missing, the raw code is shown instead of the
		// contract name.
		CondWlParam p1 = (CondWlParam) bean.getCondParam();
		ContractBean cb = Objects.requireNonNull(p1.getCodeIdField()).getBean();

		AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
		orderDialog.setShowCancel(true);
		orderDialog.setTitle("删除确认");
		orderDialog.setContent("合约： " + TBTextUtils.getTextWithDefault(cb == null ? p1.getCodeIdField().getCode() : cb.getCodeName()) + "\n" +
				"操作： " + bean.getSideStr() + bean.getCombStr() + "\n" +
				"数量： " + p1.getVolume() + "\n" +
				"价格： " + bean.getOrdStyle() + "\n" +
				"状态： " + CondEnum.runnerStatus2Desc(Objects.requireNonNull(bean.getStatus()).getStatus()) + "\n" +
				"确定要删除当前选择的" + CondOverManager.condType2Desc(bean.getCondType(), bean.getCondParam(), true) + "？");
		orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {

			@Override
			public void submit() {
				// The adapter is not changed here. Rows are removed only through onCondEvent.
				orderDialog.dismiss();

				LinkedList<CondIdField> ll = new LinkedList<CondIdField>();
				ll.add(bean.getCondId());
				InstanceManager.getInstance().<ICondService>getObj(ICondService.class).erase(ll);
				TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), cloudType, 4);
			}

			@Override
			public void cancel() {
				orderDialog.dismiss();
			}
		});
		orderDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
	}

	public void setDataCateFlag(String tag) {
		m_dataCate = tag;
		m_cateSet = CondEnum.cate2ItemSet(tag);
	}

	public void resetItems() {
		// Replaces every row with the cached items for this account and category. m_adapter must
		// already have been built by initView.
		m_adapter.setItems(CondMgr.getInstance().getCacheItems(m_tid, m_dataCate, false));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Each time the fragment becomes visible, the adapter refreshes its rows.
		m_adapter.update2Ui();
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
	}

	@Override
	public void onDestroyView() {
		// Unregistering before the binding is dropped stops events from reaching a view that no
		// longer exists.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
		m_binding = null;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCondEvent(CondEvent obj) {
		switch (obj.getCode()) {
			// A new or changed item is added or updated unless its status marks it as history or
			// erased. In that case its row is removed.
			case "onCond": {
				CondItem bean = (CondItem) obj.getObj();
				if (supportItem(bean)) {
					if (!CondUtils.isHistoryOrErase(bean.getStatus())) {
						m_adapter.addOrUpdateItem(bean);
					} else {
						m_adapter.eraseItem(bean.getCondId());
					}
				}
				break;
			}

			case "onErase": {
				CondItem bean = (CondItem) obj.getObj();
				if (supportItem(bean)) {
					// Items whose status is history keep their row when an erase event arrives.
					if (!CondEnum.isStatusHistory(Objects.requireNonNull(bean.getStatus()).getStatus())) {
						m_adapter.eraseItem(bean.getCondId());
					}
				}

				break;
			}

			case "onClear": {
				TradingAccountIdField tid = (TradingAccountIdField) obj.getObj();
				// Clears the list only when the cleared account equals this fragment's account.
				if (tid.equals(m_tid)) {
					m_adapter.clearItems();
				}

				break;
			}

			default:
				break;
		}
	}

	private boolean supportItem(CondItem item) {
		// An item belongs here only if its parameter's account equals m_tid and its type's
		// category is in m_cateSet. A null parameter throws.
		if (!Objects.equals(Objects.requireNonNull(item.getCondParam()).getTid(), m_tid))
			return false;

		return m_cateSet.contains(CondEnum.condType2Cate(item.getCondType()));
	}
}
