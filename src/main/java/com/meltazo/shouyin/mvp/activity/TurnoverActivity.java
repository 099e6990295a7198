/*
 * Shows a paged list of transaction-flow records under one header row per day, plus a pinned
 * header with the date, income and refund of the day at the top of the list. onCreate reads the
 * user type and shop ids from Hawk and picks the time range and filters from the launching intent.
 * It then calls getTransFlowDayReport, which on success requests the first page through
 * getTransFlowList. dealData builds the day rows, copies day totals onto matching records, then
 * merges and sorts everything into the adapter's list. Load-more and the filter screen's result
 * reuse the filter fields as shared state, and RvScrollListener keeps the pinned header in step
 * with scrolling.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TurnoverDayEntity;
import com.meltazo.shouyin.entity.TurnoverFilterEntity;
import com.meltazo.shouyin.entity.TurnoverListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.TurnOverAdapter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.TornoverDateSort;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TurnoverActivity extends AppCompatActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    private View view;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money_in)
    TextView tvMoneyIn;
    @BindView(R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.iv_calender)
    ImageView ivCalender;


    /**
     * Day totals from the latest day report; dealData reads them to fill each day row's income and
     * refund.
     */
    private List<TurnoverDayEntity.DataBean> listTurnoverDay = new ArrayList<>();
    /**
     * Backing list shared with the adapter; it is changed in place so notifyDataSetChanged sees
     * day rows and records alike.
     */
    private List<TurnoverListEntity.DataBean> listAll = new ArrayList<>();
    /**
     * Current query range, reused by load-more and defaulting to today; each intent branch and
     * filter result can overwrite it.
     */
    private String stTime = DayWeekMoonTImeUtil.getTodayBeginTime();
    private String edTime = DayWeekMoonTImeUtil.getTodayEndTime();
    /**
     * Filter codes sent as given; "-1" is the starting value, replaced by FROM_02 extras or a
     * filter result.
     */
    private String bType = "-1";
    private String pType = "-1";
    private String iType = "-1";
    private String shopId = "-1";
    private String siteUserId = "-1";
    /**
     * Last page index the server returned; load-more asks for page + 1.
     */
    private int page = 0;
    private TurnOverAdapter turnOverAdapter;
    private TornoverDateSort tornoverDateSort;
    private String userType;
    /**
     * Matched against the "from_type" extra; only FROM_01 and FROM_02 have their own branches, and
     * other values use the default setup.
     */
    public static final int FROM_01 = 0x1f;
    public static final int FROM_02 = 0x20;
    public static final int FROM_03 = 0x21;
    public static final int FROM_04 = 0x22;
    private TurnoverFilterEntity filterEntity;
    /**
     * Holds every request subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Cancels pending requests before the views go away, so no callback writes to a finished
        // screen.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_over);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);


        // Pull-down refresh is off; the footer's load-more is the only paging trigger.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        turnOverAdapter = new TurnOverAdapter(this, listAll);
        tornoverDateSort = new TornoverDateSort();
        // The comparator is configured once here and reused by every sort in dealData.
        tornoverDateSort.setUp(false);
        turnOverAdapter.setOnItemClickListener((view, position) -> {
            // Day rows built in dealData set no order id, so tapping them opens nothing; only real
            // records open the detail screen.
            if (listAll.get(position).getOrderId()==null){
                return;
            }
            Intent intent = new Intent(TurnoverActivity.this, TurnoverDetailActivity.class);
            intent.putExtra("turnover", listAll.get(position));
            startActivity(intent);
        });
        view = View.inflate(this, R.layout.item_turnover_top, null);
        recycleView.setAdapter(turnOverAdapter);
        recycleView.addOnScrollListener(new RvScrollListener());
        // Type "3" keeps shopId and siteUserId at "-1"; "2" sets only the shop; any other type
        // sets both, with the stored user id turned into text.
        userType = Hawk.get("siteusertype");
        if (!userType.equals("3")) {
            if (userType.equals("2")) {
                shopId = Hawk.get("shouid");
            } else {
                shopId = Hawk.get("shouid");
                siteUserId = Hawk.get("siteuserid") + "";
            }
        }


        //aty被哪个页面打开
        int fromWhere = getIntent().getIntExtra("from_type", -1);
        // FROM_01 shows one day from the "date" extra, so date D becomes D 00:00:00 to D 23:59:59.
        // FROM_02 takes the range and every filter from extras and hides the filter button. The
        // default shows today with all controls visible.
        switch (fromWhere) {
            case FROM_01:
                tvFilter.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);
                ivCalender.setVisibility(View.GONE);
                String dateToday = getIntent().getStringExtra("date");
                stTime = dateToday + " 00:00:00";
                edTime = dateToday + " 23:59:59";
                // Literal "-1" codes match the fields, which still hold their starting values
                // here.
                getTransFlowDayReport(dateToday + " 00:00:00", dateToday + " 23:59:59", "-1", "-1", "-1", shopId, siteUserId, "1", true);
                break;
            case FROM_02:
                tvFilter.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
                ivCalender.setVisibility(View.GONE);
                stTime = getIntent().getStringExtra("begintime");
                edTime = getIntent().getStringExtra("endtime");
                pType = getIntent().getStringExtra("paytype");
                iType = getIntent().getStringExtra("incometype");
                shopId = getIntent().getStringExtra("shopid");
                siteUserId = getIntent().getStringExtra("sellerid");
                getTransFlowDayReport(stTime, edTime, bType, pType, iType, shopId, siteUserId, "1", true);
                break;
            default:
                tvFilter.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.VISIBLE);
                ivCalender.setVisibility(View.VISIBLE);
                // The default branch leaves stTime and edTime at their initial today values, which
                // match this call.
                getTransFlowDayReport(DayWeekMoonTImeUtil.getTodayBeginTime(), DayWeekMoonTImeUtil.getTodayEndTime(), "-1", "-1", "-1", shopId, siteUserId, "1", true);

        }
        // Load-more keeps existing rows (isLayout false) and asks for the next page with the
        // current filters. The footer is closed after a fixed 1300 ms, not when the response
        // arrives.
        refreshLayout.setOnLoadmoreListener(layout -> {
            getTransFlowList(stTime, edTime, bType, pType, iType, shopId, siteUserId, page + 1 + "", false);
            layout.finishLoadmore(1300);
        });
    }

    @OnClick({R.id.img_break, R.id.tv_filter, R.id.iv_calender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_filter:
                Intent intent = new Intent(TurnoverActivity.this, TurnoverFilterActivity.class);
                if (filterEntity != null) {
                    intent.putExtra("filter", filterEntity);
                }
                // Request code 66 must match the check in onActivityResult; the last filter is
                // sent back so the filter screen can show it.
                startActivityForResult(intent, 66);
                break;
            case R.id.iv_calender:
                startActivity(new Intent(TurnoverActivity.this, TurnoverCalenderActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result that carries data counts. It replaces every filter field, then reloads
        // from page "1" with a full rebuild.
        if (intent != null && requestCode == 66 && resultCode == RESULT_OK) {
            filterEntity = intent.getParcelableExtra("filter");
            stTime = filterEntity.getStartTime();
            edTime = filterEntity.getEndTime();
            bType = filterEntity.getBusinessType();
            pType = filterEntity.getPayType();
            iType = filterEntity.getIncomeType();
            shopId = filterEntity.getShopId();
            siteUserId = filterEntity.getSiteUserId();
            getTransFlowDayReport(stTime, edTime, bType, pType, iType, shopId, siteUserId, "1", true);
        }
    }

    /**
     * 获取天分账流水信息
     */
    private void getTransFlowDayReport(String stTime, String edTime, String bType, String pType, String iType, String shopId, String siteUserId, String indexPage, boolean isLayout) {
        // Old day totals are dropped before the new request, so a failed request leaves no stale
        // totals.
        listTurnoverDay.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("StartTime", stTime);
        map.put("EndTime", edTime);
        map.put("BusinessType", bType);
        map.put("PayType", pType);
        map.put("IncomeType", iType);
        map.put("ShopId", shopId);
        map.put("SiteUserId", siteUserId);
        // Runs on the io scheduler and delivers on the main thread. When Tools.isAvailable reports
        // true, nothing else happens. Otherwise the list request starts and the day totals are
        // stored. The list callback is also posted to the main thread, so it runs after this
        // assignment and dealData sees the new totals. Errors are logged and shown as a toast.
        compositeDisposable.add(APIRetrofit.getAPIService().getTransFlowDayReport(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(turnoverDayEntity -> {
                    if (Tools.isAvailable(turnoverDayEntity)) {
                        return;
                    }
                    getTransFlowList(stTime, edTime, bType, pType, iType, shopId, siteUserId, indexPage, isLayout);
                    listTurnoverDay = turnoverDayEntity.getData();
                }, throwable -> { throwable.printStackTrace();
                    ToastUtils.showToast(TurnoverActivity.this, "网络异常");
                }));
    }

    private void getTransFlowList(String stTime, String edTime, String bType, String pType, String iType, String shopId, String siteUserId, String indexPage, boolean isLayout) {
        HashMap<String, String> map = new HashMap<>();
        map.put("StartTime", stTime);
        map.put("EndTime", edTime);
        map.put("BusinessType", bType);
        map.put("PayType", pType);
        map.put("IncomeType", iType);
        map.put("ShopId", shopId);
        map.put("SiteUserId", siteUserId);
        // Same filter keys as the day report, plus the page index and a fixed page size of 30.
        map.put("PageIndex", indexPage);
        map.put("PageSize", "30");
        compositeDisposable.add(APIRetrofit.getAPIService().getTransFlowList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(turnoverListEntity -> {
                    if (Tools.isAvailable(turnoverListEntity)) {
                        return;
                    }
                    // Stores the page the server reports, so the next load-more continues from it.
                    page = turnoverListEntity.getPageIndex();

                    dealData(turnoverListEntity.getData(), stTime, edTime, isLayout);
                }, throwable -> { throwable.printStackTrace();
                    ToastUtils.showToast(TurnoverActivity.this, "网络异常");
                }));
    }

    /**
     * 相同日期添加收款信息
     *
     * @param listTurnoverList
     * @param isLayout
     */
    private void dealData(List<TurnoverListEntity.DataBean> listTurnoverList, String startTime, String endTime, boolean isLayout) {

        try {
            // A full rebuild (isLayout true) replaces every row with fresh day rows. Load-more
            // only merges the new page into the rows already there.
            if (isLayout) {
                listAll.clear();
                // Counts the days between start and end. The loop runs from sub_day down to 0, so
                // with sub_day 2 the rows are start+2, start+1, start, newest first. parse reads
                // only the leading "yyyy-MM-dd" of a "yyyy-MM-dd HH:mm:ss" string.
                int sub_day = DayWeekMoonTImeUtil.dateOfDays(startTime, endTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(startTime);
                Calendar calendar = Calendar.getInstance();
                for (int i = sub_day; i >= 0; i--) {
                    calendar.setTime(date);
                    calendar.add(Calendar.DATE, i);
                    TurnoverListEntity.DataBean dataBean = new TurnoverListEntity.DataBean();
                    dataBean.setDate(sdf.format(calendar.getTime()));
                    // Gives each day row the last second of its day as its createTime, which is
                    // what tornoverDateSort compares it by.
                    dataBean.setCreateTime(sdf.format(calendar.getTime()) + " 23:59:59");
                    Log.i("TAG", sdf.format(calendar.getTime()));
                    // Totals are matched by exact string equality of getDay() and the formatted
                    // date. A day with no match keeps the bean's default amounts.
                    for (TurnoverDayEntity.DataBean dataDayBean : listTurnoverDay) {
                        if (dataDayBean.getDay().equals(dataBean.getDate())) {
                            dataBean.setInMoney(dataDayBean.getPayMoney());
                            dataBean.setOutMoney(dataDayBean.getRefundMoney());
                        }
                    }
                    listAll.add(dataBean);
                }
                // The loop always adds at least the i = 0 row, so index 0 exists. It is the newest
                // day and seeds the pinned header.
                tvDate.setText(listAll.get(0).getDate());
                tvMoneyIn.setText("收款：￥" + listAll.get(0).getInMoney());
                tvMoneyOut.setText("退款：￥" + listAll.get(0).getOutMoney());

            }

            // A record whose createTime starts with a day row's date (first 10 characters) takes
            // that day's totals and date, so each record carries its day's figures.
            for (TurnoverListEntity.DataBean dataDateBean : listAll) {
                for (TurnoverListEntity.DataBean dataBean : listTurnoverList) {
                    if (dataBean.getCreateTime().substring(0, 10).equals(dataDateBean.getDate())) {
                        dataBean.setInMoney(dataDateBean.getInMoney());
                        dataBean.setOutMoney(dataDateBean.getOutMoney());
                        dataBean.setDate(dataDateBean.getDate());
                    }
                }
            }
            // New records are appended and the whole list is re-sorted, which puts records between
            // their day rows.
            listAll.addAll(listTurnoverList);

            Collections.sort(listAll, tornoverDateSort);
            turnOverAdapter.notifyDataSetChanged();

        } catch (
                ParseException e) {
            // A start time that can't be parsed is only logged.
            e.printStackTrace();
        }


    }

    private class RvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The top child's content description is read as "date,income,refund" and split on
            // commas into the pinned header's three fields.
            View item = recyclerView.getChildAt(0);
            if (item != null) {
                if (item.getContentDescription() != null) {
                    String value = String.valueOf(item.getContentDescription());
                    String[] text = value.split(",");
                    tvDate.setText(text[0]);
                    tvMoneyIn.setText("收款：￥" + text[1]);
                    tvMoneyOut.setText("退款：￥" + text[2]);
                }
            }
            // Finds the child just below the pinned header's bottom edge. If that child is a day
            // row (TopHolder) still below the top, the header moves up by the overlap. For
            // example, with a 100px header and the row's top at 60, the offset is -40. Otherwise
            // the header returns to 0.
            View item2 = recyclerView.findChildViewUnder(rlHead.getMeasuredWidth() / 2, rlHead.getMeasuredHeight() + 1);
            if (item2 != null) {
                int offsetY = item2.getTop() - rlHead.getMeasuredHeight();
                if (recyclerView.getChildViewHolder(item2) instanceof TurnOverAdapter.TopHolder) {
                    if (item2.getTop() > 0) {
                        rlHead.setTranslationY(offsetY);
                    } else {
                        rlHead.setTranslationY(0);
                    }
                } else {
                    rlHead.setTranslationY(0);
                }
            }
        }
    }
}
