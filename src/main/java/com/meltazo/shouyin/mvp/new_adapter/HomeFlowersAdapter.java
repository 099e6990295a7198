/*
 * Binds a list of HomeFlowersEntity items to RecyclerView rows. Each row inflates
 * item_home_flowers, and its holder looks up its three views once. Binding then copies one
 * entity's picture resource, title and detail into those views.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.HomeFlowersEntity;

import java.util.List;

/**
 * Feature cards of the instalment (花呗分期) introduction: picture, title and detail.
 */
public class HomeFlowersAdapter extends RecyclerView.Adapter<HomeFlowersAdapter.ViewHolder> {

    private Context context;
    private List<HomeFlowersEntity> entityList;

    /**
     * Keeps the list as given, not a copy, so later changes to it appear only after the adapter is
     * notified.
     */
    public HomeFlowersAdapter(Context context, List<HomeFlowersEntity> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_flowers, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeFlowersEntity entity = entityList.get(position);
        // title_pic is passed as a drawable resource id, not as an image path or bitmap.
        holder.ivPic.setImageResource(entity.getTitle_pic());
        holder.tvName.setText(entity.getTitle());
        holder.tvSub.setText(entity.getDetail());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list without a
        // check, is never reached for it.
        return entityList == null ? 0 : entityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvSub;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSub = itemView.findViewById(R.id.tv_sub);
        }
    }
}
