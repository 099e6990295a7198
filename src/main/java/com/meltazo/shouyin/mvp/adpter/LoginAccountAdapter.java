/*
 * Shows the account text of each entry in a raw list and reports row taps and delete taps, by
 * current position, to the listener. A delete tap does not remove anything by itself: the listener
 * decides, then calls delete(position), which removes the entry from the shared list and redraws.
 * Entries must be LoginAccountEntity objects, because binding casts each one.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.LoginAccountEntity;

import java.util.List;

/**
 * Saved login accounts: tapping a row picks the account, the delete button forgets it.
 */
public class LoginAccountAdapter extends RecyclerView.Adapter<LoginAccountAdapter.ViewHolder> {

    private Context context;
    /**
     * This is a raw List. Binding casts each entry to LoginAccountEntity, so any other element
     * type throws ClassCastException.
     */
    private List lists;
    private OnItemClickListener onItemClickListener;

    public LoginAccountAdapter(Context context, List lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Removes the entry from the caller's own list, since the list is held by reference. An
     * out-of-range position throws IndexOutOfBoundsException.
     */
    public void delete(int position) {
        lists.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_login_account, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAccount.setText(((LoginAccountEntity) lists.get(position)).getAccount());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so it matches the list after earlier deletes.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onDeleteClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
