/*
 * Lays out rows of up to three index cards, with a math panel under each row that opens when one
 * of the row's entries is in edit mode and has detail. Binding copies the parent index object's
 * encrypt flag onto every entry. It picks each card's background from its edit state first and its
 * select state second, and hands the editing entry and the parent to mathView. Card taps and close
 * taps reach the callback with the row position, after the keyboard is dismissed if mathView's min
 * or max field has focus. setList swaps in a new row list and rebinds every row.
 */
package com.garriro.selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemGridListMathBinding;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.widget.StockSelectionMathView;
import com.garriro.selection.widget.StockSelectionTextItemView;

import java.util.List;

public class StockSelectionListMathAdapter extends RecyclerView.Adapter {
    private List<List<StockSelectionIndexObject>> mList;
    /**
     * Parent object: its encrypt flag is copied onto each bound entry, and mathView receives it as
     * the super object.
     */
    private StockSelectionIndexObject indexObject;
    private final Context mContext;
    /**
     * When true, titles use the secondary colour and showClose gets false, even for selected
     * entries. Backgrounds still follow edit and select state.
     */
    private final boolean isEncrypt;
    private final ItemClickedListenerCallback callback;

    /**
     * position in both methods is the row's adapter position, not the entry's index within the
     * row.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexObject object, int position);
        void onCloseClicked(StockSelectionIndexObject object, int position);
    }

    public StockSelectionListMathAdapter(Context context, StockSelectionIndexObject indexObject, List<List<StockSelectionIndexObject>> list, boolean isEncrypt, ItemClickedListenerCallback callback) {
        this.mContext = context;
        this.indexObject = indexObject;
        this.mList = list;
        this.isEncrypt = isEncrypt;
        this.callback = callback;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * rather than only the changed ones.
     */
    public void setList(List<List<StockSelectionIndexObject>> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemGridListMathBinding binding = LayoutItemGridListMathBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionListMathHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each adapter item is one inner list of entries, so binding works row by row.
        List<StockSelectionIndexObject> list = mList.get(position);
        StockSelectionListMathHolder listHolder = (StockSelectionListMathHolder) holder;
        // Slot visibility follows row size: a row of two entries shows item1 and item2 and hides
        // item3.
        listHolder.item1.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        listHolder.item2.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        listHolder.item3.setVisibility(list.size() > 2 ? View.VISIBLE : View.GONE);
        // Becomes true once any entry in the row is in edit mode with detail, and decides after the loop
        // whether llMath is shown.
        boolean isVisible = false;
        for (int i = 0; i < list.size(); i++) {
            StockSelectionIndexObject object = list.get(i);
            // Entries take the parent's encrypt flag before they are drawn or passed to mathView.
            object.setEncrypt(indexObject.isEncrypt());
            object.setEncrypt(indexObject.isEncrypt());
            if (!isVisible) {
                isVisible = object.isEdit() && object.getDetail() != null;
            }
            // If several entries in the row qualify, the last one wins: its node name becomes
            // llMath's tag, and it is the entry mathView is given.
            if (object.isEdit() && object.getDetail() != null) {
                listHolder.llMath.setTag(object.getNode_name());
                listHolder.mathView.setSuperObject(indexObject);
                listHolder.mathView.setIndexObject(object);
                // A null or empty count list shows the no-data placeholder in place of mathView.
                // The panel itself still opens, because isVisible is already true for this entry.
                if (object.getDetail().getCount_list() == null || object.getDetail().getCount_list().isEmpty()) {
                    listHolder.llNoData.setVisibility(View.VISIBLE);
                    listHolder.mathView.setVisibility(View.GONE);
                } else {
                    listHolder.llNoData.setVisibility(View.GONE);
                    listHolder.mathView.setVisibility(View.VISIBLE);
                    listHolder.mathView.configLineData(false, false);
                    listHolder.mathView.configEditValueAndInfo(false, true);
                }
            }
            int bgRes;
            // Edit state outranks selection: an entry that is both editing and selected gets the
            // red edit shape, not the blue selected one.
            if (object.isEdit()) {
                bgRes = R.drawable.shape_bg_red_round_5_alpha_80_stroke;
            } else {
                bgRes = object.isSelect() ? R.drawable.shape_stroke_corner_7_blue_bg_card : R.drawable.shape_stroke_corner_7_bg_card;
            }
            if (i == 0) {
                listHolder.item1.setTitle(object.getNode_name());
                // The title is blue only when the adapter is not encrypted and the entry is
                // selected; any other case gives the secondary colour. showClose receives the same
                // condition.
                listHolder.item1.setTitleColor(ResourceUtils.getColor(isEncrypt || !object.isSelect() ? R.color.base_text_second : R.color.text_blue));
                listHolder.item1.setBackground(ResourceUtils.getDrawable(bgRes));
                listHolder.item1.showClose(!isEncrypt && object.isSelect());
                // If either mathView field holds focus, the keyboard is hidden and both fields
                // lose focus before the tap is reported. That way no edit field keeps focus while
                // the callback handles the tap.
                listHolder.item1.setOnClickListener(view -> {
                    if (listHolder.mathView.getEtMin().hasFocus() || listHolder.mathView.getEtMax().hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // HIDE_NOT_ALWAYS is passed here, while the background tap below passes 0
                        // and checks the manager for null first.
                        imm.hideSoftInputFromWindow(listHolder.llBg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        listHolder.mathView.getEtMin().clearFocus();
                        listHolder.mathView.getEtMax().clearFocus();
                    }
                    if (callback != null) {
                        callback.onItemClicked(object, position);
                    }
                });
                // Uses the same keyboard handling as the card tap, but the close icon reports
                // onCloseClicked for the same entry and row position.
                listHolder.item1.ivClose.setOnClickListener(view -> {
                    if (listHolder.mathView.getEtMin().hasFocus() || listHolder.mathView.getEtMax().hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(listHolder.llBg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        listHolder.mathView.getEtMin().clearFocus();
                        listHolder.mathView.getEtMax().clearFocus();
                    }
                    if (callback != null) {
                        callback.onCloseClicked(object, position);
                    }
                });
            } else if (i == 1) {
                // The second slot is bound the same way as the first, using its own views.
                listHolder.item2.setTitle(object.getNode_name());
                listHolder.item2.setTitleColor(ResourceUtils.getColor(isEncrypt || !object.isSelect() ? R.color.base_text_second : R.color.text_blue));
                listHolder.item2.setBackground(ResourceUtils.getDrawable(bgRes));
                listHolder.item2.showClose(!isEncrypt && object.isSelect());
                listHolder.item2.setOnClickListener(view -> {
                    if (listHolder.mathView.getEtMin().hasFocus() || listHolder.mathView.getEtMax().hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(listHolder.llBg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        listHolder.mathView.getEtMin().clearFocus();
                        listHolder.mathView.getEtMax().clearFocus();
                    }
                    if (callback != null) {
                        callback.onItemClicked(object, position);
                    }
                });
                listHolder.item2.ivClose.setOnClickListener(view -> {
                    if (listHolder.mathView.getEtMin().hasFocus() || listHolder.mathView.getEtMax().hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(listHolder.llBg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        listHolder.mathView.getEtMin().clearFocus();
                        listHolder.mathView.getEtMax().clearFocus();
                    }
                    if (callback != null) {
                        callback.onCloseClicked(object, position);
                    }
                });
            } else {
                // Every entry from index 2 on binds into item3, so a row draws at most three
                // entries.
                listHolder.item3.setTitle(object.getNode_name());
                listHolder.item3.setTitleColor(ResourceUtils.getColor(isEncrypt || !object.isSelect() ? R.color.base_text_second : R.color.text_blue));
                listHolder.item3.setBackground(ResourceUtils.getDrawable(bgRes));
                listHolder.item3.showClose(!isEncrypt && object.isSelect());
                listHolder.item3.setOnClickListener(view -> {
                    if (listHolder.mathView.getEtMin().hasFocus() || listHolder.mathView.getEtMax().hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(listHolder.llBg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        listHolder.mathView.getEtMin().clearFocus();
                        listHolder.mathView.getEtMax().clearFocus();
                    }
                    if (callback != null) {
                        callback.onItemClicked(object, position);
                    }
                });
                listHolder.item3.ivClose.setOnClickListener(view -> {
                    if (listHolder.mathView.getEtMin().hasFocus() || listHolder.mathView.getEtMax().hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(listHolder.llBg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        listHolder.mathView.getEtMin().clearFocus();
                        listHolder.mathView.getEtMax().clearFocus();
                    }
                    if (callback != null) {
                        callback.onCloseClicked(object, position);
                    }
                });
            }

            // Tapping the row background always hides the keyboard and clears both fields' focus,
            // whether or not either was focused. The listener is set again on each loop pass with
            // the same behaviour.
            listHolder.llBg.setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                listHolder.mathView.getEtMin().clearFocus();
                listHolder.mathView.getEtMax().clearFocus();
            });
        }
        // Applied after the loop, so an edited entry with detail anywhere in the row keeps the panel open, not
        // only the last entry.
        listHolder.llMath.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // One adapter item per row list, not per entry.
        return mList.size();
    }

    /**
     * Holds the three card slots, the math panel with its no-data placeholder, and the row
     * background used to dismiss the keyboard.
     */
    static class StockSelectionListMathHolder extends RecyclerView.ViewHolder {
        LinearLayout llBg, llMath, llNoData;
        StockSelectionTextItemView item1, item2, item3;
        StockSelectionMathView mathView;

        StockSelectionListMathHolder(LayoutItemGridListMathBinding binding) {
            super(binding.getRoot());
            this.llBg = binding.llBg;
            this.llMath = binding.llMath;
            this.llNoData = binding.llNoData;
            this.item1 = binding.item1;
            this.item2 = binding.item2;
            this.item3 = binding.item3;
            this.mathView = binding.vMath;
        }
    }
}
