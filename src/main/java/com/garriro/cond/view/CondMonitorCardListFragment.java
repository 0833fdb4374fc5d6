/*
 * Shows the monitored condition items of one category in a RecyclerView and turns per-item actions
 * into CondMonitorMgr commands. initView creates the adapter with its click callbacks, registers
 * for EventBus and loads cached items; CondEvent messages, delivered on the main thread, then add,
 * update, erase or clear entries, filtered through m_cateSet, which is derived from m_dataCate.
 * Setting opens an editor fragment on the parent fragment, and removing asks for confirmation in a
 * dialog before the delete command is sent. setDataCateFlag changes later loads and event
 * filtering but does not reload the list itself.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.adapter.CondCardListAdapter;
import com.garriro.cond.condService.CondMonitorMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentConditionCardListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.event.CondEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CondMonitorCardListFragment extends BaseContentFragment {

    private CondCardListAdapter m_adapter = null;
    private FragmentConditionCardListBinding m_binding = null;

    // category of items shown in this list
    private String m_dataCate = "\u6761\u4ef6\u5355";
    /**
     * Computed from the default category at construction; setDataCateFlag recomputes it so the two
     * stay in step.
     */
    private HashSet<String> m_cateSet = CondEnum.cate2ItemSet(m_dataCate);

    public CondMonitorCardListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = FragmentConditionCardListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        m_adapter = new CondCardListAdapter(
          new ArrayList<>(),
          new CondCardListAdapter.IItemClickedListener() {
              @Override
              public void startClicked(CondItem bean) {
                  // callIdsCmd takes a list of ids, so start, stop and delete each wrap the single
                  // item's id.
                  LinkedList<CondIdField> ids = new LinkedList<>();
                  ids.add(bean.getCondId());
                  CondMonitorMgr.getInstance().callIdsCmd("cmd.start", ids);
              }

              @Override
              public void stopClicked(CondItem bean) {
                  LinkedList<CondIdField> ids = new LinkedList<>();
                  ids.add(bean.getCondId());
                  CondMonitorMgr.getInstance().callIdsCmd("cmd.stop", ids);
              }

              @Override
              public void settingClicked(CondItem bean) {
                  // open the editor that matches the item's category
                  String cate = CondEnum.condType2Cate(bean.getCondType(),true);
                  // Categories other than the two handled fall to default, and no editor opens.
                  switch(cate) {
                      case "\u6761\u4ef6\u5355": {
                          ConditionOrderFragment fragment = new ConditionOrderFragment();
                          // Marks the editor as opened from the monitor and passes the item to be
                          // modified.
                          fragment.setOpen4Monitor();
                          fragment.setModifyItem(bean);
                          ((BaseBackFragment)(getParentFragment())).start(fragment);
                          break;
                      }
                      case "\u635f\u76c8\u5355": {
                          WinLossOrderFragment fragment = new WinLossOrderFragment();
                          fragment.setOpen4Monitor();
                          fragment.setModifyItem(bean);
                          ((BaseBackFragment)(getParentFragment())).start(fragment);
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
          }
        );
        m_adapter.setOpen4Monitor();
        m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvCond.setAdapter(m_adapter);
        m_binding.rvCond.setHasFixedSize(true);
        m_binding.rvCond.setNestedScrollingEnabled(false);

        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists.
        EventBus.getDefault().register(this);

        // Initial fill from the monitor cache; later changes arrive through onCondEvent.
        resetItems();
    }

    /**
     * Assumes the item's parameter is a CondWlParam. The dialog names the contract by its bean's
     * code name, or by the raw code when no bean is attached, and the delete command is sent only
     * on submit.
     */
    private void handleRemoveItem(CondItem bean) {
        CondWlParam wlParam = (CondWlParam)bean.getCondParam();
        // Objects.requireNonNull throws a NullPointerException when the item has no code id field.
        ContractBean instrumentInfo = Objects.requireNonNull(wlParam.getCodeIdField()).getBean();

        AlertMessageDialogFragment orderDialog=new AlertMessageDialogFragment();
        orderDialog.setShowCancel(true);
        orderDialog.setTitle("\u5220\u9664\u786e\u8ba4");
        orderDialog.setContent("\u5408\u7ea6\uff1a " + TBTextUtils.getTextWithDefault(
                instrumentInfo == null ? wlParam.getCodeIdField().getCode() : instrumentInfo.getCodeName()
        ) +
        "\n\u64cd\u4f5c\uff1a " + bean.getSideStr() + bean.getCombStr() +
        "\n\u6570\u91cf\uff1a " + wlParam.getVolume() +
        "\n\u4ef7\u683c\uff1a " + bean.getOrdStyle() +
        "\n\u72b6\u6001\uff1a " + CondEnum.runnerStatus2Desc(Objects.requireNonNull(bean.getStatus()).getStatus()) +
        "\n\u786e\u5b9a\u8981\u5220\u9664\u5f53\u524d\u9009\u62e9\u7684" +
        CondOverManager.condType2Desc(bean.getCondType(), bean.getCondParam(), true) + "\uff1f");
        orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // No adapter change happens here; list changes come only through resetItems or
                // onCondEvent.
                orderDialog.dismiss();
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(bean.getCondId());
                CondMonitorMgr.getInstance().callIdsCmd("cmd.delete", ids);
            }

            @Override
            public void cancel() {
                orderDialog.dismiss();
            }
        });
        orderDialog.show(getFragmentManager(),"AlertMessageDialogFragment");
    }

    /**
     * Does not reload the list; call resetItems afterwards to show the new category.
     */
    public void setDataCateFlag(String cate) {
        m_dataCate = cate;
        m_cateSet = CondEnum.cate2ItemSet(m_dataCate);
    }

    // reload items of the current category from the monitor cache
    public void resetItems() {
        m_adapter.setItems(CondMonitorMgr.getInstance().getCacheItems(m_dataCate, false));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the adapter's views each time this fragment becomes visible.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the binding is released, so no event handler runs against a destroyed
        // view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        m_binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        // Three event codes are handled; any other code is ignored.
        switch(event.getCode()) {
            case "onMonitorCond":
                CondItem item = (CondItem) event.getObj();
                if(!supportItem(item)) {
                    return;
                }
                // Items whose status counts as history or erase are removed; any other status adds
                // or updates the item.
                if(!CondUtils.isHistoryOrErase(item.getStatus())) {
                    m_adapter.addOrUpdateItem(item);
                } else {
                    // finished items leave the monitor list
                    m_adapter.eraseItem(item.getCondId());
                }
                break;
            case "onMonitorClear":
                // Clears the whole list without any category check.
                m_adapter.clearItems();
                break;
            case "onMonitorErase": {
                CondItem eraseItem = (CondItem) event.getObj();
                if (supportItem(eraseItem)) {
                    // An erase event removes an item only while its status is not history; an item
                    // already in history status stays in the list.
                    if (!CondEnum.isStatusHistory(Objects.requireNonNull(eraseItem.getStatus()).getStatus())) {
                        m_adapter.eraseItem(eraseItem.getCondId());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps the item's type to a category and checks it against the set for this list.
     */
    private boolean supportItem(CondItem item) {
        return m_cateSet.contains(CondEnum.condType2Cate(item.getCondType(),true));
    }
}
