/*
 * Drives a RecyclerView of three row kinds: an order row built from LaterOrderEntity's type,
 * receive time and score; an image banner; and a summary row with a money figure and a member
 * count. The mData list decides both the row count and each row's kind. getItemViewType maps the
 * codes 1, 2 and 3 to Item_Type ordinals, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder from the banner list, the single LaterOrderEntity or the
 * HomeReportEntity. Each of these sources is shared by every row of its kind. The setters only
 * swap the stored entity, so the caller must notify the adapter for rows to redraw. Binding the
 * banner stops its turning, so startBanner has to be called afterwards to rotate it.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.HomeReportEntity;
import com.meltazo.shouyin.mvp.new_activity.UpLoadWebViewActivity;
import com.meltazo.shouyin.mvp.new_activity.WebViewActivity;
import com.meltazo.shouyin.mvp.new_entity.BannerEntity;
import com.meltazo.shouyin.mvp.new_entity.LaterOrderEntity;
import com.meltazo.shouyin.mvp.new_utils.TimesUtils;
import com.meltazo.shouyin.util.NetImageHilder;
import com.meltazo.shouyin.util.TextUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;

import java.text.ParseException;
import java.util.List;

public class FragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, load the order row's drawables and start activities when a banner
     * page is clicked.
     */
    private Context context;
    /**
     * Source of the summary row; its values are shown only when getSuccess() is 1 and getData() is
     * non-null, otherwise both texts fall back to "0".
     */
    private HomeReportEntity homeReportEntity;
    /**
     * One entity fills every ViewHolderA, and null switches those rows to their empty-state view.
     */
    private LaterOrderEntity laterOrderEntity;
    /**
     * Banner pages, also indexed by the banner's click position to read each page's behavior
     * string.
     */
    private List<BannerEntity.DataBean> mList;
    /**
     * Only the holder from the latest type-2 inflation is kept, so with several banner rows
     * startBanner reaches just the newest one.
     */
    private ViewHolderB viewHolderB;

    public LaterOrderEntity getLaterOrderEntity() {
        return this.laterOrderEntity;
    }

    /**
     * Swaps the entity without notifying the adapter, so bound rows keep the old text until they
     * are rebound.
     */
    public void setLaterOrderEntity(LaterOrderEntity laterOrderEntity) {
        this.laterOrderEntity = laterOrderEntity;
    }

    /**
     * Read at bind time, so rows bound before setOnItemClickListener get no click handler until
     * they are rebound.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Row kind codes, one per position, and its size is the item count. Example: [2, 1, 3] gives a
     * banner, then an order row, then a summary row.
     */
    private List<Integer> mData;

    public HomeReportEntity getHomeReportEntity() {
        return this.homeReportEntity;
    }

    public void setHomeReportEntity(HomeReportEntity homeReportEntity) {
        this.homeReportEntity = homeReportEntity;
    }


    /**
     * Keeps the given lists themselves rather than copies, so later edits to mData or mList change
     * what the adapter reports once it is notified.
     */
    public FragmentAdapter(List<BannerEntity.DataBean> mList, Context context, List<Integer> mData, LaterOrderEntity laterOrderEntity, HomeReportEntity homeReportEntity) {
        this.mList = mList;
        this.mData = mData;
        this.context = context;
        this.homeReportEntity = homeReportEntity;
        this.laterOrderEntity = laterOrderEntity;
    }

    /**
     * viewType is an Item_Type ordinal from getItemViewType, so the branches compare against the
     * same ordinals. 0 inflates fragment_viewholder1, 1 inflates fragment_viewholder2 and 2
     * inflates fragment_viewholder3; -1 matches none and yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_viewholder1, viewGroup, false);
            ViewHolderA viewHolderA = new ViewHolderA(view);
            Log.i("hehe", viewHolderA.itemView.getWidth() + "");
            return viewHolderA;
        } else if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_2.ordinal()) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_viewholder2, viewGroup, false);
            // Stored in a field so that startBanner can reach this banner later.
            this.viewHolderB = new ViewHolderB(view);
            return this.viewHolderB;
        } else if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_3.ordinal()) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_viewholder3, viewGroup, false);
            return new ViewHolderC(view);
        } else {
            return null;
        }
    }

    /**
     * Turns the latest banner every 3000 ms and does nothing until a type-2 holder has been
     * created. Call it after the banner is bound, because binding ends with stopTurning.
     */
    public void startBanner() {
        ViewHolderB bannerHolder = this.viewHolderB;
        if (bannerHolder != null) {
            bannerHolder.convenientBanner.startTurning(3000);
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, filling each of the three
     * kinds from its own data source.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderA) {
            if (this.mOnItemClickListener != null) {
                // getLayoutPosition is read at click time, so the reported position follows the
                // row after moves instead of using the position passed to this bind.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentAdapter.this.mOnItemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                    }
                });
            }
            // With an entity, the content layout is shown and the empty view hidden, and the else
            // branch reverses this. Both directions must be set because holders are recycled
            // between the two states.
            if (this.laterOrderEntity != null) {
                ViewHolderA viewHolderA = (ViewHolderA) viewHolder;
                viewHolderA.llExit.setVisibility(View.VISIBLE);
                viewHolderA.rlNone.setVisibility(View.GONE);
                // day category of the receive time decides how the time is shown
                int today = 0;
                // After a ParseException, today keeps its starting 0. A value of 0, or any value
                // other than 1, 2 or 3, leaves notify_time with the text from a previous bind.
                try {
                    today = TimesUtils.isToday(this.laterOrderEntity.getReceiveTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 1 shows only what getHourMinute returns, 2 passes the receive time with a fixed
                // prefix through the same call, and 3 shows the stored string unchanged.
                if (today == 1) {
                    viewHolderA.notify_time.setText(TimesUtils.getHourMinute(this.laterOrderEntity.getReceiveTime()));
                }

                if (today == 2) {
                    viewHolderA.notify_time.setText(TimesUtils.getHourMinute("昨天" + this.laterOrderEntity.getReceiveTime()));
                }

                if (today == 3) {
                    viewHolderA.notify_time.setText(this.laterOrderEntity.getReceiveTime());
                }

                // getType must not be null, because a switch on a null String throws
                // NullPointerException. Each case sets the icon, a label made of the elapsed-time
                // text plus a fixed phrase, the amount and the unit suffix; unrecognized types
                // fall to default.
                switch (this.laterOrderEntity.getType()) {
                    case "WechatReceive":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wechat_icon));
                        // If the time cannot be parsed, notify_before keeps whatever a previous
                        // bind left in it, while the icon and the amount are still updated.
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "微信成功收款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The score is turned into a string and formatted by caveTwo in the money
                        // cases; the two points cases use removeTrim instead.
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "AlipayReceive":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alipay));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "支付宝成功收款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "UnionPayReceive":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bycashier));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "银联成功收款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "CashReceive":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_other_icon));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "现金成功收款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "IntegralTopUp":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pointpay));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "会员积分充值");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.removeTrim(this.laterOrderEntity.getScore() + ""));
                        // Points carry no 元 suffix, and the empty string clears one left behind by
                        // an earlier bind of a money entry.
                        viewHolderA.notify_after.setText("");
                        break;
                    case "IntegralConsumption":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pointpay));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "会员积分使用");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.removeTrim(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("");
                        break;
                    case "Consumption":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_memberpay));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "会员成功消费");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "Topup":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_memberpay));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "会员成功充值");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "ErWeiHuoWaitingOrder":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_fire));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "二维火成功收款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "WechatRefund":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wechat_icon));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "微信退款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "AlipayRefund":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alipay));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "支付宝退款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "UnionPayRefund":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bycashier));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "银联退款款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    case "CashRefund":
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_other_icon));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "现金退款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                    // Unrecognized types reuse the UnionPay icon with a generic label and are
                    // formatted as money.
                    default:
                        viewHolderA.icon_brand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bycashier));
                        try {
                            viewHolderA.notify_before.setText(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(this.laterOrderEntity.getReceiveTime()) + "其他成功收款");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewHolderA.notify_middle.setText(TextUtils.caveTwo(this.laterOrderEntity.getScore() + ""));
                        viewHolderA.notify_after.setText("元");
                        break;
                }
            } else {
                ViewHolderA emptyHolder = (ViewHolderA) viewHolder;
                emptyHolder.llExit.setVisibility(View.GONE);
                emptyHolder.rlNone.setVisibility(View.VISIBLE);
            }
        }
        if (viewHolder instanceof ViewHolderB) {
            ViewHolderB bannerHolder = (ViewHolderB) viewHolder;
            // setPages builds each page with a new NetImageHilder over mList, shows the
            // two-drawable page indicator, then stops turning. The banner therefore stays still
            // until startBanner runs.
            bannerHolder.convenientBanner.setPages(() -> new NetImageHilder(), mList).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.ic_lunpoint1, R.drawable.ic_lunpoint2}).stopTurning();
            // A new listener is set on every bind and replaces the previous one, so clicks read
            // mList as it is at click time.
            bannerHolder.convenientBanner.setOnItemClickListener(clickPosition -> {
                String behavior;
                // Pages with an empty behavior string do nothing. A behavior containing "jisujie"
                // opens UpLoadWebViewActivity with it under the extra "load_url"; any other opens
                // WebViewActivity with it under "url".
                if (!android.text.TextUtils.isEmpty(mList.get(clickPosition).getBehavior()) && !android.text.TextUtils.isEmpty(behavior = mList.get(clickPosition).getBehavior())) {
                    Intent intent = new Intent();
                    if (behavior.contains("jisujie")) {
                        intent.setClass(context, UpLoadWebViewActivity.class);
                        intent.putExtra("load_url", behavior);
                    } else {
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", behavior);
                    }
                    context.startActivity(intent);
                }
            });

        }
        if (viewHolder instanceof ViewHolderC) {
            // The summary needs a non-null entity, non-null data and success equal to 1; otherwise
            // both fields read "0".
            if (homeReportEntity != null && homeReportEntity.getData() != null && homeReportEntity.getSuccess() == 1) {
                HomeReportEntity.DataBean data = homeReportEntity.getData();
                // A null field keeps the text from a previous bind instead of being cleared.
                if (data.getOrderMoney() != null) {
                    ((ViewHolderC) viewHolder).tv_money.setText(data.getOrderMoney());
                }
                if (data.getMemberAddCount() != null) {
                    ((ViewHolderC) viewHolder).tv_menmber.setText(data.getMemberAddCount());
                }
            } else {
                ((ViewHolderC) viewHolder).tv_money.setText("0");
                ((ViewHolderC) viewHolder).tv_menmber.setText("0");
            }
        }
    }

    /**
     * Maps each code in mData to an ordinal: 1 to 0, 2 to 1 and 3 to 2. Any other code gives -1,
     * for which onCreateViewHolder returns null. A null entry throws NullPointerException on
     * intValue.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.mData.get(position).intValue() == 1) {
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal();
        }
        if (this.mData.get(position).intValue() == 2) {
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_2.ordinal();
        }
        if (this.mData.get(position).intValue() == 3) {
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_3.ordinal();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Receives the clicked order row's root view and its layout position; only ViewHolderA rows
     * have this listener attached.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Order row whose llExit and rlNone views are switched between content and empty state by
     * onBindViewHolder.
     */
    class ViewHolderA extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_brand)
        ImageView icon_brand;
        @BindView(R.id.ll_exit)
        LinearLayout llExit;
        @BindView(R.id.notify_after)
        TextView notify_after;
        @BindView(R.id.notify_before)
        TextView notify_before;
        @BindView(R.id.notify_middle)
        TextView notify_middle;
        @BindView(R.id.notify_time)
        TextView notify_time;
        @BindView(R.id.rl_none)
        RelativeLayout rlNone;

        public ViewHolderA(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class, so every field
            // is set before onBindViewHolder runs.
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderB extends RecyclerView.ViewHolder {
        @BindView(R.id.convenientBanner)
        ConvenientBanner convenientBanner;

        public ViewHolderB(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderC extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menmber)
        TextView tv_menmber;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public ViewHolderC(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The ordinals 0, 1 and 2 are the view type values RecyclerView sees. getItemViewType and
     * onCreateViewHolder both go through these constants, which keeps them in step.
     */
    public enum Item_Type {
        RECYCLEVIEW_ITEM_TYPE_1,
        RECYCLEVIEW_ITEM_TYPE_2,
        RECYCLEVIEW_ITEM_TYPE_3
    }

}
