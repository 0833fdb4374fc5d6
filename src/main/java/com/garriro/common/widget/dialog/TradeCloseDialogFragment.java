/*
 * Shows a close-position dialog with a long side and a short side. Each side offers a partial
 * close and a close-all choice, plus there is a cancel button. setViewData must be called before
 * the view is created, because initView reads the stored volumes and prices once, works out the
 * partial-close volumes and fills the views. onClick maps each row to an ISubmitInterface.submit
 * call with a side code, a volume and the parsed price, then dismisses.
 */
package com.garriro.common.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.R;
import com.garriro.common.databinding.DialogFragmentTradeCloseBinding;

public class TradeCloseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Worked out in initView as the smaller of closeVol and that side's volume, so it is valid
     * only after the view has been created.
     */
    private int longCanClose;
    private int shortCanClose;
    private int longVol;
    private int shortVol;
    private int closeVol;
    /**
     * Shown as text and parsed with Double.parseDouble on click, so these must be numeric strings
     * such as "3512.5".
     */
    private String priceLong;
    private String priceShort;
    private String codeName;
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private DialogFragmentTradeCloseBinding binding;

    private ISubmitInterface iListener;

    public void setSubmitListener(ISubmitInterface submitListener) {
        this.iListener = submitListener;
    }

    public void setViewData(int longVol, int shortVol, int closeVol, String priceLong, String priceShort, String codeName) {
        this.codeName = codeName;
        this.longVol = longVol;
        this.shortVol = shortVol;
        this.closeVol = closeVol;
        this.priceLong = priceLong;
        this.priceShort = priceShort;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //去掉dialog默认的padding

        binding = DialogFragmentTradeCloseBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        //初始化标题、平仓价格和可平手数
       binding.llCloseLong.setOnClickListener(this);
       binding.llCloseLongAll.setOnClickListener(this);
       binding.llCloseShort.setOnClickListener(this);
       binding.llCloseShortAll.setOnClickListener(this);
       binding.btnCancel.setOnClickListener(this);
        binding.tvTitle.setText(codeName + " 平仓");
        binding.tvPriceLong.setText(priceLong);
        binding.tvPriceShort.setText(priceShort);
        binding.tvCloseLongAll.setText(longVol + "手");
        binding.tvCloseShortAll.setText(shortVol + "手");
        // Takes min(closeVol, longVol): closeVol 5 with longVol 3 gives 3 lots, and closeVol 2
        // with longVol 3 gives 2.
        if (closeVol > longVol) {
            longCanClose = longVol;
        } else {
            longCanClose = closeVol;
        }
        binding.tvCloseLong.setText(longCanClose + "手");
        if (closeVol > shortVol) {
            shortCanClose = shortVol;
        } else {
            shortCanClose = closeVol;
        }
        binding.tvCloseShort.setText(shortCanClose + "手");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (iListener != null) {
                iListener.cancel();
                dismiss();
            }
        }
        //平多
        if (id == R.id.llCloseLong) {
            // The long rows pass side code 2 and the short rows pass 3. The partial row sends the
            // capped volume, and the all row sends the full one.
            iListener.submit(2, longCanClose, Double.parseDouble(priceLong));
            dismiss();
        }
        //全平多
        if (id == R.id.llCloseLongAll) {
            // Sends the full longVol, not capped by closeVol.
            iListener.submit(2, longVol, Double.parseDouble(priceLong));
            dismiss();
        }
        //平空
        if (id == R.id.llCloseShort) {
            iListener.submit(3, shortCanClose, Double.parseDouble(priceShort));
            dismiss();
        }
        //全平空
        if (id == R.id.llCloseShortAll) {
            iListener.submit(3, shortVol, Double.parseDouble(priceShort));
            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // Committed with commitAllowingStateLoss, so showing after the host has saved its state
        // does not throw.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /*
     * 提交Interface
     * */
    public interface ISubmitInterface {
        void submit(int offset, int volume, double price);

        void cancel();
    }
}
