/*
 * Shows a bottom sheet that lists option strategy results, lets the user pick one, and lets them
 * sort the list by gain, loss or one of two rates. newInstance stores the result in the arguments,
 * onCreate reads it, and initView builds the adapter and registers one SortColumn per sortable
 * header in SortColumnCollection, keyed by header view id. A header tap goes through onClick to
 * the collection, which advances that column's sort direction and resets every other column, so at
 * most one arrow is visible. Each column's callback sorts optSlnResult.items in place and hands
 * the list back to the adapter. Tapping the name header restores seq order, and picks and
 * dismissal are reported through IPortfolioSelectorCallBack.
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

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionPortfolioAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentDialogOptionPortfolioSelectedBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OptionPortfolioSelectedDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentDialogOptionPortfolioSelectedBinding mBinding;
    /**
     * Assigned in onStart, when the dialog window is available for resizing.
     */
    private Window window;
    private OptionPortfolioAdapter portfolioAdapter;
    private OptBaseBean.OptSlnResult optSlnResult;
    private IPortfolioSelectorCallBack callBack;
    /**
     * -1 means no row is waiting for a refresh; onScrolled refreshes the stored row once and then
     * resets it to -1.
     */
    private int selectedPosition = -1;
    private LinearLayoutManager linearLayoutManager;

    SortColumnCollection sortColumnCollection = new SortColumnCollection(); //全局sortcolumn维护，确保每次只能点击一个排序
    /**
     * Maps each header view id to its column. Because it is a HashMap, columns are visited in no
     * fixed order, which is harmless because each column's callbacks touch only their own views.
     */
    public class SortColumnCollection {
        private Map<Integer, SortColumn> sortColumnMap = new HashMap<>();

        public void add(@IdRes int id, @NonNull SortColumn sortColumn){
            // The first column registered for an id wins, and any later one for the same id is
            // ignored.
            if(sortColumnMap.containsKey(id)){
                return ;
            }
            sortColumnMap.put(id, sortColumn);
        }

        /**
         * Resets every column to DST_None, and each one runs doRestore to show its neutral mark
         * again.
         */
        public void restore(){
            Iterator<SortColumn> ite = sortColumnMap.values().iterator();
            while (ite.hasNext()){
                ite.next().restore();
            }
        }


        /**
         * Only the column whose id matches advances its direction and re-sorts; all the others
         * reset, so a new column starts at ascending.
         */
        public void click(@IdRes int id){
            Iterator<Integer> ite = sortColumnMap.keySet().iterator();
            while (ite.hasNext()){
                Integer i = ite.next();
                if(id == i){
                    sortColumnMap.get(i).click();
                }else {
                    sortColumnMap.get(i).restore();
                }
            }
        }

        /**
         * True as soon as any column has a direction other than DST_None; the name header uses
         * this to skip restoring when nothing is sorted.
         */
        public boolean hasSortedColumn(){
            Iterator<SortColumn> ite = sortColumnMap.values().iterator();
            while (ite.hasNext()){
                SortColumn column = ite.next();
                if(column.mDataSortType != OptBaseBean.eDataSortType.DST_None){
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Holds one header's current direction and the callback that applies it to the list and icons.
     */
    class  SortColumn{
        private OptBaseBean.eDataSortType mDataSortType = OptBaseBean.eDataSortType.DST_None;
        private IDataSortCallBack mCallBack;
        public SortColumn(@NonNull IDataSortCallBack callBack){
            this.mCallBack = callBack;
        }

        public SortColumn(OptBaseBean.eDataSortType dataSortType,  @NonNull IDataSortCallBack callBack){
            this.mDataSortType = dataSortType;
            this.mCallBack = callBack;
        }

        /**
         * Taps cycle None to ASC, ASC to DESC, and DESC back to ASC, so three taps give ASC, DESC,
         * ASC. Only restore returns a column to None, and doSort always receives the new
         * direction.
         */
        public void click(){
            switch (mDataSortType){
                case DST_None:
                case DST_DESC:
                    mDataSortType = OptBaseBean.eDataSortType.DST_ASC;
                    break;
                case DST_ASC:
                    mDataSortType = OptBaseBean.eDataSortType.DST_DESC;
                    break;
            }
            mCallBack.doSort(mDataSortType);
        }

        /**
         * Calls doRestore even when the column is already None.
         */
        public void restore(){
            mDataSortType = OptBaseBean.eDataSortType.DST_None;
            mCallBack.doRestore();
        }
    }


    /**
     * portfolioSelector receives seq minus one for the tapped row; dismissed fires on every
     * dismissal.
     */
    public interface IPortfolioSelectorCallBack {
        void portfolioSelector(int index);
        void dismissed();
    }

    // 回调接口定义
    public interface IDataSortCallBack {
        /**
         * doSort receives the direction that is now in effect; doRestore only swaps the icons and
         * leaves the list order as it is.
         */
        void doSort(OptBaseBean.eDataSortType dst);
        void doRestore();
    }

    /**
     * The result travels in the arguments, and onCreate reads it back under the same key.
     */
    public static OptionPortfolioSelectedDialogFragment newInstance(OptBaseBean.OptSlnResult optSlnResult) {

        Bundle args = new Bundle();
        args.putParcelable("object", optSlnResult);
        OptionPortfolioSelectedDialogFragment fragment = new OptionPortfolioSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSolutionSelectorCallBack(@NonNull IPortfolioSelectorCallBack callBack){
        this.callBack = callBack;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Valid only when the fragment was built through newInstance, which supplies the
        // arguments.
        optSlnResult = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogOptionPortfolioSelectedBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        mBinding.imgClose.setOnClickListener(this);
        initViewData();
        // Sorts the list in place by gain using Double.compareTo; descending order just swaps the
        // operands. With that method, NaN sorts above every number.
        sortColumnCollection.add(R.id.rlOptGain, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dst) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double value1 = o1.gain;
                        Double value2 = o2.gain;
                        if(dst == OptBaseBean.eDataSortType.DST_ASC){
                            return value1.compareTo(value2);
                        }else{
                            return value2.compareTo(value1);
                        }

                    }
                });
                // DESC shows the down arrow and ASC the up arrow; the neutral mark is hidden while
                // an arrow is shown.
                if(dst == OptBaseBean.eDataSortType.DST_DESC){
                    mBinding.imgOptGain.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else {
                    mBinding.imgOptGain.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgOptGainMark.setVisibility(View.GONE);
                mBinding.imgOptGain.setVisibility(View.VISIBLE);
                // The adapter receives the same list object after the in-place sort.
                portfolioAdapter.setData(optSlnResult.items);
            }

            @Override
            public void doRestore() {
                mBinding.imgOptGainMark.setVisibility(View.VISIBLE);
                mBinding.imgOptGain.setVisibility(View.GONE);
            }
        }));

        // Same pattern as the gain column, but keyed on loss and using the loss icons.
        sortColumnCollection.add(R.id.rlOptLoss, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dst) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double value1 = o1.loss;
                        Double value2 = o2.loss;
                        if(dst == OptBaseBean.eDataSortType.DST_ASC){
                            return value1.compareTo(value2);
                        }else{
                            return value2.compareTo(value1);
                        }
                    }
                });
                if(dst == OptBaseBean.eDataSortType.DST_DESC){
                    mBinding.imgOptLoss.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
                    mBinding.imgOptLoss.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgOptLossMark.setVisibility(View.GONE);
                mBinding.imgOptLoss.setVisibility(View.VISIBLE);
                portfolioAdapter.setData(optSlnResult.items);
            }

            @Override
            public void doRestore() {
                mBinding.imgOptLossMark.setVisibility(View.VISIBLE);
                mBinding.imgOptLoss.setVisibility(View.GONE);
            }
        }));

        // Sorts by the value returned from gainLossRate() on each item, which is computed once per
        // comparison.
        sortColumnCollection.add(R.id.rlOptRate1, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dst) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double value1 = o1.gainLossRate();
                        Double value2 = o2.gainLossRate();
                        if(dst == OptBaseBean.eDataSortType.DST_ASC){
                            return value1.compareTo(value2);
                        }else{
                            return value2.compareTo(value1);
                        }
                    }
                });
                if(dst == OptBaseBean.eDataSortType.DST_DESC){
                    mBinding.imgOptRate1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
                    mBinding.imgOptRate1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgOptRate1Mark.setVisibility(View.GONE);
                mBinding.imgOptRate1.setVisibility(View.VISIBLE);
                portfolioAdapter.setData(optSlnResult.items);
            }

            @Override
            public void doRestore() {
                mBinding.imgOptRate1Mark.setVisibility(View.VISIBLE);
                mBinding.imgOptRate1.setVisibility(View.GONE);
            }
        }));

        // Sorts by the stored maxGainLossRate field.
        sortColumnCollection.add(R.id.rlOptRate2, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dst) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double value1 = o1.maxGainLossRate;
                        Double value2 = o2.maxGainLossRate;
                        if(dst == OptBaseBean.eDataSortType.DST_ASC){
                            return value1.compareTo(value2);
                        }else{
                            return value2.compareTo(value1);
                        }
                    }
                });
                if(dst == OptBaseBean.eDataSortType.DST_DESC){
                    mBinding.imgOptRate2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                }else{
                    mBinding.imgOptRate2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                }
                mBinding.imgOptRate2Mark.setVisibility(View.GONE);
                mBinding.imgOptRate2.setVisibility(View.VISIBLE);
                portfolioAdapter.setData(optSlnResult.items);
            }

            @Override
            public void doRestore() {
                mBinding.imgOptRate2Mark.setVisibility(View.VISIBLE);
                mBinding.imgOptRate2.setVisibility(View.GONE);
            }
        }));
        // All headers go to onClick; the close button was wired at the top of initView.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlOptGain.setOnClickListener(this);
        mBinding.rlOptLoss.setOnClickListener(this);
        mBinding.rlOptRate1.setOnClickListener(this);
        mBinding.rlOptRate2.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog window exists. The sheet spans the full display width
        // and three quarters of its height and is anchored at the bottom; a 1080 by 2400 display,
        // for example, gives a 1080 by 1800 window.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels*3/4;
        window.setAttributes(lp);
    }

    private void initViewData(){
        mBinding.tvTitle.setText(String.format("%s方案", optSlnResult.targetName));
        // The adapter gets bestSeq plus one, while clicks report seq minus one, so bestSeq and the
        // reported index use one numbering and seq another.
        portfolioAdapter = new OptionPortfolioAdapter(optSlnResult.items, optSlnResult.bestSeq+1, new OptionPortfolioAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(OptBaseBean.OptFilterSln filterSln,int position) {
                if(callBack != null){
                    // Picking a row does not dismiss the dialog; the host decides what happens
                    // next.
                    callBack.portfolioSelector(filterSln.seq -1);
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvContent.setLayoutManager(linearLayoutManager);
        mBinding.rvContent.setAdapter(portfolioAdapter);
        mBinding.rvContent.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the adapter is handed the list again so it redraws its
                // rows.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    portfolioAdapter.setData(optSlnResult.items);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refreshes the stored row only once per pending value, then clears it.
                if(selectedPosition != -1){
                    portfolioAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                }
            }
        });
        mBinding.tvOptSlnFilterData.setText(optSlnResult.filterParam);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.rlName:
                if(!sortColumnCollection.hasSortedColumn()){ //存在已排序的字段才需要恢复排序
                    return ;
                }
                // Resets every column's arrow, then sorts by seq ascending; for example, seqs 3,
                // 1, 2 become 1, 2, 3.
                sortColumnCollection.restore();
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        return Integer.valueOf(o1.seq).compareTo(Integer.valueOf(o2.seq));
                    }
                });
                portfolioAdapter.setData(optSlnResult.items);
                // The name label returns and the cancel label hides; the sortable headers do the
                // reverse, so the cancel label appears only while a sort is active.
                mBinding.tvName.setVisibility(View.VISIBLE);
                mBinding.tvCancel.setVisibility(View.GONE);
                break;
            case R.id.rlOptGain:
            case R.id.rlOptLoss:
            case R.id.rlOptRate1:
            case R.id.rlOptRate2:
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                // The view id must match a key registered in initView; click ignores ids that are
                // not in the map.
                sortColumnCollection.click(view.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every way the dialog can close, including the close button.
        if(callBack != null){
            callBack.dismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
