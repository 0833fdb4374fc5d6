/*
 * Shows one position's figures in a dialog built with view binding. The bean is read from the
 * arguments in onCreateView rather than in onCreate. setPositionBody can swap in a new bean later
 * and redraw through the same initView. Both profit fields are colored by sign, with strictly
 * positive values in red and all others in green.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.DialogTbquantPositionFragmentBinding;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.util.TBTextUtils;

public class TbQuantPositionDialogFragment extends DialogFragment {


    private TbQuantPositionBean mBody;
    /**
     * Created in onCreateView. initView writes through it, so any path that calls initView must
     * run after the view exists.
     */
    private DialogTbquantPositionFragmentBinding mBinding;

    /**
     * The bean is stored under "object" and read back in onCreateView, not in onCreate.
     */
    public static TbQuantPositionDialogFragment newInstance(TbQuantPositionBean body) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", body);
        TbQuantPositionDialogFragment newFragment = new TbQuantPositionDialogFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Call this only after onCreateView, because initView writes through mBinding. A body set
     * earlier is overwritten when onCreateView reloads the bean from the arguments. A null body
     * returns early and leaves the previous values on screen.
     */
    public void setPositionBody(TbQuantPositionBean positionBody) {
        mBody = positionBody;
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A color of 0 is fully transparent, so the window's default background is removed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = DialogTbquantPositionFragmentBinding.inflate(inflater);

        mBody = getArguments().getParcelable("object");

        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (mBody == null) {
            return;
        }
        mBinding.tvTradeAccount.setText(mBody.getUserCode());
        mBinding.tvPositionAvgPrice.setText(String.valueOf(mBody.getAvgPrice()));
        // Long and short positions are joined with a slash, so 5 and 3 show as "5/3".
        mBinding.tvPositionDirection.setText(mBody.getLongPosition() + "/" + mBody.getShortPosition());
        mBinding.tvPositionFloatProfit.setText(TBTextUtils.double2String(mBody.getFloatPorfit()));

        // Only a profit above zero turns red; zero and losses turn green, so 0.0 shows green.
        if (mBody.getFloatPorfit() > 0) {
            mBinding.tvPositionFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvPositionFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        mBinding.tvPositionNetMarketValue.setText(TBTextUtils.double2String(mBody.getNetMarketValue()));
        mBinding.tvPositionTodayProfit.setText(TBTextUtils.double2String(mBody.getTodayPorfit()));

        // Today's profit uses the same rule: above zero is red, zero or below is green.
        if (mBody.getTodayPorfit() > 0) {
            mBinding.tvPositionTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvPositionTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        mBinding.tvPositionTotal.setText(String.valueOf(mBody.getTotalPosition()));
        // Both lever values go through double2String_4, while the money fields use double2String.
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
