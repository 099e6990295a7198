/*
 * Lists table orders in one of three modes chosen by setState. In mode 0, each row runs a
 * countdown from its leftSeconds. Modes 1 and 2 recolour the waiting text and label the time as
 * accepted or completed. Each timer is held on its ViewHolder and also recorded in countDownMap,
 * so cancelAllTimers can stop all of them. A finished countdown and every row click are forwarded
 * to RequestRefreshInterface, which must be set before binding.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.OrderQueryBean;
import com.meltazo.shouyin.util.TimeTools;

import java.util.ArrayList;

public class FireOrderAdapter extends RecyclerView.Adapter<FireOrderAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<OrderQueryBean.DataBean> mDataBeans;
    /**
     * Defaults to mode 0, the countdown mode; setState does not notify, so the caller must refresh
     * the list for a change to show.
     */
    private int mState = 0;
    /**
     * Keyed by the hash code of a holder's waiting TextView, so each holder has one slot, and
     * rebinding a holder replaces its entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public FireOrderAdapter(Context context, ArrayList<OrderQueryBean.DataBean> dataBeans) {
        mContext = context;
        mDataBeans = dataBeans;
        countDownMap = new SparseArray<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fire_order_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
//下单
        if (mState == 0) {
            double leftSeconds = mDataBeans.get(position).getLeftSeconds();
            // Stops the timer from this holder's previous bind; without this, a recycled holder
            // would run two timers writing different orders' times into the same TextView.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (leftSeconds > 0) {
                // The cast applies before multiplying, so fractional seconds are dropped: 12.7
                // left seconds becomes 12000 ms, ticking once per second.
                holder.countDownTimer = new CountDownTimer((long) leftSeconds * 1000, 1000) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        holder.mTvFireWaiting.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                    }
                    @Override
                    public void onFinish() {
                        // On expiry the host is asked to reload data instead of the row changing
                        // its own state.
                        mRequestRefreshInterface.setRequestRefresh();
                    }
                }.start();
            } else {
                // At zero or fewer seconds, a zero time is shown and no new timer starts; the
                // holder keeps its earlier cancelled timer or null.
                holder.mTvFireWaiting.setText(TimeTools.getCountTimeByLong(0));
            }
            holder.mTvFireTime.setText(mDataBeans.get(position).getTime() + " 下单");
            // Recorded even when no new timer started, so the map can hold cancelled timers or
            // null values, which cancelAllTimers skips.
            countDownMap.put(holder.mTvFireWaiting.hashCode(), holder.countDownTimer);
        }//接单
        else if (mState == 1) {
            holder.mTvFireWaiting.setTextColor(mContext.getResources().getColor(R.color.color_5));
            holder.mTvFireTime.setText(mDataBeans.get(position).getTime() + " 接单");
        } //已完成
        else if (mState == 2) {
            holder.mTvFireWaiting.setTextColor(mContext.getResources().getColor(R.color.room_lable_content_color));
            holder.mTvFireTime.setText(mDataBeans.get(position).getTime() + " 已完成");
        }
        holder.mTvFireTable.setText(mDataBeans.get(position).getSeatName());
        holder.mTvFireDetails.setText(mDataBeans.get(position).getPeopleCount() + "人已点餐");
        // The lambda captures the position at bind time and reports it on click.
        holder.itemView.setOnClickListener(view -> mRequestRefreshInterface.onItemClick(position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mDataBeans != null && mDataBeans.size() > 0) {
            return mDataBeans.size();
        } else {
            return 0;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvWaiting;
        TextView mTvFireWaiting;
        TextView mTvFireTable;
        TextView mTvFireDetails;
        TextView mTvFireTime;
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvFireWaiting = itemView.findViewById(R.id.tv_fire_waiting);
            mTvFireTable = itemView.findViewById(R.id.tv_fire_table);
            mTvFireDetails = itemView.findViewById(R.id.tv_fire_details);
            mTvFireTime = itemView.findViewById(R.id.tv_fire_time);
            mTvWaiting = itemView.findViewById(R.id.tv_waiting);
        }
    }

    public void setState(int state) {
        this.mState = state;
    }

    public interface RequestRefreshInterface {
        void setRequestRefresh();
        void onItemClick(int position);
    }

    private RequestRefreshInterface mRequestRefreshInterface;

    public void setRequestRefreshInterface(RequestRefreshInterface requestRefreshInterface) {
        mRequestRefreshInterface = requestRefreshInterface;
    }

    //清除掉所有的定时器
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        // Walks the entries by index and cancels each timer, but leaves the entries in the map.
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
