/*
 * Shows a bottom-anchored dialog where the user picks an order-quantity mode in rgType and one
 * preset value in that mode's child radio group, then reports the choice on confirm. The rgType
 * listener swaps which child group is visible and replays that group's check. Every child listener
 * writes the single selectedValue field, so the field follows the last group to fire. Position
 * data given through setPositionList decides, in updateTypeView, which modes and which
 * net/long/short options are enabled. Confirming passes currentSelectedType, selectedValue, PType
 * and the cbNum state to the registered IRadioCheckInterface.
 */
package com.garriro.trade.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.field.PositionField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentDialogMakeOrderNumberBinding;

import java.util.List;
import java.util.Objects;

public class CTPOrderNumberDialogFragment extends DialogFragment {

    /**
     * Mirrors the cbNum checkbox; starts true and is passed as the last argument on confirm.
     */
    private boolean isOne=true;
    /**
     * Set in onStart from the dialog and used there to place and size it.
     */
    private Window window;
    /**
     * -1 means the visible group has nothing checked; 0 only appears before any child group has
     * fired, which the default selection in initView relies on.
     */
    private float selectedValue;//子选项对应的值
    /**
     * Set by the rgType listener each time a type radio button becomes checked; it decides which
     * child group's value selectedValue should hold.
     */
    private int currentSelectedType;//0合约数 1开仓比例 2顺加 3顺减 4逆向 5资金 6保证金 7风险金 8市值 9杠杆
    /**
     * Updated only when the user confirms, so it can differ from currentSelectedType while the
     * dialog is open.
     */
    private int lastType = 0;//上次确认的类型
    /**
     * Changed by the rgPAddChild listener, including when updateTypeView moves the check between
     * net, long and short.
     */
    private int PType = 0;//0 净仓 1 多仓  2 空仓
    /**
     * Non-null only between onCreateView and onDestroyView; updateTypeView returns early when it
     * is null.
     */
    private FragmentDialogMakeOrderNumberBinding binding;

    /**
     * Kept so updateTypeView can apply it again whenever the view is created after
     * setPositionList.
     */
    private List<PositionField> mPositionList;
    /**
     * 0 shows the four position-related types, 1 to 4; any other value hides them.
     */
    private int mOrderType;//0 开仓
    /**
     * Compared against each PositionField code to find the current position.
     */
    private String mCurrentMember;
    /**
     * Reset to null on every updateTypeView call, then set to the first matching position, if any.
     */
    private PositionField mPositionBean;//当前持仓
    /**
     * When true, re-selecting the type that was last confirmed clears its child group instead of
     * restoring its check.
     */
    private boolean isEditChanged;


    /**
     * Attaches an empty argument bundle; configuration comes through setCheckChangedListener,
     * setPositionList and setEditChanged instead.
     */
    public static CTPOrderNumberDialogFragment newInstance() {
        Bundle args = new Bundle();
        CTPOrderNumberDialogFragment fragment = new CTPOrderNumberDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback for the confirm button: the type code 0 to 9, the preset value or -1 if none is
     * checked, the PType code, and whether cbNum was checked.
     */
    public interface IRadioCheckInterface {
        void currentCheckedValue(int currentCheckType, float currentValue, int PType, boolean isOne);
    }

    /**
     * DialogFragment subclasses need a public no-argument constructor so the framework can
     * re-create them.
     */
    public CTPOrderNumberDialogFragment() {
    }

    private IRadioCheckInterface radioCheckInterface;

    /**
     * Replaces any earlier listener; only the confirm button calls it.
     */
    public void setCheckChangedListener(IRadioCheckInterface radioCheckInterface) {
        this.radioCheckInterface = radioCheckInterface;
    }

    /**
     * Removes the title before any content is added, since a window feature must be requested
     * first; requireNonNull throws NullPointerException if no dialog exists. It then inflates the
     * binding and wires every listener through initView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogMakeOrderNumberBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Each branch makes exactly one child value group visible, records the type code, and
        // shows rgPAddChild only for types 2, 3 and 4. Ids matching no branch, including -1 when
        // rgType is cleared, change nothing.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.rb_type_number){
                binding.rgNum.setVisibility(View.VISIBLE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                binding.rgPAddChild.setVisibility(View.GONE);
                currentSelectedType = 0;
                // With an edited quantity and the same type as last confirmed, check(-1) clears
                // the group; its listener then sets selectedValue to -1, so the old preset is not
                // sent again.
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgNum.check(-1);
                } else {
                    // selectedValue is shared by all child groups, so returning to this group must
                    // refresh it. clearCheck fires the listener with -1, then check fires it again
                    // with the old id. With rb_50 checked, selectedValue goes to -1 and then 50;
                    // with nothing checked, rbChecked is -1 and the value stays -1. A plain check
                    // with the already checked id would not fire the listener.
                    int rbChecked = binding.rgNum.getCheckedRadioButtonId();
                    binding.rgNum.clearCheck();
                    binding.rgNum.check(rbChecked);
                }
            }else if(checkedId == R.id.rb_type_number_open){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.VISIBLE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                // Types 0, 1 and 5 to 9 hide rgPAddChild, so PType keeps whatever value it last
                // had when these types are confirmed.
                currentSelectedType = 1;
                binding.rgPAddChild.setVisibility(View.GONE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgNumOpen.check(-1);
                } else {
                    int rbChecked = binding.rgNumOpen.getCheckedRadioButtonId();
                    binding.rgNumOpen.clearCheck();
                    binding.rgNumOpen.check(rbChecked);
                }
            }else if(checkedId == R.id.rb_type_P_add){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.VISIBLE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                currentSelectedType = 2;
                // Same show-and-replay steps as type 0, but rgPAddChild is shown so a PType can be
                // picked alongside the value.
                binding.rgPAddChild.setVisibility(View.VISIBLE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgPAdd.check(-1);
                } else {
                    int rbChecked = binding.rgPAdd.getCheckedRadioButtonId();
                    binding.rgPAdd.clearCheck();
                    binding.rgPAdd.check(rbChecked);
                }
            }else if(checkedId == R.id.rb_type_P_reduce){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.VISIBLE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                currentSelectedType = 3;
                // Types 2 to 4 share the net/long/short group, so a PType chosen under one of them
                // carries over to the others.
                binding.rgPAddChild.setVisibility(View.VISIBLE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgPReduce.check(-1);
                } else {
                    int rbChecked = binding.rgPReduce.getCheckedRadioButtonId();
                    binding.rgPReduce.clearCheck();
                    binding.rgPReduce.check(rbChecked);
                }
            }
            else if(checkedId == R.id.rb_type_P_contrary){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.VISIBLE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                currentSelectedType = 4;
                binding.rgPAddChild.setVisibility(View.VISIBLE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgPContrary.check(-1);
                } else {
                    int rbChecked = binding.rgPContrary.getCheckedRadioButtonId();
                    binding.rgPContrary.clearCheck();
                    binding.rgPContrary.check(rbChecked);
                }
            }
            else if(checkedId == R.id.rb_type_capital){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.VISIBLE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                // From here on the four position types stay hidden, and the branches differ only
                // in which group is shown and its code.
                currentSelectedType = 5;
                binding.rgPAddChild.setVisibility(View.GONE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgPCapital.check(-1);
                } else {
                    int rbChecked = binding.rgPCapital.getCheckedRadioButtonId();
                    binding.rgPCapital.clearCheck();
                    binding.rgPCapital.check(rbChecked);
                }
            }
            else if(checkedId == R.id.rb_type_bond){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.VISIBLE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                currentSelectedType = 6;
                binding.rgPAddChild.setVisibility(View.GONE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgBond.check(-1);
                } else {
                    int rbChecked = binding.rgBond.getCheckedRadioButtonId();
                    binding.rgBond.clearCheck();
                    binding.rgBond.check(rbChecked);
                }
            }
            else if(checkedId == R.id.rb_type_risk){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.VISIBLE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.GONE);
                currentSelectedType = 7;
                binding.rgPAddChild.setVisibility(View.GONE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgRisk.check(-1);
                } else {
                    int rbChecked = binding.rgRisk.getCheckedRadioButtonId();
                    binding.rgRisk.clearCheck();
                    binding.rgRisk.check(rbChecked);
                }
            }
            else if(checkedId == R.id.rb_type_market_value){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.VISIBLE);
                binding.rgLever.setVisibility(View.GONE);
                currentSelectedType = 8;
                binding.rgPAddChild.setVisibility(View.GONE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgMarketValue.check(-1);
                } else {
                    int rbChecked = binding.rgMarketValue.getCheckedRadioButtonId();
                    binding.rgMarketValue.clearCheck();
                    binding.rgMarketValue.check(rbChecked);
                }
            }
            else if(checkedId == R.id.rb_type_lever){
                binding.rgNum.setVisibility(View.GONE);
                binding.rgNumOpen.setVisibility(View.GONE);
                binding.rgPAdd.setVisibility(View.GONE);
                binding.rgPReduce.setVisibility(View.GONE);
                binding.rgPContrary.setVisibility(View.GONE);
                binding.rgPCapital.setVisibility(View.GONE);
                binding.rgBond.setVisibility(View.GONE);
                binding.rgRisk.setVisibility(View.GONE);
                binding.rgMarketValue.setVisibility(View.GONE);
                binding.rgLever.setVisibility(View.VISIBLE);
                // Adding a type means a new child group hidden in every branch above, its own
                // branch here, a value method and a child listener below.
                currentSelectedType = 9;
                binding.rgPAddChild.setVisibility(View.GONE);
                if (isEditChanged && lastType == currentSelectedType) {
                    binding.rgLever.check(-1);
                } else {
                    int rbChecked = binding.rgLever.getCheckedRadioButtonId();
                    binding.rgLever.clearCheck();
                    binding.rgLever.check(rbChecked);
                }
            }
        });
        // Each child listener maps the checked id to selectedValue through its own value method
        // and stores -1 when the group is cleared. Since all of them write the same field, the
        // value is whatever the last-fired group produced.
        binding.rgNum.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgNumChildValue(checkedId);
            }
        });
        binding.rgNumOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgNumOpenChildValue(checkedId);
            }
        });
        binding.rgPAdd.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgPAddChildValue(checkedId);
            }
        });
        binding.rgPReduce.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgPReduceChildValue(checkedId);
            }
        });
        binding.rgPContrary.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgPContraryChildValue(checkedId);
            }
        });
        binding.rgPCapital.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgPCapitalChildValue(checkedId);
            }
        });
        binding.rgBond.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgBondChildValue(checkedId);
            }
        });
        binding.rgRisk.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgRiskChildValue(checkedId);
            }
        });
        binding.rgMarketValue.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgMarketValueChildValue(checkedId);
            }
        });
        binding.rgLever.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==-1){
                selectedValue = -1f;
            }else {
                rgLeverChildValue(checkedId);
            }
        });
        // Ids other than these three, including -1 when the group is cleared, leave PType
        // unchanged.
        binding.rgPAddChild.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.rb_add_child_net){
                PType = 0;
            }else if(checkedId == R.id.rb_add_child_long){
                PType = 1;
            }else if(checkedId == R.id.rb_add_child_short){
                PType = 2;
            }
        });

        //勾选状态记录到isOne
        binding.cbNum.setOnCheckedChangeListener((buttonView, isChecked) -> isOne = isChecked);
        // On a fresh fragment both fields are still at their defaults, so type 0 and rbL are
        // checked; this fires the rgType listener, then rgNum's listener, leaving type 0 with
        // selectedValue 1. When the view is inflated again after a value was stored, the condition
        // is false and no default is checked.
        if (currentSelectedType == 0 && selectedValue == 0) {
            binding.rbTypeNumber.setChecked(true);
            binding.rbL.setChecked(true);

        }

        // Dismisses without calling the listener; lastType is left as it was, though the working
        // fields keep their new values for the next showing.
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvClose.setOnClickListener(v -> {
            // Recording the type before notifying lets a later isEditChanged check compare against
            // this confirmed type. The listener is called with no null check, so
            // setCheckChangedListener must run before the user confirms.
            lastType = currentSelectedType;
            radioCheckInterface.currentCheckedValue(currentSelectedType, selectedValue, PType,isOne);
            dismiss();
        });
        // Applies any position data set before the view existed.
        updateTypeView();
    }

    /**
     * May be called before or after the view exists: without a binding the data is only stored,
     * and initView applies it later.
     */
    public void setPositionList(List<PositionField> positionList, int orderType, String symbol) {
        mPositionList = positionList;
        mOrderType = orderType;
        mCurrentMember = symbol;
        updateTypeView();
    }

    /**
     * Read only inside the rgType listener, so it takes effect on the next type change, not on the
     * current selection.
     */
    public void setEditChanged(boolean changed) {
        this.isEditChanged = changed;
    }

    private void updateTypeView() {
        if (binding == null) {
            return;
        }
        // Cleared first so a symbol that no longer matches any position does not keep an earlier
        // match.
        mPositionBean = null;
        if (mOrderType == 0) {
            binding.rbTypeNumberOpen.setVisibility(View.VISIBLE);
            binding.rbTypePAdd.setVisibility(View.VISIBLE);
            binding.rbTypePReduce.setVisibility(View.VISIBLE);
            binding.rbTypePContrary.setVisibility(View.VISIBLE);
        } else {
            binding.rbTypeNumberOpen.setVisibility(View.GONE);
            binding.rbTypePAdd.setVisibility(View.GONE);
            binding.rbTypePReduce.setVisibility(View.GONE);
            binding.rbTypePContrary.setVisibility(View.GONE);
        }
        // Linear search that stops at the first position whose code equals mCurrentMember; an
        // empty list or empty symbol leaves mPositionBean null.
        if (mPositionList != null && mPositionList.size() > 0 && !TextUtils.isEmpty(mCurrentMember)) {
            for (int i = 0; i < mPositionList.size(); i++) {
                PositionField pb = mPositionList.get(i);
                if (pb.getCode().equals(mCurrentMember)) {
                    mPositionBean = pb;
                    break;
                }
            }
        }
        // Without a matching position, types 2 to 4 are disabled and a checked one falls back to
        // type 0; the net, long and short options keep their previous enabled state.
        if(mPositionBean == null){
            binding.rbTypePAdd.setEnabled(false);
            binding.rbTypePReduce.setEnabled(false);
            binding.rbTypePContrary.setEnabled(false);
            resetUnavailableType();
            return;
        }

        // The long and short volumes decide which position types and which PType options can be
        // chosen.
        int long_curr_vol = mPositionBean.getLongCurrVol();
        int short_curr_vol = mPositionBean.getShortCurrVol();
        // Both zero means the position holds nothing: types 2 to 4 are disabled and
        // resetUnavailableType moves off them, while the child options are left untouched.
        if(long_curr_vol == 0 && short_curr_vol == 0){
            binding.rbTypePAdd.setEnabled(false);
            binding.rbTypePReduce.setEnabled(false);
            binding.rbTypePContrary.setEnabled(false);
        }else{

            binding.rbTypePAdd.setEnabled(true);
            binding.rbTypePReduce.setEnabled(true);
            binding.rbTypePContrary.setEnabled(true);
            // Both sides held: net is disabled only when they are equal, e.g. 5 long and 5 short.
            // A checked net moves to long, which the rgPAddChild listener turns into PType 1.
            if(long_curr_vol > 0 && short_curr_vol > 0){
                if(long_curr_vol == short_curr_vol){
                    binding.rbAddChildNet.setEnabled(false);
                    if(binding.rbAddChildNet.isChecked()) {
                        binding.rbAddChildLong.setChecked(true);
                    }
                }else{
                    binding.rbAddChildNet.setEnabled(true);
                }
                binding.rbAddChildLong.setEnabled(true);
                binding.rbAddChildShort.setEnabled(true);
            }else if(long_curr_vol > 0 && short_curr_vol == 0){
                binding.rbAddChildNet.setEnabled(true);
                binding.rbAddChildLong.setEnabled(true);
                binding.rbAddChildShort.setEnabled(false);
                if(binding.rbAddChildShort.isChecked()) {
                    binding.rbAddChildLong.setChecked(true);
                }
            }else{
                binding.rbAddChildNet.setEnabled(true);
                binding.rbAddChildLong.setEnabled(false);
                binding.rbAddChildShort.setEnabled(true);
                if(binding.rbAddChildLong.isChecked()) {
                    binding.rbAddChildShort.setChecked(true);
                }
            }
        }
        // Runs after the enabled states are set, so a type disabled or hidden above is caught.
        resetUnavailableType();
    }

    // A checked type that is now hidden or disabled falls back to type 0.
    private void resetUnavailableType() {
        // With nothing checked the id is -1 and findViewById returns null, so an empty rgType is
        // left alone. Checking rb_type_number fires the rgType listener, which shows rgNum and
        // sets type 0.
        View checkedType = binding.rgType.findViewById(binding.rgType.getCheckedRadioButtonId());
        if (checkedType != null && (checkedType.getVisibility() != View.VISIBLE || !checkedType.isEnabled())) {
            binding.rgType.check(R.id.rb_type_number);
        }
    }

    //杠杆
    private void rgLeverChildValue(int checkId) {
        // Each lever option gives a fraction, e.g. rb_10_lever gives 0.10 and rb_50_lever 0.5; any
        // other id gives -1.
        if (checkId == R.id.rb_5_lever) {
            selectedValue = 0.05f;
        } else if (checkId == R.id.rb_10_lever) {
            selectedValue = 0.10f;
        } else if (checkId == R.id.rb_30_lever) {
            selectedValue = 0.30f;
        } else if (checkId == R.id.rb_50_lever) {
            selectedValue = 0.5f;
        }else {
            selectedValue = -1f;
        }
    }
    //市值
    private void rgMarketValueChildValue(int checkId) {
        // Integer products widened to float: rb_10_market_value gives 10*10000 = 100000 and
        // rb_100_market_value gives 1000000.
        if (checkId == R.id.rb_l_market_value) {
            selectedValue = 1*10000;
        } else if (checkId == R.id.rb_10_market_value) {
            selectedValue = 10*10000;
        } else if (checkId == R.id.rb_50_market_value) {
            selectedValue = 50*10000;
        } else if (checkId == R.id.rb_100_market_value) {
            selectedValue = 100*10000;
        }
        else {
            selectedValue = -1f;
        }
    }
    //风险金
    private void rgRiskChildValue(int checkId) {
        // Dividing by the float 100f keeps the fraction, e.g. rb_30_risk gives 0.3, where integer
        // division 30/100 would give 0.
        if (checkId == R.id.rb_l_risk) {
            selectedValue = 1/100f;
        } else if (checkId == R.id.rb_10_risk) {
            selectedValue = 10/100f;
        } else if (checkId == R.id.rb_30_risk) {
            selectedValue = 30/100f;
        } else if (checkId == R.id.rb_50_risk) {
            selectedValue = 50/100f;
        } else {
            selectedValue = -1f;
        }
    }
    //保证金
    private void rgBondChildValue(int checkId) {
        // Same amounts as the market value options: 10000, 100000, 500000 and 1000000, or -1 for
        // any other id.
        if (checkId == R.id.rb_l_bond) {
            selectedValue = 1 * 10000;
        } else if (checkId == R.id.rb_10_bond) {
            selectedValue = 10 * 10000;
        } else if (checkId == R.id.rb_50_bond) {
            selectedValue = 50 * 10000;
        } else if (checkId == R.id.rb_100_bond) {
            selectedValue = 100 * 10000;
        } else {
            selectedValue = -1f;
        }
    }

    //资金
    private void rgPCapitalChildValue(int checkId) {
        // Five fractions from 0.1 to 1.0; rb_100_P_capital gives 100/100f = 1.0.
        if (checkId == R.id.rb_l0_P_capital) {
            selectedValue = 10 / 100f;

        } else if (checkId == R.id.rb_20_P_capital) {
            selectedValue = 20 / 100f;
        } else if (checkId == R.id.rb_30_P_capital) {
            selectedValue = 30 / 100f;
        } else if (checkId == R.id.rb_50_P_capital) {
            selectedValue = 50 / 100f;
        } else if (checkId == R.id.rb_100_P_capital) {
            selectedValue = 100 / 100f;
        } else {
            selectedValue = -1f;
        }
    }

    //逆向
    private void rgPContraryChildValue(int checkId) {
        // Same 0.1 to 1.0 scale as the capital options, with -1 for any other id.
        if (checkId == R.id.rb_l0_P_contrary) {
            selectedValue = 10 / 100f;

        } else if (checkId == R.id.rb_20_P_contrary) {
            selectedValue = 20 / 100f;
        } else if (checkId == R.id.rb_30_P_contrary) {
            selectedValue = 30 / 100f;
        } else if (checkId == R.id.rb_50_P_contrary) {
            selectedValue = 50 / 100f;
        } else if (checkId == R.id.rb_100_P_contrary) {
            selectedValue = 100 / 100f;
        } else {
            selectedValue = -1f;
        }
    }

    //顺减
    private void rgPReduceChildValue(int checkId) {
        // Same five fractions; rb_50_P_reduce gives 0.5.
        if (checkId == R.id.rb_l0_P_reduce) {
            selectedValue = 10 / 100f;

        } else if (checkId == R.id.rb_20_P_reduce) {
            selectedValue = 20 / 100f;
        } else if (checkId == R.id.rb_30_P_reduce) {
            selectedValue = 30 / 100f;
        } else if (checkId == R.id.rb_50_P_reduce) {
            selectedValue = 50 / 100f;
        } else if (checkId == R.id.rb_100_P_reduce) {
            selectedValue = 100 / 100f;
        } else {
            selectedValue = -1f;
        }
    }

    //顺加
    private void rgPAddChildValue(int checkId) {
        // Same five fractions; rb_20_P_add gives 0.2.
        if (checkId == R.id.rb_l0_P_add) {
            selectedValue = 10 / 100f;

        } else if (checkId == R.id.rb_20_P_add) {
            selectedValue = 20 / 100f;
        } else if (checkId == R.id.rb_30_P_add) {
            selectedValue = 30 / 100f;
        } else if (checkId == R.id.rb_50_P_add) {
            selectedValue = 50 / 100f;
        } else if (checkId == R.id.rb_100_P_add) {
            selectedValue = 100 / 100f;
        } else {
            selectedValue = -1f;
        }
    }

    //开仓比例子选项
    private void rgNumOpenChildValue(int checkId) {
        // Same five fractions for type 1; rb_30_open gives 0.3.
        if (checkId == R.id.rb_l0_open) {
            selectedValue = 10 / 100f;

        } else if (checkId == R.id.rb_20_open) {
            selectedValue = 20 / 100f;
        } else if (checkId == R.id.rb_30_open) {
            selectedValue = 30 / 100f;
        } else if (checkId == R.id.rb_50_open) {
            selectedValue = 50 / 100f;
        } else if (checkId == R.id.rb_100_open) {
            selectedValue = 100 / 100f;
        } else {
            selectedValue = -1f;
        }
    }

    //数量子项选择
    private void rgNumChildValue(int checkId) {
        // Whole quantities 1, 10, 50 or 100; unlike the other value methods, an id matching none
        // of the options falls back to 1, not -1.
        if (checkId == R.id.rb_l) {
            selectedValue = 1f;
        } else if (checkId == R.id.rb_10) {
            selectedValue = 10f;
        } else if (checkId == R.id.rb_50) {
            selectedValue = 50f;
        } else if (checkId == R.id.rb_100) {
            selectedValue = 100f;
        } else if(checkId == -1){
            selectedValue = -1f;
        }
        else {
            selectedValue = 1f;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog starts, so it is fetched here rather than in
        // onCreateView.
        window = Objects.requireNonNull(getDialog()).getWindow();
        // 一定要设置Background，如果不设置，window属性设置无效
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        // Applies the popup_window_bottom_anim style, then pins the dialog to the bottom edge.
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so the dialog spans
        // the screen.
        params.width = this.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding makes updateTypeView return early once the views are gone, so
        // setPositionList after this point only stores its data.
        super.onDestroyView();
        binding = null;
    }
}
