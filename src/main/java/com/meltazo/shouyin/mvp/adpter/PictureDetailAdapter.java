/*
 * Lays out a grid of picture paths followed by one add tile. Paths are drawn with Glide using a
 * cross-fade, and each picture's delete view removes its path from the caller's list in place. The
 * add tile forwards taps to the ClickAdd callback. When five pictures are shown, the add tile sits
 * at position 5 and is shrunk to zero size.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;

public class PictureDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NORMAL = 0;    //普通布局类型
    public static final int TYPE_ADD = 1;   //添加图片布局类型
    /**
     * This is the caller's list, not a copy, so deletions made here are visible to the caller.
     */
    private ArrayList<String> list;
    private ClickAdd clickAdd;

    public PictureDetailAdapter(ArrayList<String> list) {
        this.list = list;
    }

    /**
     * For a list of 3 paths, positions 0 to 2 are TYPE_NORMAL and position 3, the extra slot from
     * getItemCount, is TYPE_ADD.
     */
    @Override
    public int getItemViewType(int position) {
        //根据位置显示不同样式布局
        if (position < list.size())
            return TYPE_NORMAL;
        else
            return TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_NORMAL) {
            //返回普通布局ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_goods_picture, parent, false);
            holder = new ViewHolder(view);
        } else {
            //返回添加图片布局ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_goods_detail_picture, parent, false);
            holder = new ViewHolderAdd(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check keeps the cast safe even if the holder's type and the position's
        // type disagree.
        if (getItemViewType(position) == TYPE_NORMAL && holder instanceof ViewHolder) {
            //普通布局ViewHolder绑定
            String path = list.get(position);
            // The cross-fade runs for 300 milliseconds. With setCrossFadeEnabled(true) the old
            // image fades out while the new one fades in.
            DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            ViewHolder viewHolder = (ViewHolder) holder;
            Glide.with(viewHolder.photoBtn.getContext()).
                    load(path).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).into(viewHolder.photoBtn);
            viewHolder.delV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time. notifyDataSetChanged rebinds
                    // every row, so later deletes use fresh indices. Example: with paths [a, b,
                    // c], deleting index 0 leaves [b, c], and the rebind gives c index 1.
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof ViewHolderAdd) {
            //添加图片布局ViewHolder
            if (position == 5) {
                setVisible(false, holder.itemView);
            } else {
                // Size is restored on every other bind because a holder recycled from the hidden
                // slot would otherwise stay 0 by 0.
                setVisible(true, holder.itemView);

                ((ViewHolderAdd) holder).photoAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickAdd != null) {
                            clickAdd.clickAdd();
                        }

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        //返回列表长度时多返回一个 即最后面多显示一个添加按钮
        return list != null ? list.size() + 1 : 1;
    }


    public void setClickAdd(ClickAdd clickAdd) {
        this.clickAdd = clickAdd;
    }


    //普通图片部分布局ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoBtn;
        private View delV;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            photoBtn = itemView.findViewById(R.id.photoBtn);
            delV = itemView.findViewById(R.id.delV);
        }


    }

    //添加图片部分布局ViewHolder
    public static class ViewHolderAdd extends RecyclerView.ViewHolder {
        private ImageView photoAdd;

        public ViewHolderAdd(View itemView) {
            super(itemView);
            photoAdd = itemView.findViewById(R.id.photoAdd);
        }
    }

    /**
     * 设置控件是否显示
     *
     * @param visible true为显示
     * @param view    要显示或隐藏的控件
     */
    public void setVisible(boolean visible, View view) {
        // The cast expects the view to be an item of a RecyclerView, whose children carry
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            // The tile is shown as a 90 by 90 dp square. Hiding it sets both sides to 0 instead of
            // changing visibility, so it takes no grid space.
            params.height = ScreenUtils.dipToPx(view.getContext(), 90);
            params.width = ScreenUtils.dipToPx(view.getContext(), 90);
        } else {
            params.height = 0;
            params.width = 0;
        }
        // Setting the params again makes the new size take effect in layout.
        view.setLayoutParams(params);
    }


    public interface ClickAdd {
        void clickAdd();
    }

}
