/*
 * An Android screen that shows a shop's figures: summary totals, an hourly order-money line chart,
 * and two top-five product rankings. Startup binds the views, sets up the chart and requests the
 * first page of shops. When that page returns a shop, setMemberShopListData chooses a shop id,
 * builds the request models and starts four requests: summary, trend, view ranking and sales
 * ranking. Each response is handled on the main thread and fills its own views. Until a shop is
 * chosen, the models stay null and the data buttons only change colours. The shop picker's result
 * sends all four requests again with the new shop id.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.MemberShopGoodsRankListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberHomeDataEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopOrderTrendEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberShopListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGetShopListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGoodsListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopHomeDataModel;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the request models and chart entries shared between the click handlers, the network
 * callbacks and the chart formatter. Most other state lives in the ButterKnife-bound views.
 */
public class MemberShopHomeActivity extends AppCompatActivity {

    /**
     * Period selectors for the summary figures. setTextColor turns the chosen one blue and the
     * other two black.
     */
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    /**
     * Summary figure views, written only by getMemberShopHomeData's onNext.
     */
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_visitor_count)
    TextView tvVisitorCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_new_member_count)
    TextView tvNewMemberCount;
    @BindView(R.id.tv_not_sent_count)
    TextView tvNotSentCount;
    @BindView(R.id.tv_sales_count)
    TextView tvSalesCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_see_warning)
    TextView tvSeeWarning;
    @BindView(R.id.tv_close_warning)
    ImageView tvCloseWarning;

    /**
     * Ranking lists. The look list gets an adapter built with mode 2 and the order list one built
     * with mode 1. Both get vertical layout managers in onCreate.
     */
    @BindView(R.id.recycle_view_look_rank)
    RecyclerView recyclerViewLookRank;
    @BindView(R.id.recycle_view_order_rank)
    RecyclerView recyclerViewOrderRank;

    /**
     * Trend controls. The two toggles and the date picker send the trend request again, and
     * tvTrendTime and tvTrendCount show the chart point the user last selected.
     */
    @BindView(R.id.tv_trend_today)
    TextView tvTrendToday;
    @BindView(R.id.tv_trend_yesterday)
    TextView tvTrendYesterDay;
    @BindView(R.id.tv_trend_date)
    TextView tvTrendDate;
    @BindView(R.id.tv_trend_time)
    TextView tvTrendTime;
    @BindView(R.id.tv_trend_count)
    TextView tvTrendCount;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_goods_manager)
    TextView mTvGoodsManager;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_expense)
    TextView tvExpense;
    //setting
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * Null until a non-empty shop page arrives. Summary and trend requests share this one object,
     * and every period button overwrites its start and end times. So each request carries
     * whichever range was set last, by either group of buttons.
     */
    private MemberShopHomeDataModel requestModel;
    /**
     * View-ranking request: rankingType 2, page 1, size 5. Created together with requestModel.
     */
    private MemberShopGoodsListModel memberShopGoodsViewListModel;
    /**
     * Sales-ranking request: rankingType 1, page 1, size 5. The load-more handlers test it for
     * null and read the shop id from it.
     */
    private MemberShopGoodsListModel memberShopGoodsListModel;
    /**
     * Day-only pattern for dates from the picker. The same formatted day is used as both the start
     * and the end time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Entries of the chart's current data set. The x-axis formatter also reads this list by index,
     * so it must hold the points that are on screen.
     */
    private ArrayList<Entry> values = new ArrayList<>();
    /**
     * Shop id sent as an extra to the group and postage screens. It stays 0 until the shop list or
     * the picker result sets it.
     */
    private int shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_home);
        ButterKnife.bind(this);
        recyclerViewLookRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewOrderRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Shows the first ten characters of today's begin time as the default trend date, before
        // any trend data arrives.
        tvTrendDate.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10));
        // The chart must be set up first, because chartBindData adds data to the configured chart
        // and expects the formatter to be attached.
        initLineChart();
        // Requests page 1 of the shops. Every other data request starts from this response, in
        // setMemberShopListData.
        getMemberShopList(1);
    }

    /**
     * 获取商家版店铺首页数据
     *
     * @param model
     */
    private void getMemberShopHomeData(MemberShopHomeDataModel model) {
        String url = "https://test.api.example/api/MemberShop/Shop/GetShopIndexOrderData";
        // Posts the model with the member-shop headers. The call runs on the IO scheduler and the
        // result is observed on the main thread, so onNext can write to views directly.
        APIRetrofit.getAPIService().getMemberShopHomeData(url, RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberHomeDataEntity>() {

                    @Override
                    public void onNext(GetMemberHomeDataEntity homeData) {
                        // Each figure is turned into text with String.valueOf and written as is,
                        // with no formatting of number or currency.
                        tvTotalMoney.setText(String.valueOf(homeData.getOrderSaleMoney()));
                        tvVisitorCount.setText(String.valueOf(homeData.getCallerNum()));
                        tvOrderCount.setText(String.valueOf(homeData.getOrderNum()));
                        tvNewMemberCount.setText(String.valueOf(homeData.getNewMemberNum()));
                        tvNotSentCount.setText(String.valueOf(homeData.getGroupNum()));
                        tvSalesCount.setText(String.valueOf(homeData.getProductOnlineNum()));
                        tvLikeCount.setText(String.valueOf(homeData.getCollectNum()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors the toast shows the raw error body text. If reading that
                        // body throws IOException, the trace is printed and no toast appears.
                        // Other errors show their message.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopHomeActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopHomeActivity.this, e.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取商品浏览排行
     *
     * @param viewListModel
     */
    private void getMemberShopGoodsList(MemberShopGoodsListModel viewListModel) {
        // Same endpoint as getMemberShopGoodsOrderList. The ranking type in the model decides
        // which ranking the server returns.
        String url = "https://test.api.example/api/MemberShop/Product/GetSellerProductShopList";
        APIRetrofit.getAPIService().getMemberShopGoodsList(url, RXRequest.getMemberShopHeaderMap(this), viewListModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopGoodsListEntity>() {

                    @Override
                    public void onNext(GetMemberShopGoodsListEntity shopGoodsListEntity) {
                        // A new adapter is built for every response and replaces the old one. Mode
                        // 2 here matches the view-ranking model.
                        MemberShopGoodsRankListAdapter adapter = new MemberShopGoodsRankListAdapter(MemberShopHomeActivity.this,
                                shopGoodsListEntity.getDatas(), 2);
                        recyclerViewLookRank.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopHomeActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopHomeActivity.this, e.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取商品销售排行
     *
     * @param model
     */
    private void getMemberShopGoodsOrderList(MemberShopGoodsListModel model) {
        // Same product-list endpoint as the view ranking. The model passed in carries rankingType
        // 1.
        String url = "https://test.api.example/api/MemberShop/Product/GetSellerProductShopList";
        APIRetrofit.getAPIService().getMemberShopGoodsList(url, RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopGoodsListEntity>() {

                    @Override
                    public void onNext(GetMemberShopGoodsListEntity shopGoodsListEntity) {
                        // Mode 1 adapter for the sales ranking, replacing any earlier adapter on
                        // recyclerViewOrderRank.
                        MemberShopGoodsRankListAdapter adapter = new MemberShopGoodsRankListAdapter(MemberShopHomeActivity.this,
                                shopGoodsListEntity.getDatas(), 1);
                        recyclerViewOrderRank.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopHomeActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopHomeActivity.this, e.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取商家版店铺首页曲线数据
     *
     * @param model
     */
    private void getMemberShopOrderTrend(MemberShopHomeDataModel model) {
        String url = "https://test.api.example/api/MemberShop/Shop/GetShopIndexOrderTrend";
        // Returns one entry per time bucket. The whole list goes to chartBindData, which replaces
        // the chart's points.
        APIRetrofit.getAPIService().getMemberShopOrderTrend(url, RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<List<GetMemberShopOrderTrendEntity>>() {

                    @Override
                    public void onNext(List<GetMemberShopOrderTrendEntity> lists) {
                        chartBindData(lists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopHomeActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopHomeActivity.this, e.getMessage());
                        }
                    }

                });
    }

    /**
     * 图表初始化操作
     */
    private void initLineChart() {
        // The second setNoDataText call below sets the text that is finally shown while the chart
        // has no data.
        lineChart.setNoDataText("暂无交易数据");
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.parseColor("#333333"));
        lineChart.setDrawBorders(false);
        lineChart.setBorderColor(Color.WHITE);
        lineChart.setBorderWidth(3);
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable dragging
        lineChart.setDragEnabled(true);
        // disable scaling
        lineChart.setScaleEnabled(false);
        // Plays a one-second left-to-right drawing animation.
        lineChart.animateX(1000);
        lineChart.setDoubleTapToZoomEnabled(false);
        // With highlight-per-drag on, dragging moves the highlight, and each move calls
        // onValueSelected, which updates tvTrendTime and tvTrendCount.
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setAxisLineColor(Color.parseColor("#D8D8D8"));
        xAxis.setAxisLineWidth(1);

        YAxis leftYAxis = lineChart.getAxisLeft();
        YAxis rightYAxis = lineChart.getAxisRight();

        // 左侧 Y 轴使用虚线网格
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setGridLineWidth(1);
        // A granularity of 20 keeps adjacent left-axis labels at least 20 apart.
        leftYAxis.setGranularity(20f);
        // 只显示左侧 Y 轴
        rightYAxis.setEnabled(false);
        leftYAxis.setEnabled(true);
        leftYAxis.setGridColor(Color.parseColor("#DBDBDB"));

        leftYAxis.setDrawLabels(true);
        // Fixing the minimum at 0 keeps the filled area anchored to the bottom, even when every
        // value is zero.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setTextSize(12);
        leftYAxis.setTextColor(Color.parseColor("#9C9C9C"));
        leftYAxis.setAxisLineColor(Color.parseColor("#DBDBDB"));
        leftYAxis.setAxisLineWidth(1);
        leftYAxis.setMinWidth(0);
        leftYAxis.setMaxWidth(200);
        // X 轴每隔 4 个点显示一个时间标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x is cut to an int index into values. This assumes each entry's x, its
                // sequence, equals its position in the list.
                int index = (int) value;
                if (index % 4 == 0) {
                    return values.get(index).getData().toString();
                } else {
                    return "";
                }
            }
        });
    }

    /**
     * 图表数据适配
     *
     * @param entities
     */
    private void chartBindData(List<GetMemberShopOrderTrendEntity> entities) {
        // The list is cleared and refilled in place, so the data set, which was given this list,
        // and the formatter keep reading the same object.
        values.clear();
        for (GetMemberShopOrderTrendEntity entity : entities) {
            // x is the sequence, y is the order money, and the data is the time bucket followed by
            // ":00". For example, bucket 14 gives "14:00", which is used both as the axis label
            // and as the selected time.
            values.add(new Entry(entity.getSequence(), entity.getOrderMoney(), String.format("%s:00", entity.getTimeBucket())));
        }
        // After the first binding, the existing data set gets the new values. The data and the
        // chart are both notified before invalidate, so the axes are recalculated before the
        // redraw.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        } else {
            // The first binding builds and styles the data set. It is a filled blue line with no
            // circles or value labels, and its highlight has only a vertical line.
            LineDataSet lineDataSet = new LineDataSet(values, "交易记录");
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setColor(Color.parseColor("#0094ED"));
            lineDataSet.setDrawCircles(false);
            lineDataSet.setHighLightColor(Color.parseColor("#9C9C9C"));
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setLineWidth(1);
            lineDataSet.setHighlightLineWidth(1);
            lineDataSet.setValueTextSize(12);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(Color.parseColor("#E5F3FC"));
            lineDataSet.setDrawValues(false);
            // Set once, when the data set is first built. A selected point shows its time text and
            // its y value, for example y 125.5 shows "125.5".
            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    tvTrendTime.setText(e.getData().toString());
                    tvTrendCount.setText(String.valueOf(e.getY()));
                }

                @Override
                public void onNothingSelected() {

                }
            });
            LineData lineData = new LineData(lineDataSet);
            lineChart.setData(lineData);
            // A chart whose data was just set is notified and invalidated, so it draws at once.
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }

    /**
     * 设置 选中的TextView的 颜色
     *
     * @param textView
     */
    private void setTextColor(TextView textView) {
        // All three period labels are reset to black, then only the passed label is made blue.
        tvToday.setTextColor(getResources().getColor(R.color.black_color));
        tvYesterday.setTextColor(getResources().getColor(R.color.black_color));
        tvWeek.setTextColor(getResources().getColor(R.color.black_color));
        textView.setTextColor(getResources().getColor(R.color.order_type_blue));
    }

    @OnClick({R.id.img_break, R.id.tv_see_warning, R.id.tv_close_warning, R.id.tv_week, R.id.tv_yesterday, R.id.tv_today, R.id.tv_total_money, R.id.tv_visitor_count,
            R.id.tv_order_count, R.id.tv_new_member_count, R.id.tv_not_sent_count, R.id.tv_sales_count, R.id.tv_like_count, R.id.tv_add_goods, R.id.tv_expense, R.id.tv_group, R.id.tv_order,
            R.id.tv_setting, R.id.tv_shop_name, R.id.tv_trend_date, R.id.tv_trend_today, R.id.tv_trend_yesterday, R.id.tv_load_more_look, R.id.tv_load_more_order, R.id.tv_goods_manager})
    public void onViewClicked(View view) {
        // Most cases first check isFastDoubleClick with their own id and ignore repeated taps. Ids
        // in the list with no case below, such as the figure views, do nothing.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_today:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_today)) {
                    return;
                }
                setTextColor(tvToday);
                // A null model means the shop list has not loaded yet. The tab colour still
                // changes, but no request is sent.
                if (requestModel != null) {
                    requestModel.setStartTime(DayWeekMoonTImeUtil.getTodayBeginTime());
                    requestModel.setEndTime(DayWeekMoonTImeUtil.getTodayEndTime());
                    getMemberShopHomeData(requestModel);
                }
                break;
            case R.id.tv_yesterday:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_yesterday)) {
                    return;
                }
                setTextColor(tvYesterday);
                if (requestModel != null) {
                    requestModel.setStartTime(DayWeekMoonTImeUtil.getYestdayBeginTime());
                    requestModel.setEndTime(DayWeekMoonTImeUtil.getYesdayEndTime());
                    getMemberShopHomeData(requestModel);
                }
                break;
            case R.id.tv_week:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_week)) {
                    return;
                }
                setTextColor(tvWeek);
                if (requestModel != null) {
                    // The week button takes its range from the util's member-shop last-week begin
                    // and end times.
                    requestModel.setStartTime(DayWeekMoonTImeUtil.getMemberShopLastWeekBeginTime());
                    requestModel.setEndTime(DayWeekMoonTImeUtil.getMemberShopLastWeekEndTime());
                    getMemberShopHomeData(requestModel);
                }
                break;
            case R.id.tv_goods_manager:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_goods_manager)) {
                    startActivity(new Intent(MemberShopHomeActivity.this, MemberShopGoodManageTwoActivity.class));
                }
                break;
            case R.id.tv_add_goods:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_add_goods)) {
                    // Opens the shop-list screen with type 3.
                    Intent intent = new Intent(MemberShopHomeActivity.this, MemberShopListTwoActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            case R.id.tv_trend_today:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_trend_today)) {
                    return;
                }
                // Highlights the today toggle and sends the trend request for today. Because the
                // model is shared, the summary's start and end times change as well.
                tvTrendYesterDay.setTextColor(getResources().getColor(R.color.black_color));
                tvTrendToday.setTextColor(getResources().getColor(R.color.order_type_blue));
                if (requestModel != null) {
                    requestModel.setStartTime(DayWeekMoonTImeUtil.getTodayBeginTime());
                    requestModel.setEndTime(DayWeekMoonTImeUtil.getTodayEndTime());
                    getMemberShopOrderTrend(requestModel);
                }
                // The date label changes even if no request was sent because the model is still
                // null.
                tvTrendDate.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10));
                break;
            case R.id.tv_trend_yesterday:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_trend_yesterday)) {
                    return;
                }
                tvTrendToday.setTextColor(getResources().getColor(R.color.black_color));
                tvTrendYesterDay.setTextColor(getResources().getColor(R.color.order_type_blue));
                if (requestModel != null) {
                    requestModel.setStartTime(DayWeekMoonTImeUtil.getYestdayBeginTime());
                    requestModel.setEndTime(DayWeekMoonTImeUtil.getYesdayEndTime());
                    getMemberShopOrderTrend(requestModel);
                }
                tvTrendDate.setText(DayWeekMoonTImeUtil.getYestdayBeginTime().substring(0, 10));
                break;
            case R.id.tv_trend_date:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_trend_date)) {
                    return;
                }
                // The picker's type flags show year, month and day only. Confirming formats the
                // date, shows it and, when the model exists, requests that day's trend.
                new TimePickerBuilder(MemberShopHomeActivity.this, (date, v) -> {
                    String timePickerString = sdf.format(date);
                    tvTrendDate.setText(timePickerString);
                    if (requestModel != null) {
                        requestModel.setStartTime(timePickerString);
                        requestModel.setEndTime(timePickerString);
                        getMemberShopOrderTrend(requestModel);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.tv_load_more_look:
                // The ranking models exist only after the shop list returned a shop.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_load_more_look) || memberShopGoodsListModel == null) {
                    return;
                }
                Intent lookIntent = new Intent(MemberShopHomeActivity.this, MemberShopGoodsRankActivity.class);
                // rankType 2 matches the view ranking. The shop id comes from the sales model,
                // which always receives the same id as the view model.
                lookIntent.putExtra("rankType", 2);
                lookIntent.putExtra("shopId", memberShopGoodsListModel.getShopId());
                startActivity(lookIntent);
                break;
            case R.id.tv_load_more_order:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_load_more_order) || memberShopGoodsListModel == null) {
                    return;
                }
                Intent orderIntent = new Intent(MemberShopHomeActivity.this, MemberShopGoodsRankActivity.class);
                // rankType 1 opens the sales ranking for the current shop.
                orderIntent.putExtra("rankType", 1);
                orderIntent.putExtra("shopId", memberShopGoodsListModel.getShopId());
                startActivity(orderIntent);
                break;
            case R.id.tv_shop_name:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_shop_name)) {
                    return;
                }
                Intent intent = new Intent(MemberShopHomeActivity.this, MemberShopListActivity.class);
                intent.putExtra("type", 1);
                // Request code 957 is what onActivityResult checks before it reloads the data for
                // the picked shop.
                startActivityForResult(intent, 957);
                break;
            case R.id.tv_order:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_order)) {
                    return;
                }
                startActivity(new Intent(MemberShopHomeActivity.this, MemberShopGroupOrderActivity.class));
                break;
            case R.id.tv_group:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_group)) {
                    return;
                }
                intent = new Intent(MemberShopHomeActivity.this, MemberShopGroupListActivity.class);
                // Passes the shopId field, which is 0 if no shop has been loaded.
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.tv_expense:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_expense)) {
                    return;
                }
                intent = new Intent(MemberShopHomeActivity.this, MemberShopPostageListActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with a result intent reloads, once setMemberShopListData has built
        // the models. Cancel leaves the current shop and figures as they are.
        if (requestCode == 957 && resultCode == RESULT_OK) {
            // memberShopGoodsViewListModel and memberShopGoodsListModel are created together with
            // requestModel, so this null check also covers them.
            if (data != null && requestModel != null) {
                tvShopName.setText(data.getStringExtra("shopName"));
                // A missing "shopID" extra gives shop 0.
                requestModel.setShopId(data.getIntExtra("shopID", 0));
                // The summary and trend reload for the new shop, using whatever time range the
                // shared model last held.
                getMemberShopHomeData(requestModel);
                getMemberShopOrderTrend(requestModel);
                // The field is updated too, so the group and postage screens open for the picked
                // shop.
                shopId = data.getIntExtra("shopID", 0);
                memberShopGoodsViewListModel.setShopId(data.getIntExtra("shopID", 0));
                // The ranking types are set again before each request, and both lists reload for
                // the new shop.
                memberShopGoodsViewListModel.setRankingType(2);
                getMemberShopGoodsList(memberShopGoodsViewListModel);
                memberShopGoodsListModel.setShopId(data.getIntExtra("shopID", 0));
                memberShopGoodsListModel.setRankingType(1);
                getMemberShopGoodsOrderList(memberShopGoodsListModel);
            }
        }
    }

    // 网络请求获取商户
    private void getMemberShopList(int pageIndex) {
        // Asks for the given page with 30 shops and the WeChat-applet flag set.
        MemberShopGetShopListModel model = new MemberShopGetShopListModel();
        model.setIsWeChatApplet(true);
        model.setPageIndex(pageIndex);
        model.setPageSize(30);
        APIRetrofit.getAPIService().getMemberShopList("https://test.api.example/api/MemberShop/Shop/GetSellerMenDianInfoList", RXRequest.getMemberShopHeaderMap(this), model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MemberShopListEntity>() {
                    @Override
                    public void onNext(MemberShopListEntity memberShopListEntity) {
                        setMemberShopListData(memberShopListEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same HTTP handling as the other requests. Non-HTTP errors show a toast
                        // without printing a trace.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopHomeActivity.this,
                                        ((HttpException) e).response().errorBody()
                                                .string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopHomeActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Receives the shop-list response. From one shop id it builds every request model and starts
     * the four dashboard requests.
     */
    public void setMemberShopListData(MemberShopListEntity mMemberShopGetShopListEntity) {
        // A null response or an empty page creates no models, so the data buttons and the picker
        // result stay inert.
        if (mMemberShopGetShopListEntity != null) {
            String tag = Hawk.get("siteusertype");
            if (mMemberShopGetShopListEntity.getDatas().size() > 0) {
                // When the stored user type is "3", the first shop in the returned page is used.
                // Otherwise the name and id come from the Hawk keys "shopname" and "shouid".
                if (tag.equals("3")) {
                    tvShopName.setText(mMemberShopGetShopListEntity.getDatas().get(0).getMenDian().getName());
                    shopId = mMemberShopGetShopListEntity.getDatas().get(0).getMenDian().getID();
                } else {
                    tvShopName.setText((CharSequence) Hawk.get("shopname"));
                    // The id is parsed from the stored string, with "0" as the default. A
                    // non-numeric stored value makes parseInt throw NumberFormatException.
                    shopId = Integer.parseInt(Hawk.get("shouid", "0"));
                }
                // The first load covers today, matching the today labels and the default trend
                // date.
                requestModel = new MemberShopHomeDataModel();
                requestModel.setStartTime(DayWeekMoonTImeUtil.getTodayBeginTime());
                requestModel.setEndTime(DayWeekMoonTImeUtil.getTodayEndTime());
                requestModel.setShopId(shopId);
                // The four requests run at the same time and may finish in any order. Each
                // callback writes only its own views, so the order does not matter.
                getMemberShopHomeData(requestModel);
                getMemberShopOrderTrend(requestModel);
                // Page 1 with size 5 limits each ranking to its top five. The load-more buttons
                // open the full ranking screen.
                memberShopGoodsViewListModel = new MemberShopGoodsListModel();
                memberShopGoodsViewListModel.setShopId(shopId);
                memberShopGoodsViewListModel.setPageIndex(1);
                memberShopGoodsViewListModel.setPageSize(5);
                memberShopGoodsViewListModel.setRankingType(2);
                getMemberShopGoodsList(memberShopGoodsViewListModel);
                memberShopGoodsListModel = new MemberShopGoodsListModel();
                memberShopGoodsListModel.setShopId(shopId);
                memberShopGoodsListModel.setPageIndex(1);
                memberShopGoodsListModel.setPageSize(5);
                memberShopGoodsListModel.setRankingType(1);
                getMemberShopGoodsOrderList(memberShopGoodsListModel);
            }
        }
    }
}
