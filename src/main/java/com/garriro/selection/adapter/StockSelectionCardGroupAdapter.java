/*
 * Drives the stock selection main list: every row except position 4 is a card group with a title,
 * filter controls and a nested StockSelectionCardSubGroupAdapter, while position 4 is a condition
 * panel that lists the chosen conditions next to an expression field. setConditions flattens the
 * chosen conditions into datas through configData, folding range conditions that share a title
 * into one entry whose value joins the names with ",  ", and range entries are placed first.
 * Card-group events go to ItemClickedListenerCallback, while panel events (keyboard, save, clear,
 * logic changes) go to IMultiListListener. Deleting a condition edits the model objects held in
 * conditions directly, after which datas is rebuilt.
 */
package com.garriro.selection.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.databinding.LayoutItemCardGroupBinding;
import com.garriro.selection.databinding.LayoutItemConditionGroupBinding;
import com.garriro.selection.dialog.StockSelectionConditionPopView;
import com.garriro.selection.result.StockSelectionConditionPopListBean;
import com.garriro.selection.result.StockSelectionIndexGroup;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionIndexSubGroup;
import com.garriro.selection.result.StockSelectionIndustryObject;
import com.garriro.selection.result.StockSelectionMainListConditionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选股主页面列表的适配器
 */
public class StockSelectionCardGroupAdapter extends RecyclerView.Adapter implements
    View.OnClickListener {

  /**
   * The panel's expression view; null until position 4 has been bound, and after that it points at
   * the most recently bound panel.
   */
  public TextView etExpression;
  private List<StockSelectionIndexGroup> mList;
  private ItemClickedListenerCallback callback;
  private List<StockSelectionMainListConditionBean> conditions;
  /**
   * Filled in place by configData and handed to the nested condition adapter, so that adapter sees
   * the same list object.
   */
  private final List<StockSelectionConditionPopListBean> datas = new ArrayList<>();
  private IMultiListListener listener;

  /**
   * Counts the range groups started during the last configData run; it is passed along with datas
   * to the condition adapter.
   */
  private int rangeCount = 0;

  private Map<String, String> numberKeys = new HashMap<>();

  /**
   * Cleared while this class writes the expression itself, so updateLogic reached in that window
   * sets the text without reporting onLogicChanged.
   */
  private boolean needUpdateLogic = true;

  /**
   * Forwarded to each nested sub-group adapter on every card bind.
   */
  private boolean isEncrypt = false;
  /**
   * Last value given to setExpression; it is reapplied when the panel is bound.
   */
  private String expression = "";

  public StockSelectionCardGroupAdapter(Activity activity,
      List<StockSelectionIndexGroup> mList,
      ItemClickedListenerCallback callback) {
    this.mList = mList;
    this.callback = callback;
  }

  public void setListener(IMultiListListener listener) {
    this.listener = listener;
  }

  public void setEncrypt(boolean encrypt) {
    isEncrypt = encrypt;
  }

  /**
   * Only swaps the group list; datas is left as it is until setConditions is called.
   */
  public void setList(List<StockSelectionIndexGroup> mList) {
    this.mList = mList;
    notifyDataSetChanged();
  }

  /**
   * conditions must be non-null, because configData calls isEmpty on it before anything else.
   */
  public void setConditions(List<StockSelectionMainListConditionBean> conditions) {
    this.conditions = conditions;
    configData();
    notifyDataSetChanged();
  }

  /**
   * If the panel is not bound yet, only the stored text changes, and the bind at position 4 writes
   * it into the field later.
   */
  public void setExpression(String expression) {
    this.expression = expression;
    // Any updateLogic call triggered by the keyboard update below then skips updateExpression, so
    // programmatic text is not echoed back as a logic change.
    needUpdateLogic = false;
    if (etExpression != null) {
      etExpression.setText(expression);
      if (listener != null) {
        listener.updateKeyboardText(expression);
      }
    }
    needUpdateLogic = true;
  }

  /**
   * Example with range conditions P:a, P:b, Q:c and a non-range V:d in the order P:a, V:d, P:b,
   * Q:c: P:a starts a group (rangeCount 1), V:d goes to datas, P:b matches title P so the value
   * becomes "a,  b", Q:c adds the P entry and starts Q (rangeCount 2), and Q is added as the last
   * element. The result is datas = [P "a,  b", Q "c", V "d"].
   */
  private void configData() {
    rangeCount = 0;
    datas.clear();
    if (!conditions.isEmpty()) {
      List<StockSelectionConditionPopListBean> rangeDatas = new ArrayList<>();
      // Starts with an empty title, so the first range condition always opens a new group.
      StockSelectionConditionPopListBean rangeData = new StockSelectionConditionPopListBean("", "",
          new StockSelectionIndexObject(), 0);
      for (StockSelectionMainListConditionBean condition : conditions) {
        // Non-range conditions do not reset rangeData, so range conditions with the same title
        // fold together even when other conditions lie between them.
        if (condition.getCondition().isRange()) {
          if (condition.getCondition().getTitle()
              .equalsIgnoreCase(rangeData.getTitle())) {
            rangeData.setValue(
                rangeData.getValue() + ",  " + condition.getCondition()
                    .getName());
          } else {
            rangeCount++;
            // Entries with an empty title or value are never added, which keeps the initial empty
            // placeholder out of rangeDatas.
            if (conditions.indexOf(condition) != 0) {
              if (!rangeData.getTitle().isEmpty() && !rangeData.getValue().isEmpty()) {
                rangeDatas.add(rangeData);
              }
            }
            rangeData = new StockSelectionConditionPopListBean(
                condition.getCondition().getTitle(), condition.getCondition().getName(),
                condition.getObject(),
                condition.getCondition().getSelectIndex());
          }
        } else {
          datas.add(new StockSelectionConditionPopListBean(
              condition.getCondition().getTitle(), condition.getCondition().getName(),
              condition.getObject(), condition.getCondition().getSelectIndex()));
        }
        // The open range group is flushed only when the last element of conditions is reached,
        // whether or not that element is itself a range.
        if (conditions.indexOf(condition) == conditions.size() - 1) {
          if (!rangeData.getTitle().isEmpty() && !rangeData.getValue().isEmpty()) {
            rangeDatas.add(rangeData);
          }
        }
      }
      // Inserting at index 0 keeps all range entries ahead of the non-range ones.
      datas.addAll(0, rangeDatas);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Type 0 is a card group; any other type is the condition panel.
    if (viewType == 0) {
      LayoutItemCardGroupBinding binding = LayoutItemCardGroupBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new StockSelectionCardGroupViewHolder(binding);
    } else {
      LayoutItemConditionGroupBinding binding = LayoutItemConditionGroupBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      StockSelectionConditionGroupViewHolder holder = new StockSelectionConditionGroupViewHolder(
          binding);
      // initKeyboard is called once for each panel holder created, with that holder's expression
      // view.
      if (listener != null) {
        listener.initKeyboard(holder.etExpression);
      }
      return holder;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof StockSelectionCardGroupViewHolder) {
      StockSelectionIndexGroup bean = mList.get(position);
      StockSelectionCardGroupViewHolder viewHolder = (StockSelectionCardGroupViewHolder) holder;
      // Only programme groups are checked, using the programme list of the first sub-group, so
      // such a group needs a non-empty sub_list.
      boolean isHasProgramme = false;
      if (bean.isProgramme()) {
        List<StockSelectionProgrammeBean> programmeList =
            bean.getSub_list().get(0).getProgrammeList();
        for (StockSelectionProgrammeBean programmeBean : programmeList) {
          if (programmeBean.isSelected() && !programmeBean.isSys()) {
            isHasProgramme = true;
            break;
          }
        }
      }
      // The delete icon shows only when a selected programme that is not a system one exists.
      viewHolder.ivDelete.setVisibility(isHasProgramme ? View.VISIBLE : View.GONE);
      viewHolder.tvTitle.setText(bean.getClassify());
      viewHolder.tvFilter.setVisibility(bean.isRange() ? View.VISIBLE : View.GONE);
      viewHolder.tvIndustryFilter.setVisibility(bean.isRange() ? View.VISIBLE : View.GONE);
      if (bean.isRange()) {
        String curSetting = SharedPreferenceHelper.getString("nightSetting");
        // an unset theme counts as night mode
        boolean isNight = TextUtils.isEmpty(curSetting) || curSetting.equals("night");
        // The icon is the unchecked one unless the industry filter is on, in its night or day
        // variant.
        int iconResId = isNight ? R.drawable.check_normal_night : R.drawable.check_normal;
        if (bean.isIndustryFilter()) {
          iconResId = isNight ? R.drawable.check_selected_night : R.drawable.check_selected;
        }
        // setCompoundDrawables uses the drawable's own bounds, so they must be set to its size
        // first or the icon would not be drawn.
        Drawable drawable = ResourceUtils.getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvIndustryFilter.setCompoundDrawables(null, null, drawable, null);
      }
      // getFilterText must be non-null; an empty text falls back to the "过滤" label.
      if (bean.getFilterText().isEmpty()) {
        viewHolder.tvFilter.setText("过滤");
      } else {
        viewHolder.tvFilter.setText(bean.getFilterText());
      }
      viewHolder.tvFilter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (callback != null) {
            callback.onFilterClicked();
          }
        }
      });
      viewHolder.tvIndustryFilter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (callback != null) {
            callback.onIndustryFilterClicked(bean);
          }
        }
      });
      // The nested adapter is created once per holder and kept; later binds only update its
      // encrypt flag and list. Its callbacks relay every event unchanged to this adapter's
      // callback.
      if (viewHolder.adapter == null) {
        viewHolder.adapter = new StockSelectionCardSubGroupAdapter(bean.getSub_list(),
            new StockSelectionCardSubGroupAdapter.ItemClickedListenerCallback() {
              @Override
              public void onItemClicked(StockSelectionIndexObject object, int position) {
                if (callback != null) {
                  callback.onItemClicked(object, position);
                }
              }

              @Override
              public void onCloseClicked(StockSelectionIndexObject object, int position) {
                if (callback != null) {
                  callback.onCloseClicked(object, position);
                }
              }

              @Override
              public void onProgrammeClicked(StockSelectionProgrammeBean object, int position) {
                if (callback != null) {
                  callback.onProgrammeClicked(object, position);
                }
              }
            });
        viewHolder.adapter.setEncrypt(isEncrypt);
        viewHolder.rcList.setAdapter(viewHolder.adapter);
      } else {
        viewHolder.adapter.setEncrypt(isEncrypt);
        viewHolder.adapter.setList(bean.getSub_list());
      }
      // Replaced on every bind, like the filter listeners above, so a recycled holder never keeps
      // a stale handler.
      viewHolder.ivDelete.setOnClickListener(v -> {
        if (callback != null) {
          callback.onProgrammeDeleteClicked();
        }
      });
    } else if (holder instanceof StockSelectionConditionGroupViewHolder) {
      StockSelectionConditionGroupViewHolder viewHolder
          = (StockSelectionConditionGroupViewHolder) holder;
      // Every panel control shares this adapter's onClick, which tells them apart by view id.
      viewHolder.tvClear.setOnClickListener(this);
      viewHolder.tvSave.setOnClickListener(this);
      etExpression = viewHolder.etExpression;
      // Writing the stored expression here must not be reported back as a logic change.
      needUpdateLogic = false;
      if (etExpression != null) {
        etExpression.setText(expression);
      }
      needUpdateLogic = true;
      viewHolder.ivSearchClear.setOnClickListener(this);
      viewHolder.etExpression.setOnClickListener(this);
      // A fresh condition adapter is built on each bind over the shared datas list.
      viewHolder.adapter =
          new StockSelectionConditionAdapter(datas, rangeCount,
              new StockSelectionConditionAdapter.ItemClickedListenerCallback() {
                @Override
                public void onCloseClicked(StockSelectionConditionPopListBean condition,
                    int position) {
                  // The model is edited first, then the listener is told, and only then is datas
                  // rebuilt from conditions so the list shows the removal.
                  deleteConditionBean(condition);
                  if (listener != null) {
                    listener.onCloseClicked(condition);
                  }
                  configData();
                  viewHolder.adapter.setList(datas, rangeCount);
                }
              });
      viewHolder.rvList.setAdapter(viewHolder.adapter);
      // Also pushes the current datas and rangeCount into the adapter just attached.
      viewHolder.adapter.setList(datas, rangeCount);
    }
  }

  /**
   * Does nothing until the panel has been bound; otherwise it sets the text and reports it unless
   * a programmatic write is in progress.
   */
  public void updateLogic(String logic) {
    if (etExpression == null) {
      return;
    }
    etExpression.setText(logic);
    if (needUpdateLogic) {
      updateExpression();
    }
  }

  /**
   * Reads etExpression, so it expects the panel to have been bound.
   */
  public void updateExpression() {
    if (listener != null) {
      listener.onLogicChanged(etExpression.getText().toString());
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Save passes the current expression text and numberKeys before the keyboard is hidden.
    if (id == R.id.tv_save) {
      if (listener != null) {
        listener.onSaveClick(etExpression.getText().toString(), numberKeys);
      }
      if (listener != null) {
        listener.hideKeyboard();
      }
    } else if (id == R.id.tv_clear) {
      // Clear removes the model conditions behind every shown entry before onClearClick runs, so
      // the listener sees the emptied model.
      for (StockSelectionConditionPopListBean bean : datas) {
        deleteConditionBean(bean);
      }
      if (listener != null) {
        listener.hideKeyboard();
      }
      if (listener != null) {
        listener.onClearClick();
      }
    } else if (id == R.id.iv_search_clear) {
      // Only the expression field is emptied; the chosen conditions are left as they are.
      etExpression.setText("");
    } else if (id == R.id.et_expression) {
      // The keyboard is opened seeded with the current expression.
      if (listener != null) {
        listener.showKeyboard(etExpression.getText().toString());
      }
    }
  }

  /**
   * Removes every model condition that matches the shown entry. A match needs the same title
   * (ignoring case), the same selected index, and a name equal to the entry value or to one of its
   * ",  "-joined parts. So a merged range entry like "x,  y" matches both x and y.
   */
  private void deleteConditionBean(StockSelectionConditionPopListBean bean) {
    for (StockSelectionMainListConditionBean mainBean : conditions) {
      if (bean.getTitle()
          .equalsIgnoreCase(mainBean.getCondition().getTitle()) &&
          (bean.getValue().equals(mainBean.getCondition().getName())
              || Arrays.asList(bean.getValue().split(",  "))
              .contains(mainBean.getCondition().getName())) &&
          bean.getSelectedIndex() == mainBean.getCondition().getSelectIndex()) {
        // The matched condition is removed from its owning object, and an owner left with no
        // conditions is deselected.
        mainBean.getObject().getConditions().remove(mainBean.getCondition());
        if (mainBean.getObject().getConditions().isEmpty()) {
          mainBean.getObject().setSelect(false);
          mainBean.getObject().setEdit(false);
        }
        // For a range object or an option condition, a single deletion drops all of the owner's
        // conditions and deselects it.
        if (mainBean.getObject().isRange() || mainBean.getCondition().isOption()) {
          mainBean.getObject().getConditions().clear();
          mainBean.getObject().setSelect(false);
          mainBean.getObject().setEdit(false);
          // For an object flagged isOtherIndustry, every industry item in its list is deselected
          // as well.
          if (mainBean.getObject().isOtherIndustry()) {
            for (StockSelectionIndustryObject industryObject : mainBean.getObject()
                .getIndustryList()) {
              industryObject.setSelect(false);
            }
          }
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only position 4 is the condition panel, so the panel appears only when mList has at least
    // five items, and the bean stored at index 4 is never read.
    if (position == 4) {
      return 1;
    }
    return 0;
  }

  static class StockSelectionCardGroupViewHolder extends RecyclerView.ViewHolder {

    TextView tvTitle;

    TextView tvFilter;

    ImageView ivDelete;

    TextView tvIndustryFilter;

    RecyclerView rcList;

    TextView tvClear;

    TextView tvSave;

    /**
     * Created lazily on the first bind of this holder and reused on later binds.
     */
    StockSelectionCardSubGroupAdapter adapter;

    StockSelectionCardGroupViewHolder(@NonNull LayoutItemCardGroupBinding binding) {
      super(binding.getRoot());
      tvTitle = binding.tvTitle;
      tvFilter = binding.tvFilter;
      ivDelete = binding.ivDelete;
      rcList = binding.rcList;
      tvClear = binding.tvClear;
      tvSave = binding.tvSave;
      tvIndustryFilter = binding.tvIndustryFilter;
    }
  }

  static class StockSelectionConditionGroupViewHolder extends RecyclerView.ViewHolder {

    TextView tvTitle;

    TextView tvClear;

    TextView tvSave;

    RecyclerView rvList;

    TextView tvSearch;

    TextView tvSelect;

    TextView etExpression;

    ImageView ivSearchClear;

    ProgressBar pbSearch;

    /**
     * Replaced on each bind; the close callback reads it through the holder to refresh the list.
     */
    private StockSelectionConditionAdapter adapter;

    private List<StockSelectionConditionPopListBean> lastDatas;

    private int resultCount;

    private List<StockSelectionMainListConditionBean> conditions;

    private final List<StockSelectionConditionPopListBean> datas = new ArrayList<>();

    private StockSelectionConditionPopView.IMultiListListener listener;

    private int rangeCount = 0;

    private Map<String, String> numberKeys = new HashMap<>();

    StockSelectionConditionGroupViewHolder(@NonNull LayoutItemConditionGroupBinding binding) {
      super(binding.getRoot());
      tvTitle = binding.tvTitle;
      tvClear = binding.tvClear;
      tvSave = binding.tvSave;
      rvList = binding.rvList;
      etExpression = binding.etExpression;
      ivSearchClear = binding.ivSearchClear;
    }
  }

  /**
   * Events from card groups, including those relayed from the nested sub-group lists.
   */
  public interface ItemClickedListenerCallback {

    void onItemClicked(StockSelectionIndexObject object, int position);

    void onCloseClicked(StockSelectionIndexObject object, int position);

    void onProgrammeClicked(StockSelectionProgrammeBean object, int position);

    void onProgrammeDeleteClicked();

    void onFilterClicked();

    void onIndustryFilterClicked(StockSelectionIndexGroup object);
  }

  /**
   * Events from the condition panel: keyboard control, save, clear, removing a condition and
   * changes to the logic expression.
   */
  public interface IMultiListListener {

    void initKeyboard(TextView expression);

    void updateKeyboardText(String result);

    void showKeyboard(String text);

    void hideKeyboard();

    void onSearchClicked();

    void onCloseClicked(StockSelectionConditionPopListBean bean);

    void onSaveClick(String text, Map<String, String> numberKeys);

    void onClearClick();

    void onLogicChanged(String logic);

  }
}
