/*
 * Shows a two-level picker: a vertical list of quote groups and a two-column grid with the members
 * of the focused group, and keeps the group and member selection flags in step. The groups arrive
 * through the argument bundle built by newInstance, are read in onCreate, and are bound in
 * initView, which focuses the first group. Clicking a group moves the focus there; clicking its
 * image toggles the group and copies that state to every member; clicking a member toggles it and
 * marks the focused group selected when at least one of its members is. refreshData needs initView
 * to have run first, because it uses the member adapter built there.
 */
package com.garriro.contract.optional.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.util.Logger;
import com.garriro.contract.databinding.FragmentPcOptionalDataBinding;
import com.garriro.contract.optional.adapter.PcOptionalGroupListAdapter;
import com.garriro.contract.optional.adapter.PcOptionalSecondGroupListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PcOptionalDataFragment extends BaseContentFragment {
    private static final String TAG = "DaoManager>>";
    private FragmentPcOptionalDataBinding mBinding;

    private PcOptionalGroupListAdapter mGroupAdapter;
    private PcOptionalSecondGroupListAdapter mChildAdapter;
    private List<CustomQuoteBean> mGroups;
    private List<TBGroupMemberBean> mChildes;
    private boolean needReset = false;//是否需要重置当前选中的合约
    public PcOptionalDataFragment() {

    }

    /**
     * Packs the groups and the reset flag into the argument bundle so they are available again
     * when the fragment is recreated; the cast means the caller must pass an ArrayList, or a
     * ClassCastException is thrown.
     */
    public static PcOptionalDataFragment newInstance(List<CustomQuoteBean> clicted, boolean keyBoolean) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) clicted);
        args.putBoolean("keyBoolean", keyBoolean);
        PcOptionalDataFragment fragment = new PcOptionalDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list may be null if the key is absent; initView turns that case into empty lists.
        mGroups = getArguments().getParcelableArrayList("object_list");
        needReset = getArguments().getBoolean("keyBoolean");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       mBinding = FragmentPcOptionalDataBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void refreshData(List<TBGroupMemberBean> list) {
        mChildAdapter.setData(list);
    }

    @Override
    protected void initView() {
        // A null group list yields two empty lists, while an empty but non-null list only logs and
        // focuses nothing.
        if (null == mGroups) {
            mGroups = new ArrayList<>();
            mChildes = new ArrayList<>();
        } else {
            if (mGroups.size() > 0) {
                mGroups.get(0).setFocus(true);
                mChildes = mGroups.get(0).getGroupMember();
                // The reset clears the member flags of the first group only; the members of other
                // groups keep their stored selection.
                if (needReset){
                    for (TBGroupMemberBean bean : mChildes) {
                        bean.setSelected(false);
                    }
                }
            } else {
                Logger.i(TAG, "当前无分组数据");
            }
        }



        mGroupAdapter = new PcOptionalGroupListAdapter(mGroups, new PcOptionalGroupListAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(CustomQuoteBean bean, int position) {
                // Exactly one group, the clicked position, ends up focused; the whole group
                // adapter is refreshed because two rows can change, then the member grid switches
                // to this group's members.
                for (int i = 0; i < mGroups.size(); i++) {
                    if (position == i) {
                        mGroups.get(i).setFocus(true);
                    } else {
                        mGroups.get(i).setFocus(false);
                    }
                }
                mGroupAdapter.setData(mGroups);
                mChildes = bean.getGroupMember();
                mChildAdapter.setData(mChildes);
            }

            @Override
            public void onItemImageClicked(CustomQuoteBean bean, int position) {
                for (int i = 0; i < mGroups.size(); i++) {
                    if (position == i) {
                        mGroups.get(i).setFocus(true);
                    } else {
                        mGroups.get(i).setFocus(false);
                    }
                }
                // Toggles the group and pushes the new state to each of its members, e.g. an
                // unselected group with three members becomes selected and all three members
                // become selected too.
                bean.setSelected(!bean.isSelected());
                mChildes = bean.getGroupMember();
                for (TBGroupMemberBean memberBean : mChildes) {
                    memberBean.setSelected(bean.isSelected());
                }
                mGroupAdapter.setData(mGroups);
                mChildAdapter.setData(mChildes);
            }

        });
        mBinding.rvTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvTitle.setAdapter(mGroupAdapter);
        //子分组
        mChildAdapter = new PcOptionalSecondGroupListAdapter(mChildes, new PcOptionalSecondGroupListAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(TBGroupMemberBean bean, int position) {
                // Only the tapped cell is redrawn; the scan below then stops at the first selected
                // member it finds.
                bean.setSelected(!bean.isSelected());
                mChildAdapter.notifyItemChanged(position);
                boolean childSelected = false;
                for (int i = 0; i < mChildes.size(); i++) {
                    if (mChildes.get(i).isSelected()) {
                        childSelected = true;
                        break;
                    }
                }
                // Every group whose focus flag is set takes selected = "any member selected", e.g.
                // deselecting the last selected member of three turns that group off.
                for (int i = 0; i < mGroups.size(); i++) {
                    if (mGroups.get(i).isFocus()) {
                        mGroups.get(i).setSelected(childSelected);
                        mGroupAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        mBinding.rvChildGroup.setAdapter(mChildAdapter);
        // Members are laid out in two columns, attached after the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.rvChildGroup.setLayoutManager(gridLayoutManager);
    }


}
