/*
 * Expandable list of staff groups: each DataBean is a parent row showing its shop name, and its
 * ListBean entries are child rows showing the group name, leader and phone. refresh replaces the
 * data and loadmore appends a page, and both notify the list. A child tap posts a sticky String[]
 * and starts GroupDetailsActivity with an intent that carries no extras, so the detail screen gets
 * the group only through that event.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetGroupListEntity;
import com.meltazo.shouyin.mvp.new_activity.GroupDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff groups by shop: the shop is the parent row, its groups are the children. Tapping a group
 * posts its sticky String[] (store, group, leader, phone, group id, shop id) and opens the detail.
 */
public class GroupAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Owned by the adapter: refresh and loadmore copy entries into it, so later changes to the
     * caller's list do not alter the rows.
     */
    private List<GetGroupListEntity.DataBean> dataBeans = new ArrayList<>();

    public GroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces every shop; passing null makes addAll throw after the list has already been
     * cleared.
     */
    public void refresh(List<GetGroupListEntity.DataBean> data) {
        dataBeans.clear();
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates, so loading the same page twice shows its shops
     * twice.
     */
    public void loadmore(List<GetGroupListEntity.DataBean> data) {
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A null child list counts as no children. A new empty list is returned on each such call, so
     * nothing added to it is kept.
     */
    private List<GetGroupListEntity.DataBean.ListBean> children(int groupPosition) {
        List<GetGroupListEntity.DataBean.ListBean> list = dataBeans.get(groupPosition).getList();
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are plain positions and hasStableIds is false, so an id means nothing once the
        // rows shift.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_name_chip, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(dataBeans.get(groupPosition).getShopName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two_line, parent, false);
        }
        GetGroupListEntity.DataBean.ListBean bean = children(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(bean.getGroupHead() + "  " + bean.getGroupPhone());
        // The listener is set again on every bind, so a recycled row always posts the bean at its
        // current position.
        convertView.setOnClickListener(v -> {
            // postSticky keeps the latest array, which lets GroupDetailsActivity receive it even
            // though that screen subscribes after this post. The order is: shop name, group name,
            // leader, phone, group ID, shop ID. The shop name comes from the child bean, not from
            // the parent row.
            EventBus.getDefault().postSticky(new String[]{bean.getShopName(), bean.getName(), bean.getGroupHead(),
                    bean.getGroupPhone(), String.valueOf(bean.getID()), String.valueOf(bean.getShopID())});
            context.startActivity(new Intent(context, GroupDetailsActivity.class));
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, but the actual tap work is done by the row's own click listener
        // set in getChildView.
        return true;
    }
}
