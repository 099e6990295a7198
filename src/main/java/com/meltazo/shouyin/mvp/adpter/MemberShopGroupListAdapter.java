/*
 * Shows group-buy rows built from each entry's nested group record, with a status label and two
 * buttons whose text and visibility come from that status. Taps on the row and on either button go
 * to one optional listener, together with the row position and, for the buttons, the status. The
 * listener decides what each action does. The adapter holds the caller's list by reference:
 * updateData swaps the reference, while addData, clearData and delDateByPosition change the
 * current list in place and then redraw every row.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGroupListEntity;

import java.util.List;

/**
 * Group-buy list. The two buttons depend on the group status, which is passed back as the type:
 * 0 not started (delete / edit), 1 running (close / detail), 2 ended (detail only).
 */
public class MemberShopGroupListAdapter extends RecyclerView.Adapter<MemberShopGroupListAdapter.ViewHolder> {

    /**
     * Indexed directly by groupStatus: 0, 1 and 2 map to these labels in this order.
     */
    private static final String[] STATES = {"未开始", "进行中", "已结束"};

    private Context context;
    private List<GetMemberShopGroupListEntity.DatasBean> lists;
    private OnItemClickListener onItemClickListener;

    public MemberShopGroupListAdapter(Context context, List<GetMemberShopGroupListEntity.DatasBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Only the reference is swapped, so later addData, clearData and delDateByPosition calls
     * modify the list object passed in here.
     */
    public void updateData(List<GetMemberShopGroupListEntity.DatasBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so that list must be non-null and modifiable.
     */
    public void addData(List<GetMemberShopGroupListEntity.DatasBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    public void clearData() {
        lists.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException; the
     * whole list is then redrawn, not just the removed row.
     */
    public void delDateByPosition(int position) {
        lists.remove(position);
        notifyDataSetChanged();
    }

    public List<GetMemberShopGroupListEntity.DatasBean> getData() {
        return lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_shop_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopGroupListEntity.DatasBean.GroupBean group = lists.get(position).getGroup();
        int status = group.getGroupStatus();
        holder.tvName.setText(group.getGroupName());
        holder.tvTime.setText(group.getStartTime() + " - " + group.getEndTime());
        // The bounds check covers a status such as 3 or -1, which would otherwise index outside
        // STATES; such a row shows an empty label.
        holder.tvState.setText(status >= 0 && status < STATES.length ? STATES[status] : "");
        // The left button is hidden for status 2 and any other value, so the text set on it next
        // only shows for 0 and 1.
        holder.tvLeft.setVisibility(status == 0 || status == 1 ? View.VISIBLE : View.GONE);
        // Status 0 gives delete on the left and edit on the right; status 1 gives end group and
        // view details; status 2 keeps view details on the right only.
        holder.tvLeft.setText(status == 0 ? "删除" : "结束拼团");
        holder.tvRight.setText(status == 0 ? "编辑" : "查看详情");
        // The listeners are replaced on every bind and capture this bind's position and status, so
        // a recycled holder never reports the row it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        });
        holder.tvLeft.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onLeftClick(v, position, status);
        });
        holder.tvRight.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onRightClick(v, position, status);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvState;
        TextView tvLeft;
        TextView tvRight;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
            tvLeft = itemView.findViewById(R.id.tv_left);
            tvRight = itemView.findViewById(R.id.tv_right);
        }
    }

    /**
     * For the two button callbacks, the type argument is the group status read at bind time, so a
     * handler can branch on it without reading the entry again.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLeftClick(View view, int position, int type);

        void onRightClick(View view, int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
