/*
 * Shows a read-only detail dialog for one order bean passed in the fragment arguments.
 * newListInstance stores the bean under "INTENT_KEYflag", onCreate reads it back, and onCreateView
 * inflates the binding and fills every text view from the bean through initView. onStart then sets
 * the dialog window's gravity and size, and onDestroyView drops the binding.
 */
package com.garriro.pcmonitor.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantOrderBean;
import com.garriro.pcmonitor.databinding.DialogEntrustDataDetailBinding;

public class EntrustDataDetailFragment extends DialogFragment {

    private TbQuantOrderBean orderBean;
    private DialogEntrustDataDetailBinding binding;
    private Window           window;

    /**
     * The bean is stored with putParcelable under the same key that onCreate reads, so the two
     * string literals must stay identical.
     */
    public static EntrustDataDetailFragment newListInstance(TbQuantOrderBean tbQuantOrderBean) {
        EntrustDataDetailFragment fragment = new EntrustDataDetailFragment();
        Bundle                    bundle   = new Bundle();

        bundle.putParcelable("INTENT_KEYflag", tbQuantOrderBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to be built through newListInstance, because the arguments bundle
        // is read without a null check.
        orderBean = getArguments().getParcelable("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Colour value 0 has zero alpha, so this removes the window's default background before
        // the content is inflated.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Inflated without a parent container, so the root's own layout params from the XML are
        // not resolved against a parent here.
        binding = DialogEntrustDataDetailBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // With no bean every view keeps the text it has in the layout XML.
        if (orderBean == null) {
            return;
        }
        binding.tvStatus.setText(orderBean.getStatusString());
        // The side and open/close texts are joined directly with no separator.
        binding.tvSide.setText(orderBean.getSideString() + orderBean.getComnoffsetString());
        binding.tvPrice.setText(TBTextUtils.double2String(orderBean.getPrice()));
        binding.tvVolume.setText(String.valueOf(orderBean.getVolume()));
        // The timestamp is shown as month/day hour:minute:second, with no year.
        binding.tvSrcTimestamp.setText(DateUtils.doLong2String(orderBean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
        // TextUtils.isEmpty treats null and "" alike, so both cases show the default_text
        // resource.
        binding.tvOrderId.setText(TextUtils.isEmpty(orderBean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : orderBean.getOrderId());
        binding.tvOrderSource.setText(orderBean.getSource());
        binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(orderBean.getNote()));
        // Shows filled over remaining. For example, a volume of 10 with 3 filled gives "3/7".
        binding.tvYc.setText(orderBean.getFillVolume() + "/" + (orderBean.getVolume() - orderBean.getFillVolume()));
        binding.tvCjj.setText(TBTextUtils.double2String(orderBean.getFillAvgPrice()));
        binding.tvCjsz.setText(TBTextUtils.double2String(orderBean.getFillAmount()));
        binding.tvName.setText(TBTextUtils.getTextWithDefault(orderBean.getCodeName()));
        binding.tvAccount.setText(orderBean.getUserCode());
        binding.tvTjtb.setText(orderBean.getHedgeStr());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here, not in onCreateView, because onStart runs after the
        // dialog is built.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.gravity = Gravity.CENTER_VERTICAL;
        windowParam.width = getResources().getDisplayMetrics().widthPixels;
        // 设置高度
        windowParam.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(windowParam);
        // setLayout replaces the full-screen width and height set just above with WRAP_CONTENT, so
        // the dialog takes its content's size while keeping the CENTER_VERTICAL gravity.
        getDialog().getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to release the old view
        // hierarchy.
        binding = null;
    }
}
