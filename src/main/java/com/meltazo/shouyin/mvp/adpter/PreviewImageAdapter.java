/*
 * Shows one image per string in lists, each row inflating item_preview_img. Each bind passes that
 * row's string, the img_preview_flower drawable and the row's ImageView to ImageUtil.loadImage. A
 * null list counts as empty.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.ImageUtil;

import java.util.List;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.ViewHolder> {

    private List<String> lists;
    private Context context;

    public PreviewImageAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // context comes from the constructor, not from the parent view, so it must be valid for as
        // long as rows are bound.
        ImageUtil.loadImage(context, lists.get(position), R.drawable.img_preview_flower, holder.ivContent);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder never indexes into it.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivContent through the generated PreviewImageAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
