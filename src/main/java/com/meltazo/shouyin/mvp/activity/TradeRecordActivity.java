/*
 * Lists one member's consumption and recharge records, one page per request. The member arrives as
 * a serializable "dataBean" extra, and its serial number is sent as "scanMemberNo" with each page
 * number. Each response is appended to bodyList, which the inner BaseAdapter renders and the row
 * click reads to open MemberPayStateActivity with that record. Pull-to-refresh disposes pending
 * requests, empties the list and loads page 1, while load-more moves to the next page. All
 * requests are held in a CompositeDisposable that is disposed in onDestroy.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.entity.MemberConsumptionAndRechargeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeRecordActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler)
    ListView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    GetMemberListEntity.DataBean dataBean;
    private String serialnumber;
    private MyAdpter myAdpter;
    /**
     * One-based number of the last page requested; load-more raises it before the request and a
     * failed request lowers it again.
     */
    int page = 1;
    /**
     * Shared by the adapter and the click listener, so a row position indexes the same record in
     * both.
     */
    List<MemberConsumptionAndRechargeEntity.DataBean> bodyList = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tv_title.setText("交易记录");
        myAdpter = new MyAdpter();
        // The extra is required: without it dataBean is null and the next line throws.
        dataBean = (GetMemberListEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        serialnumber = dataBean.getSerialnumber();
        recyclerView.setAdapter(myAdpter);
        getDataFromNet(page);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getDataFromNet(page);
                // The load-more indicator stops at once, not when the response comes back.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // clear disposes in-flight requests but keeps the container usable, so a late
                // response for an old page cannot append rows after the list is emptied.
                disposables.clear();
                myAdpter.clearData();
                getDataFromNet(page);
                refreshlayout.finishRefresh();
            }
        });
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(TradeRecordActivity.this, MemberPayStateActivity.class);
            intent.putExtra("tag", "traderecord");
            intent.putExtra("databean", bodyList.get(position));
            startActivity(intent);
        });
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After dispose, any request added later would be disposed at once.
        disposables.dispose();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * The parameter hides the field; the callbacks below compare this requested page with the
     * field's current value.
     */
    private void getDataFromNet(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // A null serial number is sent as the text "null".
        map.put("scanMemberNo", serialnumber + "");
        // A network error is shown and keeps the list as it is; a failed later page is asked again
        // on the next load-more.
        disposables.add(APIRetrofit.getAPIService().getMemberConsumptionAndRecharge(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberConsumptionAndRechargeEntity -> {
                    boolean available = Tools.isAvailable(memberConsumptionAndRechargeEntity);
                    if (available) {
                        return;
                    }
                    ToastUtils.showToast(this, "加载完成");
                    if (memberConsumptionAndRechargeEntity.getSuccess() == 1) {
                        List<MemberConsumptionAndRechargeEntity.DataBean> data = memberConsumptionAndRechargeEntity.getData();
                        // An empty page during refresh or on page 1 hides the list and shows the
                        // empty view; on a later page the list stays as it is.
                        if (data.size() == 0) {
                            if (smartRefreshLayout.isRefreshing()) {
                                smartRefreshLayout.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                                myAdpter.setData(data);
                            } else {
                                if (page == 1) {
                                    smartRefreshLayout.setVisibility(View.GONE);
                                    empty_view.setVisibility(View.VISIBLE);
                                    myAdpter.setData(data);
                                } else {
                                    if (smartRefreshLayout.isLoadmoreFinished()) {
                                        myAdpter.setData(data);
                                    }
                                }
                            }
                        } else {
                            myAdpter.setData(data);
                        }
                    } else {
                        ToastUtils.showToast(this, memberConsumptionAndRechargeEntity.getErrMsg() + "");
                    }
                }, throwable -> {
                    ToastUtils.showToast(this, "网络异常");
                    // Example: page 3 fails while the field is still 3, so it goes back to 2 and
                    // the next load-more asks for 3 again; if a refresh has already reset the
                    // field to 1, it is left alone.
                    if (page > 1 && this.page == page) {
                        this.page = page - 1;
                    }
                }));
    }

    class MyAdpter extends BaseAdapter {

        @Override
        public int getCount() {
            return bodyList == null ? 0 : bodyList.size();
        }

        @Override
        public Object getItem(int position) {
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BodyHolder bodyHolder;
            // A recycled row already carries its holder in its tag, so views are looked up only
            // when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(TradeRecordActivity.this).inflate(R.layout.item_memberrecharge, parent, false);
                bodyHolder = new BodyHolder(convertView);
                convertView.setTag(bodyHolder);
            } else {
                bodyHolder = (BodyHolder) convertView.getTag();
            }
            // A type of "1" picks one icon, and any other value picks the other.
            if (bodyList.get(position).getType().equals("1")) {
                bodyHolder.img_member_congzhiorxiaofei_icon.setBackgroundResource(R.drawable.img_member_xiaofei);
            } else {
                bodyHolder.img_member_congzhiorxiaofei_icon.setBackgroundResource(R.drawable.img_member_congzhi);
            }
            // sendmoney is parsed as a number; zero shows the amount alone, otherwise a bracketed
            // extra follows, e.g. money "100" and sendmoney "20" give "100(赠20)".
            if (Double.valueOf(bodyList.get(position).getSendmoney()) == 0.0) {
                bodyHolder.tv_addordelete_money.setText(bodyList.get(position).getMoney());
            } else {
                bodyHolder.tv_addordelete_money.setText(bodyList.get(position).getMoney() + "(赠" + bodyList.get(position).getSendmoney() + ")");
            }
            bodyHolder.tv_jiaoyijilu_number.setText(bodyList.get(position).getOrderid());
            // createtime must have a date and a time split by a space, and a time with colons; a
            // time of "14:05:33" shows as "14:05".
            String[] split = bodyList.get(position).getCreatetime().split(" ");
            bodyHolder.tv_member_date.setText(split[0]);
            String[] split1 = split[1].split(":");
            bodyHolder.tv_member_time.setText(split1[0] + ":" + split1[1]);

            return convertView;
        }

        /**
         * Appends to the existing rows rather than replacing them; refresh relies on clearData
         * being called first.
         */
        public void setData(List<MemberConsumptionAndRechargeEntity.DataBean> data) {
            bodyList.addAll(data);
            notifyDataSetChanged();
        }

        public void clearData() {
            bodyList.clear();
            notifyDataSetChanged();
        }

        /**
         * Caches the row's child views so getView only sets their content.
         */
        class BodyHolder {
            private final ImageView img_member_congzhiorxiaofei_icon;
            private final TextView tv_addordelete_money;
            private final TextView tv_jiaoyijilu_number;
            private final TextView tv_member_date;
            private final TextView tv_member_time;

            public BodyHolder(View view) {
                img_member_congzhiorxiaofei_icon = view.findViewById(R.id.img_member_congzhiorxiaofei_icon);
                tv_addordelete_money = view.findViewById(R.id.tv_addordelete_money);
                tv_jiaoyijilu_number = view.findViewById(R.id.tv_jiaoyijilu_number);
                tv_member_date = view.findViewById(R.id.tv_member_date);
                tv_member_time = view.findViewById(R.id.tv_member_time);
            }
        }
    }

}
