/*
 * Lets the user sort a set of K-line indicator names into a frequent list and an alternative list,
 * based on whether each name's "tags" entry in the "jan_strategy" ModuleConfig contains "常用".
 * Moving an item between the lists rewrites that tag in the config and moves the name in memory.
 * The frequent list can also be reordered by dragging, and items can open a settings screen or a
 * formula screen, or be shared through a confirm dialog that leads to a QR code dialog.
 * TBChartIndexUpdateEvent, received over EventBus, rebuilds both lists from KLineManager. When the
 * view is destroyed outside search mode, the frequent list followed by the alternative list is
 * stored back into KLineManager and saved as sort values.
 */
package com.garriro.chart.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.activity.KLineIndexFormulaActivity;
import com.garriro.chart.activity.KLineIndexSetDetailActivity;
import com.garriro.chart.adapter.KLineAlternativeIndexDetailSetAdapter;
import com.garriro.chart.adapter.KLineIndexDetailSetAdapter;
import com.garriro.chart.databinding.FragmentKlineIndexSetBinding;
import com.garriro.chart.event.TBChartIndexUpdateEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.result.ShareQRDataBean;
import com.garriro.config.view.TBShareQRCodeDialogFragment;
import com.garriro.config.view.TbShareMakeSureDialogFragment;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KLineIndexSetFragment extends BaseContentFragment {
    private FragmentKlineIndexSetBinding mBinding;
    /**
     * Order here is what the drag callback edits and what onDestroyView saves first.
     */
    private ArrayList<String> frequentlyIndex;
    private ArrayList<String> alterNativeIndex;
    private ArrayList<String> allIndex;
    private KLineIndexDetailSetAdapter kLineIndexDetailSetAdapter;
    private KLineAlternativeIndexDetailSetAdapter alternativeAdapter;
    /**
     * In search mode, the alternative list is always shown and no order is saved when the view
     * goes.
     */
    private boolean isSearch;
    private boolean isOpenAlternative;
    private long lastClickTime;
    /**
     * Compared with "kline_main_index" to choose between the main and deputy index lists of
     * KLineManager; any other value means deputy.
     */
    private String currentType;
    /**
     * Allows vertical drags only and no swipes. Long-press drag is off, so a drag starts only when
     * the adapter calls startDragItem.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) { // 首先回调的方法 返回int表示是否监听该方向
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;// 拖拽
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // 分别把中间所有的item的位置重新交换
            frequentlyIndex.add(target.getAdapterPosition(), frequentlyIndex.remove(current.getAdapterPosition()));
            kLineIndexDetailSetAdapter.notifyItemMoved(current.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // 不在闲置状态.被拖或者滑动删除的时候 改变透明度
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Lightly dims the row while it is being dragged; clearView restores full opacity.
                viewHolder.itemView.setAlpha(0.9f);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // 恢复透明度
            viewHolder.itemView.setAlpha(1.0f);
            // The full rebind runs 100 ms later rather than at once, so it falls outside the
            // callback that ends the drag.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    kLineIndexDetailSetAdapter.notifyDataSetChanged();
                }
            }, 100);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }


    };
    private TbShareMakeSureDialogFragment shareDialog;

    public static KLineIndexSetFragment newInstance(Bundle builder) {
        KLineIndexSetFragment fragment = new KLineIndexSetFragment();
        fragment.setArguments(builder);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arBundle = getArguments();
        // The arguments must carry "string_list"; each name in it lands in exactly one of the two
        // lists, and the original order is kept inside each list.
        allIndex = arBundle.getStringArrayList("string_list");
        isSearch = arBundle.getBoolean("keyBoolean", false);
        //初始化数据
        frequentlyIndex = new ArrayList<>();
        alterNativeIndex = new ArrayList<>();
        ModuleConfig jan_strategy = ModuleConfig.getInstance("jan_strategy");
        for (String item : allIndex) {
            ConfigItem keyItem = jan_strategy.getKeyItem(item, "tags");
            // A name with no "tags" entry counts as alternative.
            if (keyItem != null && keyItem.getValue().contains("常用")) {
                frequentlyIndex.add(item);
            } else {
                alterNativeIndex.add(item);
            }
        }
        currentType = arBundle.getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentKlineIndexSetBinding.inflate(inflater, container, false);
        // Registered here but unregistered only in onDestroy, so the guard stops a second
        // registration when the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Outside search mode, the alternative list starts hidden, matching isOpenAlternative
        // starting as false.
        mBinding.imgOpenClose.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        mBinding.rvAlternative.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        kLineIndexDetailSetAdapter = new KLineIndexDetailSetAdapter(frequentlyIndex, isSearch);
        mBinding.rvFrequently.setAdapter(kLineIndexDetailSetAdapter);
        mBinding.rvFrequently.setLayoutManager(new LinearLayoutManager(getContext()));
        //以下为新增可拖拽竖滑动需要的代码,退出fragment时需要重新排个序
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rvFrequently);

        kLineIndexDetailSetAdapter.setListener(new KLineIndexDetailSetAdapter.OnItemClickListener() {
            @Override
            public void onRemoveClick(Integer position) {
                // Refuses to empty the frequent list; the last remaining item cannot be moved out.
                if (frequentlyIndex.size() == 1) {
                    TBToast.show("至少保留一个常用指标");
                    return;
                }
                ModuleConfig jan_strategy = ModuleConfig.getInstance("jan_strategy");
                ConfigItem keyItem = jan_strategy.getKeyItem(frequentlyIndex.get(position), "tags");

                // Rebuilds the tag string without "常用" into an array one shorter. For example,
                // "A/常用/B" splits into three parts, and the two kept parts join back as "A/B".
                String[] tags = keyItem.getValue().split("/");
                int count = tags.length - 1;
                String[] newTags = new String[count];
                int j = 0;
                for (int i = 0; i < tags.length && j < count; i++) {
                    if (!tags[i].equals("常用")) {
                        newTags[j] = tags[i];
                        j++;
                    }
                }
                keyItem.setValue(String.join("/", newTags));
                keyItem.setUser(LoginInfo.getInstance().getUser());
                jan_strategy.update(frequentlyIndex.get(position), keyItem);

                // The name is copied to the end of the alternative list before being removed,
                // because get(position) must still see it. intValue() selects remove by index
                // rather than remove by object for the Integer position.
                alterNativeIndex.add(frequentlyIndex.get(position));
                alternativeAdapter.setData(alterNativeIndex);
                frequentlyIndex.remove(position.intValue());
                kLineIndexDetailSetAdapter.setData(frequentlyIndex);
            }

            @Override
            public void onSettingClick(Integer position) {
                Intent intent = new Intent(getContext(), KLineIndexSetDetailActivity.class);
                intent.putExtra("INTENT_KEYflag", frequentlyIndex.get(position));
                getContext().startActivity(intent);
            }

            @Override
            public void onDetailClick(Integer position) {
                Intent intent = new Intent(getContext(), KLineIndexFormulaActivity.class);
                intent.putExtra("INTENT_KEYflag", frequentlyIndex.get(position));
                getContext().startActivity(intent);
            }

            @Override
            public void onShareClick(Integer position) {
                String sectionStr = frequentlyIndex.get(position);
                doShare(sectionStr);
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                mItemTouchHelper.startDrag(viewHolder);
            }

            @Override
            public void endDragItem() {
                kLineIndexDetailSetAdapter.setData(frequentlyIndex);

            }
        });
        alternativeAdapter = new KLineAlternativeIndexDetailSetAdapter(alterNativeIndex);
        mBinding.rvAlternative.setAdapter(alternativeAdapter);
        mBinding.rvAlternative.setLayoutManager(new LinearLayoutManager(getContext()));
        alternativeAdapter.setListener(new KLineAlternativeIndexDetailSetAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(Integer position) {
                ModuleConfig jan_strategy = ModuleConfig.getInstance("jan_strategy");
                // A stale click position past the end is ignored, as is a name with no "tags"
                // entry.
                if (position >= alterNativeIndex.size()) {
                    return;
                }
                ConfigItem keyItem = jan_strategy.getKeyItem(alterNativeIndex.get(position), "tags");
                if (keyItem == null) {
                    return;
                }
                // Adds "常用" with a "/" separator unless the value is empty. For example, "A"
                // becomes "A/常用" and "" becomes "常用". The name then moves to the end of the
                // frequent list.
                if (!keyItem.getValue().isEmpty()) {
                    keyItem.setValue(keyItem.getValue() + "/常用");

                } else {
                    keyItem.setValue(keyItem.getValue() + "常用");

                }
                keyItem.setUser(LoginInfo.getInstance().getUser());
                jan_strategy.update(alterNativeIndex.get(position), keyItem);

                frequentlyIndex.add(alterNativeIndex.get(position));
                kLineIndexDetailSetAdapter.setData(frequentlyIndex);
                alterNativeIndex.remove(position.intValue());
                alternativeAdapter.setData(alterNativeIndex);
            }

            @Override
            public void onSettingClick(Integer position) {
                Intent intent = new Intent(getContext(), KLineIndexSetDetailActivity.class);
                intent.putExtra("INTENT_KEYflag", alterNativeIndex.get(position));
                getContext().startActivity(intent);
            }

            @Override
            public void onDetailClick(Integer position) {
                Intent intent = new Intent(getContext(), KLineIndexFormulaActivity.class);
                intent.putExtra("INTENT_KEYflag", alterNativeIndex.get(position));
                getContext().startActivity(intent);
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onShareClick(Integer position) {
                String sectionStr = alterNativeIndex.get(position);
                doShare(sectionStr);
            }

            @Override
            public void endDragItem() {

            }
        });

        mBinding.rlOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1200 ms of the last accepted one are ignored, so a double tap does
                // not open and close the list at once.
                long timeMillis = System.currentTimeMillis();
                if (timeMillis - lastClickTime < 1200L) {
                    return;
                }
                lastClickTime = timeMillis;
                isOpenAlternative = !isOpenAlternative;
                mBinding.rvAlternative.setVisibility(isOpenAlternative ? View.VISIBLE : View.GONE);
                mBinding.imgOpenClose.setImageDrawable(isOpenAlternative ? ResourceUtils.getDrawable(R.drawable.icon_view_up) : ResourceUtils.getDrawable(R.drawable.icon_view_down));
            }
        });
    }

    private void doShare(String section) {
        ShareRawData shareRawData = new ShareRawData();
        shareRawData.setModel("jan_strategy");
        shareRawData.setDn("https://dataapi.example");
        shareRawData.setSection(section);
        // One confirm dialog is created lazily and reused for every share; it cannot be cancelled
        // by touch and supports encryption.
        if (shareDialog == null) {
            shareDialog = new TbShareMakeSureDialogFragment();
            shareDialog.setCancelable(false);
            shareDialog.isSupportEncrypt(true);
            shareDialog.setSubmitListener(new TbShareMakeSureDialogFragment.ISubmitInterface() {
                @Override
                public void submit(ShareQRDataBean shareQRDataBean, ShareRawData shareRawData, long indexTime) {
                    TBShareQRCodeDialogFragment fragment = new TBShareQRCodeDialogFragment();
                    fragment.setShareData(shareRawData);
                    fragment.setShareCodeData(shareQRDataBean, indexTime);
                    fragment.show(_mActivity.getSupportFragmentManager(), "TbShareMakeSureDialogFragment");
                }

                @Override
                public void cancel() {

                }
            });
        }

        // If the dialog is already showing, this call does nothing, so the section of a second tap
        // is not applied.
        if (!shareDialog.isAdded()) {
            shareDialog.show(getActivity().getSupportFragmentManager(), "TbShareMakeSureDialogFragment");
            shareDialog.setShareData(shareRawData);
        }
    }

    /**
     * 保存指标排序
     */
    void updateIndexSort(boolean isMainIndex) {
        ModuleConfig jan_strategy = ModuleConfig.getInstance("jan_strategy");
        if (isMainIndex) {
            for (int i = 0; i < KLineManager.getInstance().mainIndexList.size(); i++) {
                // Sort is size - i, so the first name gets the highest value. For example, three
                // names get 3, 2 and 1.
                jan_strategy.setValue(KLineManager.getInstance().mainIndexList.get(i), "sort", KLineManager.getInstance().mainIndexList.size() - i);
            }
        } else {
            for (int i = 0; i < KLineManager.getInstance().deputyIndexList.size(); i++) {
                jan_strategy.setValue(KLineManager.getInstance().deputyIndexList.get(i), "sort", KLineManager.getInstance().deputyIndexList.size() - i);
            }
        }
    }

    /**
     * New list objects replace the old ones, and the drag callback and click listeners read the
     * fields, so they act on the rebuilt lists. Must be called only after initView has created
     * both adapters.
     */
    public void setList(ArrayList<String> allList) {
        this.allIndex = allList;
        frequentlyIndex = new ArrayList<>();
        alterNativeIndex = new ArrayList<>();
        ModuleConfig jan_strategy = ModuleConfig.getInstance("jan_strategy");
        for (String item : allIndex) {
            ConfigItem keyItem = jan_strategy.getKeyItem(item, "tags");
            if (keyItem != null && keyItem.getValue().contains("常用")) {
                frequentlyIndex.add(item);
            } else {
                alterNativeIndex.add(item);
            }
        }
        kLineIndexDetailSetAdapter.setData(frequentlyIndex);
        alternativeAdapter.setData(alterNativeIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(TBChartIndexUpdateEvent event) {
        // Reloads the indices before choosing which list to use, so the split reflects the config
        // as it is now.
        KLineManager.getInstance().initIndex();
        if (currentType.equals("kline_main_index")) {
            allIndex = KLineManager.getInstance().mainIndexList;
        } else {
            allIndex = KLineManager.getInstance().deputyIndexList;
        }
        setList(allIndex);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!isSearch) {
            // Frequent names come first and alternative names after, and that combined order
            // becomes the new index order. The list is stored in KLineManager before
            // updateIndexSort runs, because that method reads its order from KLineManager.
            ArrayList<String> sortedIndex = new ArrayList<>(frequentlyIndex);
            sortedIndex.addAll(alterNativeIndex);
            if (currentType.equals("kline_main_index")) {
                KLineManager.getInstance().mainIndexList = sortedIndex;
                updateIndexSort(true);
            } else {
                KLineManager.getInstance().deputyIndexList = sortedIndex;
                updateIndexSort(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
