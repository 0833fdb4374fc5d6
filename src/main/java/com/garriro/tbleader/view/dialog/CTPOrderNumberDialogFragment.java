/*
 * Presents a bottom-anchored dialog where the user picks an order-size rule. A top radio group
 * selects one of ten types (0–9); each type shows its own child group, whose checked button
 * becomes a float in selectedValue. For types 2, 3 and 4 an extra group sets PType, and a checkbox
 * sets isOne. The confirm view stores the type as lastType, hands all four values to the
 * IRadioCheckInterface listener and dismisses. setPositionList supplies the positions, order type
 * and instrument ID that updateTypeView uses to hide or disable type buttons, whether the view
 * exists yet or not.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.databinding.FragmentDialogMakeOrderNumberBinding;

import java.util.List;

/**
 * Every field except binding lives on the fragment instance, so the chosen type, value and flags
 * survive onDestroyView and carry into a later reinflated view.
 */
public class CTPOrderNumberDialogFragment extends DialogFragment {
    /**
     * Derived from the checked child button of the visible group, and -1 when that group has no
     * check. Its unit depends on the type: a count for type 0, a fraction such as 0.1 for types
     * 1–5, 7 and 9, and a multiple of 10000 for types 6 and 8.
     */
    private float selectedValue;
    /**
     * Index 0–9 of the checked type button, assigned in the rgType listener in the order its cases
     * appear.
     */
    private int currentSelectedType;
    /**
     * Dialog window, captured in onStart so its background, animation and layout can be set.
     */
    private Window window;
    private FragmentDialogMakeOrderNumberBinding binding;
    /**
     * Type that was current at the last confirm tap; starts at 0. Compared with
     * currentSelectedType to decide whether a child group is cleared or re-evaluated.
     */
    private int lastType;
    /**
     * When true, choosing the type that was last confirmed clears its child group instead of
     * re-evaluating the checked option.
     */
    private boolean isEditChanged;
    private IRadioCheckInterface radioCheckInterface;
    /**
     * Mirrors cbNum's checked state; stays true until the checkbox reports a change.
     */
    private boolean isOne = true;
    /**
     * 0, 1 or 2 from the net, long or short child button; passed to the listener as it stands,
     * whatever type is chosen.
     */
    private int PType;

    /**
     * Positions searched by instrument ID in updateTypeView.
     */
    private List<PositionField> mPositionList;
    /**
     * 0 shows the type buttons for types 1–4; any other value hides them.
     */
    private int mOrderType;
    /**
     * Instrument ID compared against each position's instrument ID.
     */
    private String mCurrentMember;
    /**
     * Match found by the latest updateTypeView call, or null when there is none.
     */
    private PositionField mPositionBean;

    /**
     * Creates the fragment with an empty argument bundle; every input arrives later through the
     * setters.
     */
    public static CTPOrderNumberDialogFragment newInstance() {
        Bundle args = new Bundle();
        CTPOrderNumberDialogFragment fragment = new CTPOrderNumberDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The confirm handler calls this listener directly, so it has to be set before the user can
     * tap confirm.
     */
    public void setCheckChangedListener(IRadioCheckInterface listener) {
        radioCheckInterface = listener;
    }

    /**
     * Receives the confirmed choice: the type index 0–9, the derived value or -1, the PType index
     * and the checkbox state.
     */
    public interface IRadioCheckInterface {
        void currentCheckedValue(int type, float selectedValue, int PType, boolean isOne);
    }

    /**
     * Inflates the layout through view binding and wires every listener before handing back the
     * root view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features such as removing the title must be requested before the dialog's content
        // is set, which is why this runs before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogMakeOrderNumberBinding.inflate(inflater);
        // Has to follow inflation, since initView reads binding throughout.
        initView();
        return binding.getRoot();
    }

    /**
     * Attaches listeners in a fixed order: the type group, then each child group, then the PType
     * group and the checkbox. The default checks made afterwards therefore reach listeners that
     * already exist. The method ends with updateTypeView, so positions supplied before inflation
     * take effect.
     */
    private void initView() {
        // Each case shows exactly one child value group, hides the other nine, shows rgPAddChild
        // only for types 2, 3 and 4, and records the type index. The child group is then either
        // cleared or re-checked, and in both paths its own listener rewrites selectedValue, so
        // switching types never leaves the previous type's value behind.
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type_number:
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
                        // Example: with isEditChanged true and the last confirm on type 0,
                        // choosing type 0 again clears rgNum. Its listener receives -1, and
                        // selectedValue stays -1 until a child option is picked.
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgNum.check(-1);
                        } else {
                            // re-check the current option so its listener recomputes selectedValue
                            int id = binding.rgNum.getCheckedRadioButtonId();
                            // check with the id that is already checked does not notify the
                            // listener, so clearing first forces two callbacks, -1 and then id. If
                            // nothing was checked, id is -1 and selectedValue ends at -1.
                            binding.rgNum.clearCheck();
                            binding.rgNum.check(id);
                        }
                        break;
                    case R.id.rb_type_number_open:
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
                        // Unlike types 2–4, this type hides the PType group.
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgNumOpen.check(-1);
                        } else {
                            int id = binding.rgNumOpen.getCheckedRadioButtonId();
                            binding.rgNumOpen.clearCheck();
                            binding.rgNumOpen.check(id);
                        }
                        break;
                    case R.id.rb_type_P_add:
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
                        // Types 2, 3 and 4 share this one PType group, so its checked button and
                        // PType carry over between them.
                        binding.rgPAddChild.setVisibility(View.VISIBLE);

                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPAdd.check(-1);
                        } else {
                            int id = binding.rgPAdd.getCheckedRadioButtonId();
                            binding.rgPAdd.clearCheck();
                            binding.rgPAdd.check(id);
                        }
                        break;
                    case R.id.rb_type_P_reduce:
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
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPReduce.check(-1);
                        } else {
                            int id = binding.rgPReduce.getCheckedRadioButtonId();
                            binding.rgPReduce.clearCheck();
                            binding.rgPReduce.check(id);
                        }
                        break;
                    case R.id.rb_type_P_contrary:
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
                            int id = binding.rgPContrary.getCheckedRadioButtonId();
                            binding.rgPContrary.clearCheck();
                            binding.rgPContrary.check(id);
                        }
                        break;
                    case R.id.rb_type_capital:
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
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPCapital.check(-1);
                        } else {
                            int id = binding.rgPCapital.getCheckedRadioButtonId();
                            binding.rgPCapital.clearCheck();
                            binding.rgPCapital.check(id);
                        }
                        break;
                    // Types 6 and 8 produce values in units of 10000 rather than fractions.
                    case R.id.rb_type_bond:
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
                            int id = binding.rgBond.getCheckedRadioButtonId();
                            binding.rgBond.clearCheck();
                            binding.rgBond.check(id);
                        }
                        break;
                    // Types 7 and 9 turn percent options into fractions of 1.
                    case R.id.rb_type_risk:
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
                            int id = binding.rgRisk.getCheckedRadioButtonId();
                            binding.rgRisk.clearCheck();
                            binding.rgRisk.check(id);
                        }
                        break;
                    case R.id.rb_type_market_value:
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
                            int id = binding.rgMarketValue.getCheckedRadioButtonId();
                            binding.rgMarketValue.clearCheck();
                            binding.rgMarketValue.check(id);
                        }
                        break;
                    case R.id.rb_type_lever:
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
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgLever.check(-1);
                        } else {
                            int id = binding.rgLever.getCheckedRadioButtonId();
                            binding.rgLever.clearCheck();
                            binding.rgLever.check(id);
                        }
                        break;
                }
            }
        });

        // Every child listener maps -1 (no check) to selectedValue -1 and passes any real id to
        // its matching conversion method, so the group whose listener fired last decides the
        // value.
        binding.rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgNumChildValue(checkedId);
                }
            }
        });
        binding.rgNumOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgNumOpenChildValue(checkedId);
                }
            }
        });
        binding.rgPAdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPAddChildValue(checkedId);
                }
            }
        });
        binding.rgPReduce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPReduceChildValue(checkedId);
                }
            }
        });
        binding.rgPContrary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPContraryChildValue(checkedId);
                }
            }
        });

        binding.rgPCapital.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPCapitalChildValue(checkedId);
                }
            }
        });

        binding.rgBond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgBondChildValue(checkedId);
                }
            }
        });

        binding.rgRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgRiskChildValue(checkedId);
                }
            }
        });

        binding.rgMarketValue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgMarketValueChildValue(checkedId);
                }
            }
        });

        binding.rgLever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgLeverChildValue(checkedId);
                }
            }
        });

        // Ids outside the three cases, including -1 from a cleared group, leave PType unchanged.
        binding.rgPAddChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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

        // isOne follows every toggle of the checkbox.
        binding.cbNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOne = isChecked;
            }
        });

        // On the first inflation both fields are still 0, so the number type and its first option
        // are checked. The type listener runs first and sets selectedValue to -1 because rgNum is
        // empty. Checking rbL then calls rgNumChildValue, which sets the value to 1. No mapping
        // yields 0, so this block does not run on later inflations.
        if (currentSelectedType == 0 && selectedValue == 0) {
            binding.rbTypeNumber.setChecked(true);
            binding.rbL.setChecked(true);
        }
        // Cancel discards the choice and leaves lastType and the listener untouched.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastType is recorded before notifying, so the next isEditChanged comparison uses
                // this confirm.
                lastType = currentSelectedType;
                // Sends the fields as they stand; selectedValue may be -1 when the visible group
                // has no check.
                radioCheckInterface.currentCheckedValue(currentSelectedType, selectedValue, PType, isOne);
                dismiss();
            }
        });

        // Applies any order type and positions that setPositionList stored while binding was still
        // null.
        updateTypeView();
    }

    /**
     * Stores the inputs and refreshes the type buttons right away when the view exists; otherwise
     * initView applies them after inflation.
     */
    public void setPositionList(List<PositionField> positionList, int orderType, String currentMember) {
        mPositionList = positionList;
        mOrderType = orderType;
        mCurrentMember = currentMember;
        updateTypeView();
    }

    /**
     * Read only inside the rgType listener, so a change takes effect at the next type selection.
     */
    public void setEditChanged(boolean editChanged) {
        isEditChanged = editChanged;
    }

    /**
     * Decides which type buttons can be used and which PType options are allowed. If the checked
     * type now points at a hidden or disabled button, the selection moves back to type 0. Only the
     * buttons for types 1–4 and the PType children are touched here; types 0 and 5–9 stay as the
     * layout defines them.
     */
    private void updateTypeView() {
        // Called from setPositionList, which may run before inflation or after onDestroyView.
        if (binding == null) {
            return;
        }
        // Reset so a match from an earlier list or instrument cannot survive a call that finds
        // none.
        mPositionBean = null;

        // Example: order type 1 hides the buttons for types 1–4, leaving types 0 and 5–9 to choose
        // from.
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

        // A null or empty list, or an empty instrument ID, skips the search and leaves
        // mPositionBean null.
        if (mPositionList != null && mPositionList.size() > 0 && !TextUtils.isEmpty(mCurrentMember)) {
            for (int i = 0; i < mPositionList.size(); i++) {
                // The first entry whose instrument ID equals mCurrentMember wins; later entries
                // with the same ID are ignored.
                if (mPositionList.get(i).getInstrumentID().equals(mCurrentMember)) {
                    mPositionBean = mPositionList.get(i);
                    break;
                }
            }
        }

        // Without a matching position, the buttons for types 2–4 are disabled, on top of being
        // hidden when mOrderType is not 0.
        if (mPositionBean == null) {
            binding.rbTypePAdd.setEnabled(false);
            binding.rbTypePReduce.setEnabled(false);
            binding.rbTypePContrary.setEnabled(false);

        } else {
            int longPosition = mPositionBean.getLongPosition();
            int shortPosition = mPositionBean.getShortPosition();

            // A position with zero long and zero short counts the same as no position.
            if (longPosition == 0 && shortPosition == 0) {
                binding.rbTypePAdd.setEnabled(false);
                binding.rbTypePReduce.setEnabled(false);
                binding.rbTypePContrary.setEnabled(false);

            } else {
                binding.rbTypePAdd.setEnabled(true);
                binding.rbTypePReduce.setEnabled(true);
                binding.rbTypePContrary.setEnabled(true);

                // Example: long 5 and short 5 disables the net option and moves a checked net to
                // long; long 5 and short 2 keeps net enabled. Long and short stay enabled in both
                // cases.
                if (longPosition > 0 && shortPosition > 0) {
                    if (longPosition == shortPosition) {
                        binding.rbAddChildNet.setEnabled(false);
                        // Moving the check through the button fires rgPAddChild's listener, so
                        // PType changes from 0 to 1.
                        if (binding.rbAddChildNet.isChecked()) {
                            binding.rbAddChildLong.setChecked(true);
                        }
                    } else {
                        binding.rbAddChildNet.setEnabled(true);
                    }

                    binding.rbAddChildLong.setEnabled(true);
                    binding.rbAddChildShort.setEnabled(true);

                } else if (longPosition > 0 && shortPosition == 0) {
                    // Only long is held, for example long 3 and short 0: short is disabled, and a
                    // checked short moves to long, which sets PType to 1.
                    binding.rbAddChildNet.setEnabled(true);
                    binding.rbAddChildLong.setEnabled(true);
                    binding.rbAddChildShort.setEnabled(false);
                    if (binding.rbAddChildShort.isChecked()) {
                        binding.rbAddChildLong.setChecked(true);
                    }

                } else {
                    // Reached for every other combination with a non-zero side, for example long 0
                    // and short 4: long is disabled, and a checked long moves to short, which sets
                    // PType to 2.
                    binding.rbAddChildNet.setEnabled(true);
                    binding.rbAddChildLong.setEnabled(false);
                    binding.rbAddChildShort.setEnabled(true);
                    if (binding.rbAddChildLong.isChecked()) {
                        binding.rbAddChildShort.setChecked(true);
                    }

                }
            }
        }

        // A checked type that is now hidden or disabled falls back to type 0.
        int checkedTypeId = binding.rgType.getCheckedRadioButtonId();
        // When no type is checked there is nothing to correct.
        if (checkedTypeId != -1) {
            View checkedType = binding.rgType.findViewById(checkedTypeId);
            if (checkedType != null && (checkedType.getVisibility() != View.VISIBLE || !checkedType.isEnabled())) {
                // Checking rb_type_number runs the rgType listener, which shows rgNum and
                // recomputes selectedValue from it, so the value no longer reflects the removed
                // type.
                binding.rgType.check(R.id.rb_type_number);
            }
        }
    }

    /**
     * Converts a lever child id to a fraction: 5, 10, 30 or 50 percent become 0.05, 0.1, 0.3 or
     * 0.5. Float division matters here, since 5 / 100 in integers would give 0.
     */
    private void rgLeverChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_5_lever:
                selectedValue = 5f / 100;
                break;
            case R.id.rb_10_lever:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_30_lever:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_lever:
                selectedValue = 50f / 100;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Converts to a multiple of 10000: the four buttons give 10000, 100000, 500000 and 1000000.
     * The int product fits in the float field without loss at these sizes.
     */
    private void rgMarketValueChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l_market_value:
                selectedValue = 1 * 10000;
                break;
            case R.id.rb_10_market_value:
                selectedValue = 10 * 10000;
                break;
            case R.id.rb_50_market_value:
                selectedValue = 50 * 10000;
                break;
            case R.id.rb_100_market_value:
                selectedValue = 100 * 10000;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same percent-to-fraction scheme as rgLeverChildValue, but its first option is 1 percent,
     * which gives 0.01.
     */
    private void rgRiskChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l_risk:
                selectedValue = 1f / 100;
                break;
            case R.id.rb_10_risk:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_30_risk:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_risk:
                selectedValue = 50f / 100;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same mapping as rgMarketValueChildValue, applied to the bond buttons; an unknown id gives
     * -1.
     */
    private void rgBondChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l_bond:
                selectedValue = 1 * 10000;
                break;
            case R.id.rb_10_bond:
                selectedValue = 10 * 10000;
                break;
            case R.id.rb_50_bond:
                selectedValue = 50 * 10000;
                break;
            case R.id.rb_100_bond:
                selectedValue = 100 * 10000;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Five steps from 0.1 to 1.0. The full option is written as 1f, the same result as 100f / 100.
     */
    private void rgPCapitalChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_capital:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_20_P_capital:
                selectedValue = 20f / 100;
                break;
            case R.id.rb_30_P_capital:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_P_capital:
                selectedValue = 50f / 100;
                break;
            case R.id.rb_100_P_capital:
                selectedValue = 1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same five-step fraction mapping as rgPCapitalChildValue, for the contrary buttons.
     */
    private void rgPContraryChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_contrary:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_20_P_contrary:
                selectedValue = 20f / 100;
                break;
            case R.id.rb_30_P_contrary:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_P_contrary:
                selectedValue = 50f / 100;
                break;
            case R.id.rb_100_P_contrary:
                selectedValue = 1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same five-step fraction mapping as rgPCapitalChildValue, for the reduce buttons.
     */
    private void rgPReduceChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_reduce:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_20_P_reduce:
                selectedValue = 20f / 100;
                break;
            case R.id.rb_30_P_reduce:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_P_reduce:
                selectedValue = 50f / 100;
                break;
            case R.id.rb_100_P_reduce:
                selectedValue = 1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same five-step fraction mapping as rgPCapitalChildValue, for the add buttons.
     */
    private void rgPAddChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_add:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_20_P_add:
                selectedValue = 20f / 100;
                break;
            case R.id.rb_30_P_add:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_P_add:
                selectedValue = 50f / 100;
                break;
            case R.id.rb_100_P_add:
                selectedValue = 1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same five-step fraction mapping as rgPCapitalChildValue, for the open buttons of type 1.
     */
    private void rgNumOpenChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_open:
                selectedValue = 10f / 100;
                break;
            case R.id.rb_20_open:
                selectedValue = 20f / 100;
                break;
            case R.id.rb_30_open:
                selectedValue = 30f / 100;
                break;
            case R.id.rb_50_open:
                selectedValue = 50f / 100;
                break;
            case R.id.rb_100_open:
                selectedValue = 1f;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Type 0 values are whole counts, 1, 10, 50 or 100, rather than fractions. Unlike every other
     * mapping, an unknown id falls back to 1 instead of -1.
     */
    private void rgNumChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l:
                selectedValue = 1;
                break;
            case R.id.rb_10:
                selectedValue = 10;
                break;
            case R.id.rb_50:
                selectedValue = 50;
                break;
            case R.id.rb_100:
                selectedValue = 100;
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
     * Styles the dialog window each time the fragment starts: transparent background, bottom slide
     * animation, and anchoring to the bottom edge.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // Width is the full display width in pixels, read again on each start.
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets updateTypeView detect that no view exists; the other fields
        // keep their values for the next inflation.
        binding = null;
    }
}
