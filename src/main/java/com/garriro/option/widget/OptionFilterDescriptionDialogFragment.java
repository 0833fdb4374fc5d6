/*
 * Shows a title-less dialog with a transparent window background, built from its view binding,
 * that closes itself when its close area is tapped; newInstance takes no arguments and returns a
 * fresh fragment each time.
 */
package com.garriro.option.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.option.databinding.DialogOptionFilterDescriptionFragmentBinding;

/**
 * The option strategy filter's explanation: a plain dialog with its text and a close button.
 */
public class OptionFilterDescriptionDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView, which is also where the click listener is attached, so onClick always
     * finds it assigned.
     */
    private DialogOptionFilterDescriptionFragmentBinding binding;

    public static OptionFilterDescriptionDialogFragment newInstance() {
        return new OptionFilterDescriptionDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removing the title and clearing the window background leave only the layout's own
        // content visible, without the default dialog frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogOptionFilterDescriptionFragmentBinding.inflate(inflater, container, false);
        binding.rlClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Compares by reference against the one view this listener was registered on.
        if (v == binding.rlClose) {
            dismiss();
        }
    }
}
