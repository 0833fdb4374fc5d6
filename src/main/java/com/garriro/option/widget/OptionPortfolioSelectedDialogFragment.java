/*
 * Shows the solutions of an OptBaseBean.OptSlnResult as a bottom sheet three quarters of the
 * screen tall, and lets the user sort them by four numeric columns. The result arrives through the
 * fragment arguments. Each sortable header is a SortColumn registered in SortColumnCollection
 * under its view id. A header tap goes from onClick to SortColumnCollection.click, which advances
 * that column's direction and resets the icons of the other columns. Sorting reorders
 * optSlnResult.items in place and hands the list to the adapter again; tapping the name header
 * puts it back in seq order. Row taps and dismissal reach the caller through
 * IPortfolioSelectorCallBack.
 */
package com.garriro.option.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.option.R;
import com.garriro.option.adapter.OptionPortfolioAdapter;
import com.garriro.option.databinding.FragmentDialogOptionPortfolioSelectedBinding;
import com.garriro.option.field.OptBaseBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class OptionPortfolioSelectedDialogFragment extends DialogFragment implements View.OnClickListener {
    private Window window;
    private OptBaseBean.OptSlnResult optSlnResult;
    private FragmentDialogOptionPortfolioSelectedBinding mBinding;
    private OptionPortfolioAdapter portfolioAdapter;
    private LinearLayoutManager linearLayoutManager;
    private IPortfolioSelectorCallBack callBack;
    /**
     * -1 means no row is waiting for a redraw; onScrolled redraws a waiting row once and then sets
     * this back to -1.
     */
    private int selectedPosition = -1;
    /**
     * Keyed by header view id and filled in initView, so onClick relies on onCreateView having
     * run.
     */
    SortColumnCollection sortColumnCollection = new SortColumnCollection();//排序列的集合

    /// <summary>
    /// 获取当前类的实例
    /// </summary>
    public static OptionPortfolioSelectedDialogFragment newInstance(OptBaseBean.OptSlnResult optSlnResult) {
        // The result is stored under the key "object" and read back under the same key in
        // onCreate, so it survives recreation of the fragment; the two keys must match.
        Bundle args = new Bundle();
        args.putParcelable("object", optSlnResult);
        OptionPortfolioSelectedDialogFragment fragment = new OptionPortfolioSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSolutionSelectorCallBack(IPortfolioSelectorCallBack callBack) {
        // Holds the listener for row taps and dismissal; both places that call it skip the call
        // while it is null.
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance.
        optSlnResult = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog title bar; requestWindowFeature has to run before the window's content
        // is set, which is why it comes before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogOptionPortfolioSelectedBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.imgClose.setOnClickListener(this);//关闭

        // Builds the adapter before the sort columns are registered, because every doSort below
        // hands the reordered list to portfolioAdapter.
        initViewData();

        // Gain column: doSort sorts the items in place by gain, shows an up or down arrow for the
        // direction and hides the neutral mark. doRestore only swaps the icons back and leaves the
        // list order as it is. Tapping it gives ascending, then descending, then ascending again.
        sortColumnCollection.add(R.id.rlOptGain, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dataSortType) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        // Double.compareTo ranks NaN above every other value, so NaN entries go
                        // last in ascending order and first in descending order.
                        Double x = o1.gain;
                        Double y = o2.gain;
                        if (dataSortType == OptBaseBean.eDataSortType.DST_ASC)
                            return x.compareTo(y);//升序排列
                        else
                            return y.compareTo(x);
                    }
                });
                // Any direction other than DST_DESC shows the up arrow; click only ever passes ASC
                // or DESC.
                if (dataSortType == OptBaseBean.eDataSortType.DST_DESC)
                    mBinding.imgOptGain.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                else
                    mBinding.imgOptGain.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                mBinding.imgOptGainMark.setVisibility(View.GONE);
                mBinding.imgOptGain.setVisibility(View.VISIBLE);
                portfolioAdapter.setData(optSlnResult.items);
            }

            @Override
            public void doRestore() {
                mBinding.imgOptGainMark.setVisibility(View.VISIBLE);
                mBinding.imgOptGain.setVisibility(View.GONE);
            }
        }));

        // Loss column, following the same pattern as the gain column but keyed on loss.
        sortColumnCollection.add(R.id.rlOptLoss, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dataSortType) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double x = o1.loss;
                        Double y = o2.loss;
                        if (dataSortType == OptBaseBean.eDataSortType.DST_ASC)
                            return x.compareTo(y);
                        else
                            return y.compareTo(x);
                    }
                });
                if (dataSortType == OptBaseBean.eDataSortType.DST_DESC)
                    mBinding.imgOptLoss.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                else
                    mBinding.imgOptLoss.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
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

        // Sorts on gainLossRate(), which is called for both items on every comparison rather than
        // read from a field.
        sortColumnCollection.add(R.id.rlOptRate1, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dataSortType) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double x = o1.gainLossRate();
                        Double y = o2.gainLossRate();
                        if (dataSortType == OptBaseBean.eDataSortType.DST_ASC)
                            return x.compareTo(y);
                        else
                            return y.compareTo(x);
                    }
                });
                if (dataSortType == OptBaseBean.eDataSortType.DST_DESC)
                    mBinding.imgOptRate1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                else
                    mBinding.imgOptRate1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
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

        // Same pattern again, keyed on the maxGainLossRate field.
        sortColumnCollection.add(R.id.rlOptRate2, new SortColumn(new IDataSortCallBack() {
            @Override
            public void doSort(OptBaseBean.eDataSortType dataSortType) {
                Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                    @Override
                    public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                        Double x = o1.maxGainLossRate;
                        Double y = o2.maxGainLossRate;
                        if (dataSortType == OptBaseBean.eDataSortType.DST_ASC)
                            return x.compareTo(y);
                        else
                            return y.compareTo(x);
                    }
                });
                if (dataSortType == OptBaseBean.eDataSortType.DST_DESC)
                    mBinding.imgOptRate2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                else
                    mBinding.imgOptRate2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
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

        // The name header and the four sortable headers share onClick, which branches on the view
        // id.
        mBinding.rlName.setOnClickListener(this);
        mBinding.rlOptGain.setOnClickListener(this);
        mBinding.rlOptLoss.setOnClickListener(this);
        mBinding.rlOptRate1.setOnClickListener(this);
        mBinding.rlOptRate2.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window size and position are applied here, after the dialog window exists.
        window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show at the edges.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams windowParams = window.getAttributes();

        windowParams.gravity = Gravity.BOTTOM;//设置对话框位置
        windowParams.width = getResources().getDisplayMetrics().widthPixels;//设置横向全屏
        // Three quarters of the screen height: on a 2400-pixel display, 2400 * 3 / 4 = 1800.
        // Multiplying before dividing leaves the integer rounding to the last step.
        windowParams.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(windowParams);
    }

    private void initViewData() {
        mBinding.tvTitle.setText(String.format("%s方案", optSlnResult.targetName));
        // The adapter is given optSlnResult.items; each sort reorders that list and passes it
        // again through setData, so the rows follow the new order.
        portfolioAdapter = new OptionPortfolioAdapter(optSlnResult.items, optSlnResult.bestSeq + 1, new OptionPortfolioAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(OptBaseBean.OptFilterSln sln, int position) {
                // Uses seq rather than position, so the reported index stays correct after
                // sorting: seq 3 reports 2. The callback is not kept across recreation, so a tap
                // is ignored while it is unset.
                if (callBack != null) {
                    callBack.portfolioSelector(sln.seq - 1);
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvContent.setLayoutManager(linearLayoutManager);
        mBinding.rvContent.setAdapter(portfolioAdapter);

        mBinding.rvContent.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The mark view shows only while the header is scrolled fully to the left (scrollX
                // is 0) and hides as soon as it moves.
                mBinding.imgMarkView.setVisibility(scrollX != 0 ? View.GONE : View.VISIBLE);
            }
        });

        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the current list is handed to the adapter again so the
                // rows redraw.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    portfolioAdapter.setData(optSlnResult.items);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A row waiting for a redraw is redrawn once on the first scroll callback, and the
                // marker is then cleared.
                if (selectedPosition != -1) {
                    portfolioAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = -1;
                }
            }
        });
        mBinding.tvOptSlnFilterData.setText(optSlnResult.filterParam);
    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the tapped view: close, name header, or one of the four sortable
        // headers.
        int id = v.getId();
        if (id == R.id.imgClose) {
            dismiss();
        } else if (id == R.id.rlName) {
            // With no column sorted, the tap is ignored and the list and header labels stay as
            // they are.
            if (!sortColumnCollection.hasSortedColumn()) return;
            // restore() sets every column to DST_None and resets its icons. The list is then
            // sorted by seq ascending, so seqs 3, 1, 2 become 1, 2, 3.
            sortColumnCollection.restore();
            Collections.sort(optSlnResult.items, new Comparator<OptBaseBean.OptFilterSln>() {
                @Override
                public int compare(OptBaseBean.OptFilterSln o1, OptBaseBean.OptFilterSln o2) {
                    Integer x = Integer.valueOf(o1.seq);
                    Integer y = Integer.valueOf(o2.seq);
                    return x.compareTo(y);
                }
            });
            portfolioAdapter.setData(optSlnResult.items);
            // tvName is shown again and tvCancel hidden, the reverse of the sortable-header
            // branch.
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
        } else if (id == R.id.rlOptGain || id == R.id.rlOptLoss || id == R.id.rlOptRate1 || id == R.id.rlOptRate2) {
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            // click advances the tapped column and resets all the others, so after this at most
            // one column holds a direction.
            sortColumnCollection.click(v.getId());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the listener the dialog has closed, whether through imgClose or any other
        // dismissal.
        if (callBack != null)
            callBack.dismissed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps header view ids to SortColumn objects and keeps sorting exclusive: one column can hold
     * a direction at a time.
     */
    public class SortColumnCollection {//排序列的集合

        private Map<Integer, SortColumn> sortColumnMap = new HashMap<>();

        public void add(int resId, SortColumn sortColumn) {
            // A second registration under the same id is ignored, and the first column is kept.
            if (sortColumnMap.containsKey(resId))
                return;
            sortColumnMap.put(resId, sortColumn);
        }

        public void restore() {
            for (SortColumn sortColumn : sortColumnMap.values()) {
                sortColumn.restore();
            }
        }

        /**
         * The parameter is the tapped header's view id. The matching column advances and runs
         * doSort, and every other column is reset. An id not in the map resets all columns.
         * HashMap iteration order does not affect the result, because each column only changes its
         * own icons.
         */
        public void click(int rlOptGain) {
            for (int key : sortColumnMap.keySet()) {
                if (rlOptGain == key)
                    sortColumnMap.get(key).click();
                else
                    sortColumnMap.get(key).restore();
            }
        }

        /**
         * True as soon as any column holds ASC or DESC; false for an empty map.
         */
        public boolean hasSortedColumn() {
            for (SortColumn sortColumn : sortColumnMap.values()) {
                if (sortColumn.mDataSortType != OptBaseBean.eDataSortType.DST_None)
                    return true;
            }
            return false;
        }
    }

    /**
     * solutionIndex is zero-based, taken from the solution's seq minus one.
     */
    public interface IPortfolioSelectorCallBack {

        void portfolioSelector(int solutionIndex);

        void dismissed();

    }

    /**
     * Holds one column's sort direction, which starts at DST_None unless the two-argument
     * constructor supplies one.
     */
    class SortColumn {
        private OptBaseBean.eDataSortType mDataSortType = OptBaseBean.eDataSortType.DST_None;
        private IDataSortCallBack mCallBack;

        public SortColumn(OptBaseBean.eDataSortType dataSortType, IDataSortCallBack callBack) {
            mDataSortType = dataSortType;
            mCallBack = callBack;
        }

        public SortColumn(IDataSortCallBack callBack) {
            mCallBack = callBack;
        }

        public void click() {
            // Cycle: DST_None and DST_DESC both go to ASC, and ASC goes to DESC. DST_None is
            // reached again only through restore.
            switch (mDataSortType) {
                case DST_ASC:
                    mDataSortType = OptBaseBean.eDataSortType.DST_DESC;
                    break;
                case DST_DESC:
                case DST_None:
                    mDataSortType = OptBaseBean.eDataSortType.DST_ASC;
            }
            // The new direction is passed on, so doSort never receives DST_None from here.
            mCallBack.doSort(mDataSortType);
        }

        public void restore() {
            // Resets the direction before the callback, so hasSortedColumn already sees DST_None
            // while doRestore runs.
            mDataSortType = OptBaseBean.eDataSortType.DST_None;
            mCallBack.doRestore();
        }
    }

    public interface IDataSortCallBack {
        /**
         * Receives the direction that SortColumn has just switched to.
         */
        void doSort(OptBaseBean.eDataSortType ascending);

        void doRestore();
    }

}
