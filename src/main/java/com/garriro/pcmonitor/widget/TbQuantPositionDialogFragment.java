/*
 * Shows one position's figures in a dialog through view binding. The bean can come from the
 * arguments when the view is created, or it can be pushed in later through setPositionBody. Both
 * routes end in initView, which writes every field and colours the two profit values by sign.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.DialogTbquantPositionFragmentBinding;

public class TbQuantPositionDialogFragment extends DialogFragment {

    /**
     * Created in onCreateView, so any call that reaches initView before then would use a null
     * binding unless mBody is null.
     */
    private DialogTbquantPositionFragmentBinding mBinding;
    private TbQuantPositionBean mBody;

    public static TbQuantPositionDialogFragment newInstance(TbQuantPositionBean mBody) {
        Bundle args = new Bundle();
        args.putParcelable("object", mBody);
        TbQuantPositionDialogFragment fragment = new TbQuantPositionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces the shown position and redraws at once. It has to be called after onCreateView,
     * because initView writes to mBinding. A body set before that point is also overwritten by the
     * argument when the view is created.
     */
    public void setPositionBody(TbQuantPositionBean body) {
        this.mBody = body;
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = DialogTbquantPositionFragmentBinding.inflate(inflater);
        // The bean is read here rather than in onCreate, so each new view starts again from the
        // argument copy.
        mBody = getArguments().getParcelable("object");
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (mBody == null){
            return;
        }
        mBinding.tvTradeAccount.setText(mBody.getUserCode());
        mBinding.tvPositionAvgPrice.setText(String.valueOf(mBody.getAvgPrice()));
        // Long and short positions are shown as one "long/short" pair, so 3 and 1 become "3/1".
        mBinding.tvPositionDirection.setText(String.valueOf(mBody.getLongPosition()) + "/" + String.valueOf(mBody.getShortPosition()));
        mBinding.tvPositionFloatProfit.setText(TBTextUtils.double2String(mBody.getFloatPorfit()));
        // Positive profit is shown red. Zero and negative values both fall to the else branch and
        // are shown green.
        if (mBody.getFloatPorfit() > 0) {
            mBinding.tvPositionFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvPositionFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        mBinding.tvPositionNetMarketValue.setText(TBTextUtils.double2String(mBody.getNetMarketValue()));
        mBinding.tvPositionTodayProfit.setText(TBTextUtils.double2String(mBody.getTodayPorfit()));
        // Today's profit follows the same sign rule: red above zero, green otherwise.
        if (mBody.getTodayPorfit() > 0) {
            mBinding.tvPositionTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvPositionTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        mBinding.tvPositionTotal.setText(String.valueOf(mBody.getTotalPosition()));
        // The two lever values use double2String_4, while the profit and net market value use
        // double2String; the total market value and the average price are shown through
        // String.valueOf.
        mBinding.tvPositionTotalLever.setText(TBTextUtils.double2String_4(mBody.getTotalLever()));
        mBinding.tvPositionTotalMarketView.setText(String.valueOf(mBody.getTotalMarketValue()));
        mBinding.tvTradeName.setText(mBody.getCodeExch());
        mBinding.tvTradeNetLever.setText(TBTextUtils.double2String_4(mBody.getNetLever()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
