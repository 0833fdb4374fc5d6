/*
 * Shows a bottom dialog with a 6-column grid of emoji images loaded from the app's assets. Each
 * tap passes the adapter's value to the OnClickLister given to newInstance. The images are decoded
 * into Bitmaps in initView each time the view is created, and the close text dismisses the dialog.
 */
package com.garriro.chart.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.chart.R;
import com.garriro.chart.adapter.ChartIndexEditEmojiAdapter;
import com.garriro.chart.databinding.FragmentDialogKLineIndexEditEmojiBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KLineIndexEditEmojiDialogFragment extends DialogFragment {

    private FragmentDialogKLineIndexEditEmojiBinding mBinding;

    private Window window;

    private ChartIndexEditEmojiAdapter mAdapter;

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment recreated by the
     * system has a null listener and taps do nothing.
     */
    private OnClickLister lister;

    /**
     * Decoded images in grid order; initView appends to it.
     */
    private List<Bitmap> mList = new ArrayList<>();

    public static KLineIndexEditEmojiDialogFragment newInstance(OnClickLister lister) {
        KLineIndexEditEmojiDialogFragment fragment = new KLineIndexEditEmojiDialogFragment();
        fragment.lister = lister;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = FragmentDialogKLineIndexEditEmojiBinding.inflate(inflater);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Emoji assets are named 1.png .. 165.png
        for (int i = 0; i < 165; i++) {
            try {
                // The file name is i + 1, so the loop opens 1.png through 165.png. requireNonNull
                // throws if the fragment is not attached to a context.
                InputStream inputStream = Objects.requireNonNull(getContext()).getAssets().open((i + 1) + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                mList.add(bitmap);
                inputStream.close();
            } catch (IOException e) {
                // If any asset is missing or unreadable, view creation fails with a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
        mAdapter = new ChartIndexEditEmojiAdapter(mList, new ChartIndexEditEmojiAdapter.OnClickLister() {
            @Override
            public void itemOnClick(int resources) {
                if (lister != null) {
                    lister.onItemClick(resources);
                }
            }
        });
        // 165 images in 6 columns make 28 rows: 27 full rows and a last row of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        mBinding.rvEmoji.setLayoutManager(gridLayoutManager);
        mBinding.rvEmoji.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Receives the value the emoji adapter reports for the tapped image.
     */
    public interface OnClickLister {
        void onItemClick(int resources);
    }
}
