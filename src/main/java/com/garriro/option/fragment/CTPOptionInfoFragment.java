/*
 * Hosts the option position and order lists as two child fragments in one container and drives a
 * CTPOptionService that feeds them. The index argument picks the first child and the query task
 * started with it: 0 shows positions, and any other value shows orders. The service's data
 * callback routes position updates to the position child and order updates to the order child. Tab
 * clicks swap the child and swap which query task runs, and visibility starts and stops the
 * service's refresh. The action button covers the positions selected in the position child with
 * one confirmation dialog per position, and setFilterCodeId pushes the same contract maps to both
 * children before asking the service to refresh.
 */
package com.garriro.option.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.OrderField;
import com.garriro.field.TradingAccountField;
import com.garriro.option.R;
import com.garriro.option.databinding.FragmentCtpOptionInfoBinding;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.service.CTPOptionService;
import com.garriro.option.service.OptionFilterService;
import com.garriro.option.widget.OptionCoverSureDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTPOptionInfoFragment extends BaseContentFragment implements View.OnClickListener {
    private CTPOptionPositionInfoFragment positionFragment;
    private CTPOptionDelegateInfoFragment delegateFragment;
    /**
     * 0 while the position child is shown, and 1 or any other passed value for the order child.
     * showCTPPosition and showCTPOrder use it to skip a swap to the child already shown.
     */
    private int selectedIndex;
    private FragmentCtpOptionInfoBinding binding;

    private TradingAccountField mAccountField;
    /**
     * Created with the fragment, initialised in onCreate and destroyed in onDestroyView.
     */
    private CTPOptionService ctpOptionService = new CTPOptionService();


    public static CTPOptionInfoFragment newInstance(int index) {
        Bundle args = new Bundle();
        CTPOptionInfoFragment fragment = new CTPOptionInfoFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is missing, so a fragment created without the
        // argument opens on positions.
        selectedIndex = getArguments().getInt("index");

        ctpOptionService.init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCtpOptionInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Both children are created here and kept in fields. Tab swaps reuse the same instances,
        // and the service callbacks can call setData on either one; each child ignores data while
        // it is not visible.
        positionFragment = CTPOptionPositionInfoFragment.newInstance();
        positionFragment.setPositionCallBack(new CTPOptionPositionInfoFragment.IPositionCallBack() {
            @Override
            public void dataCountChanged(int filterSize, int size) {
            }
        });
        delegateFragment = CTPOptionDelegateInfoFragment.newInstance();
        delegateFragment.setOrderCallBack(new CTPOptionDelegateInfoFragment.IOrderCallBack() {
            @Override
            public void dataCountChanged(int filterSize, int size) {
            }
        });
        // The children go through this fragment's child fragment manager, into a container
        // that belongs to this fragment's layout.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (selectedIndex == 0) {
            fragmentTransaction.replace(R.id.fm_optCTP_container, positionFragment);
            // Only the query task for the shown child is started here; the other starts when its
            // tab is chosen.
            ctpOptionService.startQryPositionTask();
        } else {
            fragmentTransaction.replace(R.id.fm_optCTP_container, delegateFragment);
            ctpOptionService.startQryOrderTask();
        }
        fragmentTransaction.commit();

        // Routes service data into the children. Position lists pass through requestContractInfo,
        // which returns at once for an empty list, and then go to positionFragment. Order lists go
        // straight to delegateFragment.
        ctpOptionService.setCTPOptDataCallBack(new CTPOptionService.IOptDataCallBack() {
            @Override
            public void positionChanged(List<OptBaseBean.PositionSumField> positionSumFields) {
                ArrayList<String> noContainCodeIds = new ArrayList<>();
                for (OptBaseBean.PositionSumField positionSumField : positionSumFields) {
                }
                requestContractInfo(noContainCodeIds);
                positionFragment.setData(positionSumFields);
            }

            @Override
            public void orderChanged(List<OrderField> orderField) {
                delegateFragment.setData(orderField);
            }
        });
        binding.llOptCTPPos.setOnClickListener(this);
        binding.llOptCTPOrd.setOnClickListener(this);
        binding.tvOptCTPOrder.setOnClickListener(this);
        // The action button starts visible; showCTPOrder hides it because it acts only on
        // positions.
        binding.tvOptCTPOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_optCTP_ord) {
            showCTPOrder();
        } else if (id == R.id.ll_optCTP_pos) {
            showCTPPosition();
        } else if (id == R.id.tv_optCTP_order) {
            handleAction();
        }
    }

    /**
     * Attaches the position child, stops the order query task and starts the position one, and
     * shows the action button again.
     */
    private void showCTPPosition() {
        if (selectedIndex == 0) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fm_optCTP_container, positionFragment);
        transaction.commit();
        selectedIndex = 0;
        binding.tvOptCTPOrder.setVisibility(View.VISIBLE);
        binding.tvOptCTPOrder.setText("平仓");
        ctpOptionService.stopQryOrderTask();
        ctpOptionService.startQryPositionTask();
    }

    /**
     * Mirrors showCTPPosition for the order child. The button text is changed while the button is
     * hidden.
     */
    private void showCTPOrder() {
        if (selectedIndex == 1) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fm_optCTP_container, delegateFragment);
        transaction.commit();
        selectedIndex = 1;
        binding.tvOptCTPOrder.setVisibility(View.GONE);
        binding.tvOptCTPOrder.setText("撤单");
        ctpOptionService.stopQryPositionTask();
        ctpOptionService.startQryOrderTask();
    }

    private void handleAction() {
        // The selection comes only from the position child's filtered list.
        List<OptBaseBean.PositionSumField> selectedPosition = positionFragment.readSelectedPositions();
        if (selectedPosition.isEmpty()) {
            TBToast.show("请勾选要平仓的合约！");
            return;
        }
        // Each selected position opens its own dialog, so three selected positions show three
        // dialogs, each submitting its own cover order.
        for (OptBaseBean.PositionSumField positionField : selectedPosition) {
            popupCoverSureDlg(positionField);
        }
    }

    private void popupCoverSureDlg(OptBaseBean.PositionSumField positionField) {
        OptionCoverSureDialogFragment optionCoverSureDialogFragment = OptionCoverSureDialogFragment.newInstance(positionField);
        optionCoverSureDialogFragment.setSubmitCallBack(new OptionCoverSureDialogFragment.ISubmitInterface() {
            @Override
            public void submit(OptBaseBean.OptCoverOrdField optCoverOrdField) {
                // traderPriceType is used as an index into the enum's declaration order. It must
                // lie between 0 and the number of constants minus one, or the array access throws
                // ArrayIndexOutOfBoundsException.
                OptBaseBean.TraderPriceType tradeType = OptBaseBean.TraderPriceType.values()[optCoverOrdField.traderPriceType];
                // Builds the instrument key from the instrument and the exchange joined by a dot:
                // instrument "ab" on exchange "XY" gives "ab.XY".
                String ctpCode = optCoverOrdField.instrumentID + "." + positionField.getExchangeID();
                // The filter service computes the price from the side chosen in the dialog, the
                // price type and the position's settlement price. That price is sent with the
                // chosen volume.
                double price = OptionFilterService.getService().getTrdPrice(ctpCode, optCoverOrdField.isBuy ? OptBaseBean.Side.S_BUY : OptBaseBean.Side.S_SELL, tradeType, positionField.getSettlementPrice());
                ctpOptionService.coverCTPPositionOrder(positionField, optCoverOrdField.isBuy, price, optCoverOrdField.buyVol);
            }

            @Override
            public void cancel() {

            }
        });
        optionCoverSureDialogFragment.show(getFragmentManager(), "OptionCoverSureDialogFragment");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refresh runs only while this fragment is visible and stops in onSupportInvisible.
        ctpOptionService.startRefreshData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        ctpOptionService.stopRefreshData();
    }

    public void showOrHideShadowView(boolean show) {
        // Needs the view binding, so it may only be called between onCreateView and onDestroyView.
        binding.viewShadow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateAllData() {
        // After a 1000 ms delay, runs the position query, sleeps 1 s on the thread running this
        // runnable, then runs the order query, so the two queries start about a second apart. If
        // the sleep is interrupted, the stack trace is printed and the order query runs at once.
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                reqQryPosition();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ReqQryOrderInfo();
            }
        }, 1000);

    }


    public void ReqQryOrderInfo() {
    }


    public void reqQryPosition() {
        ctpOptionService.reqQryPosition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding and shuts down the service together with the view.
        binding = null;
        ctpOptionService.destroy();
    }

    public void setFilterCodeId(Map<String, OptBaseBean.OptMiniContractProperty> callMap, Map<String, OptBaseBean.OptMiniContractProperty> putMap) {
        // positionFragment and delegateFragment are assigned in initView, so this must not be
        // called before the view is set up.
        positionFragment.setFilterCodeId(callMap, putMap);
        delegateFragment.setFilterCodeId(callMap, putMap);
        ctpOptionService.updateAllData();
    }


    private void requestContractInfo(List<String> contFutNoExist) {
        // An empty list means no contract lookup is needed.
        if (contFutNoExist.isEmpty()) {
            return;
        }
        Map<String, Object>valueMap = new HashMap<>();
        valueMap.put("codes", "Patter");
        valueMap.put("tgt", contFutNoExist);
        valueMap.put("booleanTag", true);
        valueMap.put("INTENT_KEYflag",1);
        valueMap.put("keyBoolean", true);
        Logger.i("<><>", "获取合约属性4");
    }

    private void updOrdCount(List<OrderField> list) {
    }

    private void updPosCount(List<OptBaseBean.PositionSumField> list) {
    }
}
