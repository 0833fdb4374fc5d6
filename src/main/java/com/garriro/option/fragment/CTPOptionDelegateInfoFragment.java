/*
 * Keeps the order list for the option orders screen. setData copies the incoming orders, sorts
 * them newest first and runs doFilter, which copies into filterOrderFields only the orders that
 * pass the category and contract filter and hands that list to the adapter. setFilterCodeId swaps
 * the contract maps and refilters once initView has built the adapter. Updates that arrive while
 * the fragment is hidden are dropped, because setData returns unless onSupportVisible ran after
 * the last onSupportInvisible. Cancelling goes through cancelOrder for the whole shown list, after
 * a confirmation, or through the adapter's itemCancel for one row; both paths call orderCancel.
 */
package com.garriro.option.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.field.OrderField;
import com.garriro.option.adapter.CTPOptionDelegateInfoAdapter;
import com.garriro.option.databinding.FragmentCtpOptionDelegateInfoBinding;
import com.garriro.option.field.OptBaseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order list screen. It shows only orders of big category 5 in the call and put contracts set by
 * setFilterCodeId, and the cancel button works through a confirmation dialog.
 */
public class CTPOptionDelegateInfoFragment extends BaseContentFragment {
    /**
     * Contract maps keyed by code; doFilter keeps an order only if its code is a key in one of
     * them. Both start empty, so nothing is shown until setFilterCodeId supplies maps.
     */
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdCallMap = new HashMap<>();
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdPutMap = new HashMap<>();
    private CTPOptionDelegateInfoAdapter mDelegateAdapter;
    private ImageView imgCheckAll;
    private TextView tvGoodName;
    private FragmentCtpOptionDelegateInfoBinding binding;
    private boolean isSelectedAll = false;
    private IOrderCallBack callBack;
    /**
     * Full order list from the last visible setData, sorted newest first. filterOrderFields is the
     * shown subset and is the same list object the adapter was built with, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<OrderField> orderFields = new ArrayList<>();
    private List<OrderField> filterOrderFields = new ArrayList<>();
    /**
     * Tracks support visibility; setData ignores data while this is false.
     */
    private boolean isVisible = false;
    private boolean cancelAble;
    /**
     * Set at the end of initView. setFilterCodeId refilters only after this, because doFilter
     * needs the adapter.
     */
    private boolean isInit = false;
    private int ActionRef;

    public static CTPOptionDelegateInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPOptionDelegateInfoFragment fragment = new CTPOptionDelegateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrderCallBack(IOrderCallBack callBack) {
        this.callBack = callBack;
    }

    public interface IOrderCallBack {
        void dataCountChanged(int filterSize, int size);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCtpOptionDelegateInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter receives filterOrderFields itself; doFilter refills this same list and
        // passes it again through setDelegateData.
        mDelegateAdapter = new CTPOptionDelegateInfoAdapter(filterOrderFields, new CTPOptionDelegateInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(OrderField orderField) {
            }

            @Override
            public void itemCancel(OrderField orderField) {
                // A single-row cancel is posted to ThreadManager instead of running in the click
                // handler. The dialog path in cancelOrder differs: it calls orderCancel directly
                // from submit.
                ThreadManager.postRunnable(1, new Runnable() {
                    @Override
                    public void run() {
                        orderCancel(orderField);
                    }
                });

            }
        });
        binding.rvDelegate.setAdapter(mDelegateAdapter);
        binding.rvDelegate.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
        isInit = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    /**
     * Collects from filterOrderFields, the option orders shown. With nothing to cancel, a toast
     * appears and no dialog opens.
     */
    public void cancelOrder() {
        List<OrderField> cancelAbleOrderFields = new ArrayList<>();
        // Only the filtered list is scanned, so orders hidden by the contract filter are never
        // offered for cancelling.
        for (OrderField orderField : filterOrderFields) {
            // order status 48 and 53 cannot be canceled
            if (orderField.getOrderStatus() != 48 && orderField.getOrderStatus() != 53) {
                cancelAbleOrderFields.add(orderField);
            }
        }
        if (cancelAbleOrderFields.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (OrderField orderField : cancelAbleOrderFields) {
                // Codes are joined with a trailing comma, and the substring below drops the last
                // character: codes A and B build "A,B," and show "A,B". The builder is never empty
                // here because the list has at least one order.
                builder.append(orderField.getCode() + ",");
            }
            final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
            dialogFragment.setShowCancel(true);
            dialogFragment.setTitle("提示");
            dialogFragment.setContent("确定将委托单：" + builder.toString().substring(0, builder.toString().length() - 1));
            dialogFragment.setSubmitText("确定撤单");
            dialogFragment.setCancelText("取消");
            // Back presses and outside touches do not dismiss the dialog, so the user must choose
            // one of its two buttons.
            dialogFragment.setCancelable(false);
            dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // Iterates the list captured when the dialog opened, so orders that arrive
                    // through setData after that are not included.
                    for (OrderField orderField : cancelAbleOrderFields) {
                        orderCancel(orderField);
                    }
                }

                @Override
                public void cancel() {
                    dialogFragment.dismiss();
                }
            });
            dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
            return;
        } else {
            TBToast.show("当前无可撤单的委托");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    public void setFilterCodeId(Map<String, OptBaseBean.OptMiniContractProperty> callMap, Map<String, OptBaseBean.OptMiniContractProperty> putMap) {
        this.codeIdCallMap = callMap;
        this.codeIdPutMap = putMap;
        if (isInit) {
            doFilter();
        }
    }

    /**
     * Replaces the order list and refreshes the shown subset. It uses binding, so it must run
     * while the view exists.
     */
    public void setData(List<OrderField> bean) {
        if (!isVisible) {
            return;
        }
        // The cancel button is enabled if any order in the full list, not only the filtered one,
        // has a status other than 48 or 53. The loop stops at the first such order.
        cancelAble = false;
        orderFields.clear();
        orderFields.addAll(bean);
        for (OrderField orderField : orderFields) {
            if (orderField.getOrderStatus() != 48 && orderField.getOrderStatus() != 53) {
                cancelAble = true;
                break;
            }
        }
        binding.tvCancel.setEnabled(cancelAble);
        // Sorts newest first. For times 100 and 200, compare(100, 200) returns 100, which is
        // positive, so the order at 200 goes before the one at 100.
        Collections.sort(orderFields, new Comparator<OrderField>() {
            @Override
            public int compare(OrderField pre, OrderField next) {
                return (int) (next.getOrderTime() - pre.getOrderTime());
            }
        });
        doFilter();
    }

    /**
     * Rebuilds filterOrderFields from orderFields in their sorted order, so the shown list stays
     * newest first.
     */
    private void doFilter() {
        filterOrderFields.clear();
        for (OrderField orderField : orderFields) {
            // keep only orders of big category 5 in the given call and put contracts
            if (orderField.getBigCategory() == 5 && (codeIdCallMap.containsKey(orderField.getCode()) || codeIdPutMap.containsKey(orderField.getCode()))) {
                filterOrderFields.add(orderField);
            }
        }
        mDelegateAdapter.setDelegateData(filterOrderFields);
    }

    /**
     * Flips the select-all flag, copies it onto every shown order, then rebinds the whole list.
     */
    private void doSelectAllClick() {
        isSelectedAll = !isSelectedAll;
        for (OrderField positionSumField : filterOrderFields) {
            positionSumField.setSelected(isSelectedAll);
        }
        imgCheckAll.setSelected(isSelectedAll);
        mDelegateAdapter.notifyDataSetChanged();
    }

    /**
     * Sets select-all to true only when every shown order is selected; an empty list counts as all
     * selected.
     */
    private void updSelectAllState() {
        boolean selectAll = true;
        for (OrderField positionSumField : filterOrderFields) {
            if (positionSumField.getSelected()) {
                continue;
            }
            selectAll = false;
        }
        // The header icon is updated only when the computed state differs from the stored flag.
        if (isSelectedAll != selectAll) {
            isSelectedAll = selectAll;
            imgCheckAll.setSelected(isSelectedAll);
        }
    }

    private void updSelectAllVisible() {
        // Hides the select-all icon when there is nothing to select.
        if (filterOrderFields.isEmpty()) {
            imgCheckAll.setVisibility(View.GONE);
        } else {
            imgCheckAll.setVisibility(View.VISIBLE);
        }
    }

    private void orderCancel(OrderField orderField) {
    }

}
