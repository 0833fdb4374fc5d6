/*
 * Bottom-sheet dialog where the user picks how an order quantity is sized: one of ten sizing
 * types, a preset value for that type, and for the three P types also a net, long or short
 * sub-choice. Checking a type in rgType shows that type's value group, hides the others and
 * replays the group's check, so selectedValue follows the group on screen. The host passes a
 * position list, an order type and a hash code through setPositionList, and updateTypeView hides
 * or disables types that these inputs cannot support, falling back to type 0. Tapping tvClose
 * hands type, value, PType and the cbNum flag to the registered IRadioCheckInterface and
 * dismisses; tvCancel only dismisses.
 */
package com.garriro.tbleader.view.dialog;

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

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.FragmentDialogMakeOrderNumberBinding;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;

import java.util.List;

/**
 * The fields live on the fragment and outlast its view, while binding is valid only between
 * onCreateView and onDestroyView.
 */
public class MakeOrderNumberDialogFragment extends DialogFragment {
    /**
     * Value of the checked preset in the visible value group, or -1 when that group is cleared or
     * reports an id it does not know; it stays 0.0 only until a value listener first runs, since
     * no mapper yields 0, and initView relies on that.
     */
    private float selectedValue;
    /**
     * Index 0 to 9 of the checked sizing type, in the order of the rgType cases, from 0 for
     * rb_type_number to 9 for rb_type_lever.
     */
    private int currentSelectedType;
    /**
     * Type that was current when tvClose last reported a result; together with isEditChanged it
     * decides whether returning to a type restores or clears its value.
     */
    private int lastType;
    /**
     * Sub-choice for the P types, 0 net, 1 long, 2 short, set by rgPAddChild; it is reported on
     * every confirm, even for types that keep that group hidden.
     */
    private int PType;
    /**
     * Cached in onStart and used only there.
     */
    private Window window;
    /**
     * Set only through setEditChanged; when true, returning to the type confirmed last time clears
     * that type's value instead of restoring it.
     */
    private boolean isEditChanged;
    private FragmentDialogMakeOrderNumberBinding binding;
    /**
     * Called on tvClose without a null check, so it has to be set before that button can be
     * tapped.
     */
    private IRadioCheckInterface radioCheckInterface;
    /**
     * Mirrors cbNum and is reported as the last callback argument; it reads true until the
     * checkbox first changes.
     */
    private boolean isOne = true;

    /**
     * Inputs of setPositionList, kept so updateTypeView can apply them again once the view exists.
     */
    private List<TbQuantPositionBean> mPositionList;
    /**
     * 0 shows the open and P types; any other value hides those four.
     */
    private int mOrderType;
    /**
     * Position whose hash code, as a string, equals mCurrentHashCode, or null; updateTypeView
     * recomputes it on each call.
     */
    private TbQuantPositionBean mPositionBean;
    private String mCurrentHashCode;

    /**
     * Receives the confirmed choice: selectedType 0 to 9, selectedValue the mapped preset or -1,
     * pType 0 to 2, and isOne the cbNum state.
     */
    public interface IRadioCheckInterface {
        void currentCheckedValue(int selectedType, float selectedValue, int pType, boolean isOne);
    }

    /**
     * The argument bundle stays empty and nothing reads it back, so every input arrives through
     * the setters.
     */
    public static MakeOrderNumberDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        MakeOrderNumberDialogFragment rightDialogFragment = new MakeOrderNumberDialogFragment();
        rightDialogFragment.setArguments(bundle);
        return rightDialogFragment;
    }

    /**
     * The listener is a plain field rather than an argument, so a fragment the system rebuilds
     * from saved state comes back without it.
     */
    public void setCheckChangedListener(IRadioCheckInterface listener) {
        this.radioCheckInterface = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog gets its content view, which
        // DialogFragment sets only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; the final width and gravity come from the window settings
        // applied in onStart.
        binding = FragmentDialogMakeOrderNumberBinding.inflate(inflater);
        // initView registers every listener and applies pending position data, so it needs binding
        // assigned first.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Each case makes only its own value group visible, sets currentSelectedType, and then
        // replays or clears that group's check; rgPAddChild is shown only for types 2, 3 and 4.
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type_number:// 手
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
                        // The type is stored before the check below because the comparison with
                        // lastType reads it.
                        currentSelectedType = 0;
                        // Clearing and re-checking the same id fires rgNum's listener, first with
                        // -1 and then with the id, so selectedValue is recomputed from this group
                        // instead of keeping the previous group's number. For example, with rb_50
                        // checked earlier and type 5 then showing 0.5, switching back here without
                        // edit mode sets selectedValue to 50 again.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgNum.getCheckedRadioButtonId();
                            binding.rgNum.clearCheck();
                            binding.rgNum.check(checkedRadioButtonId);
                        } else {
                            // check(-1) clears the group, so its listener sets selectedValue to -1
                            // and the user has to pick a value anew.
                            binding.rgNum.check(-1);
                        }
                        break;
                    case R.id.rb_type_number_open:// 手（开仓）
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
                        currentSelectedType = 1;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        // Same replay-or-clear rule as type 0, applied to rgNumOpen.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgNumOpen.getCheckedRadioButtonId();
                            binding.rgNumOpen.clearCheck();
                            binding.rgNumOpen.check(checkedRadioButtonId);
                        } else {
                            binding.rgNumOpen.check(-1);
                        }
                        break;
                    case R.id.rb_type_P_add:// P加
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
                        // Add, reduce and contrary also show the net, long and short sub-choice
                        // that fills PType.
                        binding.rgPAddChild.setVisibility(View.VISIBLE);
                        // Same replay-or-clear rule, applied to rgPAdd.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgPAdd.getCheckedRadioButtonId();
                            binding.rgPAdd.clearCheck();
                            binding.rgPAdd.check(checkedRadioButtonId);
                        } else {
                            binding.rgPAdd.check(-1);
                        }
                        break;
                    case R.id.rb_type_P_reduce:// P减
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
                        binding.rgPAddChild.setVisibility(View.VISIBLE);
                        // Same replay-or-clear rule, applied to rgPReduce.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgPReduce.getCheckedRadioButtonId();
                            binding.rgPReduce.clearCheck();
                            binding.rgPReduce.check(checkedRadioButtonId);
                        } else {
                            binding.rgPReduce.check(-1);
                        }
                        break;
                    case R.id.rb_type_P_contrary:// P反手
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
                        // Same replay-or-clear rule, applied to rgPContrary.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgPContrary.getCheckedRadioButtonId();
                            binding.rgPContrary.clearCheck();
                            binding.rgPContrary.check(checkedRadioButtonId);
                        } else {
                            binding.rgPContrary.check(-1);
                        }
                        break;
                    case R.id.rb_type_capital:// 使用资金P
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
                        currentSelectedType = 5;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        // Same replay-or-clear rule, applied to rgPCapital.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgPCapital.getCheckedRadioButtonId();
                            binding.rgPCapital.clearCheck();
                            binding.rgPCapital.check(checkedRadioButtonId);
                        } else {
                            binding.rgPCapital.check(-1);
                        }
                        break;
                    case R.id.rb_type_bond:// 债券按面值（万元）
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
                        // Same replay-or-clear rule, applied to rgBond.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgBond.getCheckedRadioButtonId();
                            binding.rgBond.clearCheck();
                            binding.rgBond.check(checkedRadioButtonId);
                        } else {
                            binding.rgBond.check(-1);
                        }
                        break;
                    case R.id.rb_type_risk:// 风险度 %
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
                        // Same replay-or-clear rule, applied to rgRisk.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgRisk.getCheckedRadioButtonId();
                            binding.rgRisk.clearCheck();
                            binding.rgRisk.check(checkedRadioButtonId);
                        } else {
                            binding.rgRisk.check(-1);
                        }
                        break;
                    case R.id.rb_type_market_value:// 股债按市值（万元）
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
                        // Same replay-or-clear rule, applied to rgMarketValue.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgMarketValue.getCheckedRadioButtonId();
                            binding.rgMarketValue.clearCheck();
                            binding.rgMarketValue.check(checkedRadioButtonId);
                        } else {
                            binding.rgMarketValue.check(-1);
                        }
                        break;
                    case R.id.rb_type_lever:// 按杠杆（倍率）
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
                        currentSelectedType = 9;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        // Same replay-or-clear rule, applied to rgLever.
                        if (!isEditChanged || lastType != currentSelectedType) {
                            int checkedRadioButtonId = binding.rgLever.getCheckedRadioButtonId();
                            binding.rgLever.clearCheck();
                            binding.rgLever.check(checkedRadioButtonId);
                        } else {
                            binding.rgLever.check(-1);
                        }
                        break;
                }
            }
        });
        // All ten value listeners write the same selectedValue field, so the group that fired last
        // decides what tvClose reports; a cleared group gives -1.
        binding.rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgNumChildValue(checkedId);
                }

            }
        });
        binding.rgNumOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgNumOpenChildValue(checkedId);
                }

            }
        });
        binding.rgPAdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPAddChildValue(checkedId);
                }

            }
        });
        binding.rgPReduce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPReduceChildValue(checkedId);
                }

            }
        });
        binding.rgPContrary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPContraryChildValue(checkedId);
                }

            }
        });
        binding.rgPCapital.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPCapitalChildValue(checkedId);
                }

            }
        });
        binding.rgBond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgBondChildValue(checkedId);
                }

            }
        });
        binding.rgRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgRiskChildValue(checkedId);
                }

            }
        });
        binding.rgMarketValue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgMarketValueChildValue(checkedId);
                }

            }
        });
        binding.rgLever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgLeverChildValue(checkedId);
                }

            }
        });
        // An id outside the three cases, such as -1 when the group is cleared, leaves PType as it
        // was.
        binding.rgPAddChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_add_child_net:
                        PType = 0;
                        break;
                    case R.id.rb_add_child_long:
                        PType = 1;
                        break;
                    case R.id.rb_add_child_short:
                        PType = 2;
                        break;
                }
            }
        });
        // Only stores the state for the callback; nothing else in the dialog reads isOne.
        binding.cbNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isOne = b;
            }
        });
        // Holds only while no value listener has run, in practice on the first view creation.
        // Checking these buttons runs the listeners registered above, so rbTypeNumber sets type 0
        // and rbL sets selectedValue to 1; the listeners therefore have to be registered before
        // these calls.
        if (currentSelectedType == 0 && selectedValue == 0.0f) {// 默认“手”模块“L”
            binding.rbTypeNumber.setChecked(true);
            binding.rbL.setChecked(true);
        }

        // Dismisses without calling the listener; values the user changed stay in the fields, but
        // lastType keeps its previous value.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MakeOrderNumberDialogFragment.this.dismiss();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before reporting, so a later return to this type while isEditChanged is
                // set clears its value.
                lastType = currentSelectedType;
                // Reports the fields as they stand, so selectedValue can be -1 when the visible
                // group has nothing checked.
                radioCheckInterface.currentCheckedValue(currentSelectedType, selectedValue, PType, isOne);
                MakeOrderNumberDialogFragment.this.dismiss();
            }
        });

        // Applies position data that setPositionList received before this view existed.
        updateTypeView();
    }

    /**
     * 根据持仓设置委托类型显示
     */
    public void setPositionList(List<TbQuantPositionBean> positionList, int orderType, String currentHashCode) {
        // The list itself is stored, not a copy; updateTypeView runs at once if the view exists,
        // otherwise initView runs it later.
        mPositionList = positionList;
        mOrderType = orderType;
        mCurrentHashCode = currentHashCode;
        updateTypeView();
    }

    /**
     * 是否要重置委托数量和类型选择
     */
    public void setEditChanged(boolean editChanged) {
        // Only stored; it takes effect the next time a type is checked in rgType.
        isEditChanged = editChanged;
    }

    /**
     * Returns early while there is no view; setPositionList may be called before onCreateView or
     * after onDestroyView, and initView calls this again.
     */
    private void updateTypeView() {
        if (binding == null) {
            return;
        }
        // Cleared first so a match from an earlier list or hash code cannot carry over.
        mPositionBean = null;
        // Only these four types depend on the order type; the others keep the visibility set in
        // the layout.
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

        // The first position whose getHashCode(), turned into a string, equals mCurrentHashCode
        // wins; a null or empty list or an empty hash code leaves no match.
        if (mPositionList != null && mPositionList.size() > 0 && !TextUtils.isEmpty(mCurrentHashCode)) {
            for (int i = 0; i < mPositionList.size(); i++) {
                TbQuantPositionBean temp = mPositionList.get(i);
                if ((temp.getHashCode() + "").equals(mCurrentHashCode)) {
                    mPositionBean = temp;
                    break;
                }
            }
        }
        // Without a matching position the P types cannot be chosen, and a P type that was checked
        // falls back to type 0 through resetUnavailableType.
        if (mPositionBean == null) {
            binding.rbTypePAdd.setEnabled(false);
            binding.rbTypePReduce.setEnabled(false);
            binding.rbTypePContrary.setEnabled(false);
            resetUnavailableType();
            return;
        }
        // netPosition holds the long available quantity; with the short quantity it decides which
        // sub-choices stay enabled.
        int netPosition = mPositionBean.getLongAvailableQuantity();
        int shortAvailableQuantity = mPositionBean.getShortAvailableQuantity();
        // Nothing available on either side disables the three P types, though their sub-choice
        // buttons keep their last state.
        if (netPosition == 0 && shortAvailableQuantity == 0) {
            binding.rbTypePAdd.setEnabled(false);
            binding.rbTypePReduce.setEnabled(false);
            binding.rbTypePContrary.setEnabled(false);
        } else {
            binding.rbTypePAdd.setEnabled(true);
            binding.rbTypePReduce.setEnabled(true);
            binding.rbTypePContrary.setEnabled(true);
            // Both sides held: net is disabled only when the quantities are equal, for example 5
            // long and 5 short, and a checked net then moves to long; with 5 long and 3 short all
            // three stay enabled.
            if (netPosition > 0 && shortAvailableQuantity > 0) {
                if (netPosition == shortAvailableQuantity) {
                    binding.rbAddChildNet.setEnabled(false);
                    if (binding.rbAddChildNet.isChecked()) {
                        binding.rbAddChildLong.setChecked(true);
                    }
                } else {
                    binding.rbAddChildNet.setEnabled(true);
                }
                binding.rbAddChildLong.setEnabled(true);
                binding.rbAddChildShort.setEnabled(true);
            } else if (netPosition > 0 && shortAvailableQuantity == 0) {
                binding.rbAddChildNet.setEnabled(true);
                binding.rbAddChildLong.setEnabled(true);
                binding.rbAddChildShort.setEnabled(false);
                if (binding.rbAddChildShort.isChecked()) {
                    binding.rbAddChildLong.setChecked(true);
                }
            } else {
                // Every other mix, for example 0 long and 4 short: long is disabled, and a checked
                // long moves to short, which sets PType to 2.
                binding.rbAddChildNet.setEnabled(true);
                binding.rbAddChildLong.setEnabled(false);
                binding.rbAddChildShort.setEnabled(true);
                if (binding.rbAddChildLong.isChecked()) {
                    binding.rbAddChildShort.setChecked(true);
                }
            }
        }
        // Runs after the enabling above, so a type that is hidden by mOrderType or disabled here
        // is reset as well.
        resetUnavailableType();
    }

    // A checked type that is now hidden or disabled falls back to type 0.
    private void resetUnavailableType() {
        // When nothing is checked the id is -1 and findViewById returns null, so an empty
        // selection is left alone.
        View checkedType = binding.rgType.findViewById(binding.rgType.getCheckedRadioButtonId());
        if (checkedType != null && (checkedType.getVisibility() != View.VISIBLE || !checkedType.isEnabled())) {
            // Checking rb_type_number runs the rgType listener, which shows rgNum and recomputes
            // selectedValue from it.
            binding.rgType.check(R.id.rb_type_number);
        }
    }

    /**
     * Lever labels are divided by 100: 50 gives 0.5 and 5 gives 0.05; any other id gives -1.
     */
    private void rgLeverChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_50_lever: // 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_lever: // 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_10_lever: // 10
                selectedValue = 0.1f;
                break;
            case R.id.rb_5_lever: // 5
                selectedValue = 0.05f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Labels are counted in units of ten thousand and become plain amounts: 100 gives 1,000,000,
     * 10 gives 100,000 and l gives 10,000.
     */
    private void rgMarketValueChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_market_value: // 100
                selectedValue = 1000000f;
                break;
            case R.id.rb_50_market_value: // 50
                selectedValue = 500000f;
                break;
            case R.id.rb_10_market_value: // 10
                selectedValue = 100000f;
                break;
            case R.id.rb_l_market_value: // l
                selectedValue = 10000f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Risk percentages become fractions: 50 gives 0.5, 10 gives 0.1 and l gives 0.01.
     */
    private void rgRiskChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_50_risk: // 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_risk: // 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_10_risk: // 10
                selectedValue = 0.1f;
                break;
            case R.id.rb_l_risk: // l
                selectedValue = 0.01f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same scale as market value, each label times 10,000, so 50 gives 500,000.
     */
    private void rgBondChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_bond: // 100
                selectedValue = 1000000f;
                break;
            case R.id.rb_50_bond: // 50
                selectedValue = 500000f;
                break;
            case R.id.rb_10_bond: // 10
                selectedValue = 100000f;
                break;
            case R.id.rb_l_bond: // l
                selectedValue = 10000f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Proportion presets, also used by the contrary, reduce, add and open groups: 100 gives 1, 20
     * gives 0.2 and l0 gives 0.1; any other id gives -1.
     */
    private void rgPCapitalChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_P_capital: // 100
                selectedValue = 1;
                break;
            case R.id.rb_50_P_capital: // 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_P_capital: // 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_20_P_capital: // 20
                selectedValue = 0.2f;
                break;
            case R.id.rb_l0_P_capital: // l0
                selectedValue = 0.1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same proportion table as capital, for the contrary type.
     */
    private void rgPContraryChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_P_contrary: // 100
                selectedValue = 1;
                break;
            case R.id.rb_50_P_contrary: // 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_P_contrary: // 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_20_P_contrary: // 20
                selectedValue = 0.2f;
                break;
            case R.id.rb_l0_P_contrary: // l0
                selectedValue = 0.1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same proportion table as capital, for the reduce type.
     */
    private void rgPReduceChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_P_reduce: // 100
                selectedValue = 1;
                break;
            case R.id.rb_50_P_reduce: // 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_P_reduce: // 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_20_P_reduce: // 20
                selectedValue = 0.2f;
                break;
            case R.id.rb_l0_P_reduce: // l0
                selectedValue = 0.1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same proportion table as capital, for the add type.
     */
    private void rgPAddChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_P_add: // 100
                selectedValue = 1;
                break;
            case R.id.rb_50_P_add: // 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_P_add: // 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_20_P_add: // 20
                selectedValue = 0.2f;
                break;
            case R.id.rb_l0_P_add: // l0
                selectedValue = 0.1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same proportion table as capital, for the open type.
     */
    private void rgNumOpenChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100_open:// 100
                selectedValue = 1;
                break;
            case R.id.rb_50_open:// 50
                selectedValue = 0.5f;
                break;
            case R.id.rb_30_open:// 30
                selectedValue = 0.3f;
                break;
            case R.id.rb_20_open:// 20
                selectedValue = 0.2f;
                break;
            case R.id.rb_l0_open:// l0
                selectedValue = 0.1f;
                break;
            default:
                selectedValue = -1;
                break;
        }

    }

    /**
     * Hand counts are absolute, not fractions: rb_100 gives 100 and rb_l gives 1. Unlike the other
     * mappers, an unlisted id gives 1 rather than -1.
     */
    private void rgNumChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_100:// 100
                selectedValue = 100;
                break;
            case R.id.rb_50:// 50
                selectedValue = 50;
                break;
            case R.id.rb_10:// 10
                selectedValue = 10;
                break;
            case R.id.rb_l:// l
                selectedValue = 1;
                break;
            case -1:
                selectedValue = -1;
                break;
            default:
                selectedValue = 1;
                break;
        }
    }

    /**
     * Styles the window once the dialog exists: transparent background, the
     * popup_window_bottom_anim animations, bottom gravity and full display width.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // Uses the display's full pixel width, so the panel spans the screen whatever width the
        // layout asks for.
        wl.width = this.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without a binding, later setPositionList calls skip the view work; the stored inputs are
        // applied again when onCreateView next runs initView.
        binding = null;
    }
}
