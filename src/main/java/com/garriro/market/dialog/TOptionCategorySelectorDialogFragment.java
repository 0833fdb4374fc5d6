/*
 * A bottom-anchored dialog that lists option categories in a three-column grid, with each
 * top-level node from the category result as a full-width header row and its child nodes as
 * single-cell entries. setCategoryData flattens the result into the shared types list once,
 * marking as selected the entries that match a comma-separated value saved under "TPriceCode" or
 * fixed defaults. initView hands that same list to the adapter and the span lookup. Tapping an
 * entry moves the selection to it, reports its parent code, code and name to the callback, then
 * dismisses, and every dismissal also calls the callback's dismissed method.
 */
package com.garriro.market.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.market.R;
import com.garriro.market.adapter.TContractSelectorViewAdapter;
import com.garriro.market.bean.TNestedBean;
import com.garriro.market.databinding.DialogFragmentTOptionCategorySelectorBinding;
import com.garriro.market.result.TOptionsCategoryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 期权 分类选择器
 */

public class TOptionCategorySelectorDialogFragment extends DialogFragment implements View.OnClickListener {

    private DialogFragmentTOptionCategorySelectorBinding binding;

    private Window window;

    private TContractSelectorViewAdapter exchangeAdapter, typeAdapter;

    private ICategorySelectorCallBack callBack;

    private GridLayoutManager layoutManagerExchange;

    /**
     * Flattened headers and children in display order, shared by reference with the adapter and
     * the span lookup, so a grid position is an index into this list.
     */
    private List<ExchangeMemberBean> types = new ArrayList<>();

    /**
     * Arguments stay empty; the dialog's data arrives later through setCategoryData.
     */
    public static TOptionCategorySelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        TOptionCategorySelectorDialogFragment fragment = new TOptionCategorySelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * categorySelector receives the tapped entry's parent code, code and display name; dismissed
     * fires on every dismissal, including the one that follows a selection.
     */
    public interface ICategorySelectorCallBack {
        void categorySelector(String parentCode, String productCode, String name);
        void dismissed();
    }

    public void setCategorySelectorCallBack(ICategorySelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be removed before any content is set up, so this runs before
        // inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentTOptionCategorySelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        layoutManagerExchange = new GridLayoutManager(getActivity(), 3);
        exchangeAdapter = new TContractSelectorViewAdapter(types, new TContractSelectorViewAdapter.Callback() {

            @Override
            public void onItemClicked(ExchangeMemberBean item) {
                // Single selection: each entry, headers included, is selected only if its code
                // equals the tapped code, which clears the previous choice.
                for (ExchangeMemberBean valueBean : types) {
                    valueBean.setSelected(Objects.equals(item.getCode(), valueBean.getCode()));
                }
                exchangeAdapter.setData(types);
                // A callback must already be set before any entry can be tapped, because it is
                // called here without a null check.
                callBack.categorySelector(item.getParentCode(),item.getCode(),item.getCodeName());
                dismiss();
            }
        });
        layoutManagerExchange.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers were given parent code "T103" in setCategoryData, so they span all 3
                // columns and start a new row, while children take 1 column. For example, a header
                // with four children lays out as the header row, a row of three, then one child
                // alone.
                if (types.get(position).getParentCode().equals("T103")) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        binding.rvExchange.setAdapter(exchangeAdapter);
        binding.rvExchange.setLayoutManager(layoutManagerExchange);
        binding.imgClose.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by this point, so sizing is done here: full screen width and
        // 5/6 of the height, multiplied before dividing, so a 2400 px screen gives 2000 px.
        window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.BOTTOM;
        param.width = getResources().getDisplayMetrics().widthPixels;
        param.height = getResources().getDisplayMetrics().heightPixels * 5 / 6;
        window.setAttributes(param);
    }

    public void setCategoryData(TOptionsCategoryResult result) {
        // Filling happens only once, so repeated calls neither duplicate entries nor replace the
        // first result.
        if (types.isEmpty()) {
            // The saved value is used only if it splits into exactly three comma-separated parts:
            // the first is the exchange and the second the price code. For example, "A,B,C"
            // selects A and B, while "A,B" keeps the defaults.
            String code = SharedPreferenceHelper.getString("TPriceCode");//手动选择品种
            String exchange = "T103001", priceCode = "T1030010003";
            if (TBTextUtils.isNotEmpty(code)) {
                String[] split = code.split(",");
                if (split.length == 3) {
                    exchange = split[0];
                    priceCode = split[1];
                }
            }
            // Each top-level node is added as a header with parent code "T103", followed directly
            // by its children, whose parent code is that header's code.
            List<TNestedBean> nodes = result.getContent().getData().getNodes();
            for (TNestedBean nestedBean : nodes) {
                ExchangeMemberBean exchangeMemberBean = new ExchangeMemberBean();
                exchangeMemberBean.setCode(nestedBean.getCode());
                exchangeMemberBean.setCodeName(nestedBean.getName());
                exchangeMemberBean.setParentCode("T103");
                exchangeMemberBean.setSelected(nestedBean.getCode().equals(exchange));
                types.add(exchangeMemberBean);
                for (TNestedBean node : nestedBean.getNodes()) {
                    ExchangeMemberBean member = new ExchangeMemberBean();
                    member.setCode(node.getCode());
                    String nodeName = node.getName();
                    // The trailing two-character suffix is dropped, so a name like "铜期权" is shown
                    // as "铜".
                    if (nodeName.endsWith("期权")){
                        nodeName = nodeName.substring(0,nodeName.length() - 2);
                        member.setCodeName(nodeName);
                    }else{
                        member.setCodeName(nodeName);
                    }
                    member.setParentCode(nestedBean.getCode());
                    member.setSelected(node.getCode().equals(priceCode));
                    types.add(member);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unlike the click path, this checks for null, so dismissing without a callback is
        // allowed.
        if(callBack != null){
            callBack.dismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding so the inflated views are no longer held once the fragment is
        // destroyed.
        binding = null;
    }


}
