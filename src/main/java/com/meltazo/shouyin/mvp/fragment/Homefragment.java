/*
 * Drives the merchant home screen. On each resume it asks the presenter for today's report, the
 * latest order, the banner list, a bind link and a shop-binding flag, and the presenter answers
 * through the IHomeReportView callbacks below, which fill the summary counters, the banner
 * carousel and the fields mBaseBean and mHotUrl. Today's transaction flow is fetched directly
 * through APIRetrofit and shown as up to six pages in a ViewFlipper; it is reloaded on setup, on
 * pull-to-refresh and on each "message" event from EventBus. onViewClicked routes taps on the
 * button grid to an analytics event and then either straight to an activity, or to a permission
 * check or status query whose reply picks the next screen. Role checks compare the Hawk value
 * "siteusertype" with "3" and "2", and getTransFlowList and toErFireWebViewActivity depend on
 * userType, which initUI assigns.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.Manifest;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.common.Constants;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CheckPwdEntity;
import com.meltazo.shouyin.entity.CreditEntity;
import com.meltazo.shouyin.entity.HomeReportEntity;
import com.meltazo.shouyin.entity.HuaBeiStateEntity;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.ShopBean;
import com.meltazo.shouyin.entity.TurnoverListEntity;
import com.meltazo.shouyin.entity.WangshangEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.CalculatorActivity;
import com.meltazo.shouyin.mvp.activity.TurnoverActivity;
import com.meltazo.shouyin.mvp.activity.TurnoverCalenderActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.ErFireWebViewActivity;
import com.meltazo.shouyin.mvp.new_activity.FireOrderStateActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.new_activity.FlowersStageActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopAddGoodsActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopAddModuleActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopExaminingActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopFastRegisterActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopHomeActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopIntroduceActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopListActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopOpenFirstActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopOpenThirdActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopPublishActivity;
import com.meltazo.shouyin.mvp.new_activity.ModifyPwdActivity;
import com.meltazo.shouyin.mvp.new_activity.NewsListActivity;
import com.meltazo.shouyin.mvp.new_activity.PreAuthoActivity;
import com.meltazo.shouyin.mvp.new_activity.UpLoadWebViewActivity;
import com.meltazo.shouyin.mvp.new_activity.WebViewActivity;
import com.meltazo.shouyin.mvp.new_activity.WriteOffActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyExaminingActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyFastRegisterActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenFirstActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenThirdActivity;
import com.meltazo.shouyin.mvp.new_activity.huabei.HuaBeiManagerActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.BannerEntity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopAppletStatusEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopPowerEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopRegisterStatusEntity;
import com.meltazo.shouyin.mvp.new_entity.GetShangGouEntity;
import com.meltazo.shouyin.mvp.new_entity.LaterOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.mvp.presenter.HomeReportPresenter;
import com.meltazo.shouyin.mvp.view.IHomeReportView;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.Installation;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.JarvisPermissionsUtil;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.NetImageHilder;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Permission;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of a presenter pair: createPresenter builds HomeReportPresenter, which calls back into
 * the IHomeReportView overrides here. The BindView fields are filled from fragment_home_new, and
 * some async callbacks that can land late check the flipper or the member-shop layout for null
 * before they touch them.
 */
public class Homefragment extends BaseFragment<IHomeReportView, HomeReportPresenter>
        implements IHomeReportView {

    /**
     * Fixed tag string exposed to other classes; nothing in this class logs with it.
     */
    public static final String TAG = "Homefragment";
    @BindView(R.id.tv_name_large)
    TextView tvLargeName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_menmber)
    TextView tvMember;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.v_red_point)
    View vRedPoint;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rbSoftware)
    RadioButton rbSoftware;
    @BindView(R.id.rbGather)
    RadioButton rbGather;
    @BindView(R.id.rbrefund)
    RadioButton rbrefund;
    @BindView(R.id.rbCharge)
    RadioButton rbCharge;
    @BindView(R.id.rbPeriod)
    RadioButton rbPeriod;
    @BindView(R.id.rbPoint)
    RadioButton rbPoint;
    @BindView(R.id.rbCheck)
    RadioButton rbCheck;
    @BindView(R.id.rbOrder)
    RadioButton rbOrder;
    @BindView(R.id.rl_member_shop)
    RelativeLayout rlMemberShop;
    /**
     * Role code read from the Hawk key "siteusertype" in initUI. getTransFlowList and
     * toErFireWebViewActivity compare it with "3" and "2" and give every other value a third
     * treatment, so it must be set before either of them runs.
     */
    private String userType;

    /**
     * Last bind-state reply delivered by setIsBind. toErFireWebViewActivity lets a user who is not
     * role "3" through only when its success code is 1 and its data casts to true; it stays null
     * until the presenter answers.
     */
    private BaseBean mBaseBean;
    /**
     * Bind link delivered by setHotUrl. Only role "2" users without a positive bind reply use it;
     * when it is null or blank, the next attempt shows a toast and requests it again.
     */
    private String mHotUrl;
    /**
     * Status string from the most recent applet-status or power reply, overwritten on each reply;
     * getMemberShopAppletStatusForClick switches on it right after storing it.
     */
    private String memberShopPowerStatus = "";
    /**
     * Price paired with that status. The click flow forwards it to the introduce screen through
     * String.valueOf, so a price of 199.0 arrives as the text "199.0".
     */
    private double memberShopPowerPrice;

    /**
     * Builds the fragment with an empty arguments Bundle, so getArguments returns a non-null,
     * empty bundle instead of null.
     */
    public static Homefragment getInstance() {
        Bundle bundle = new Bundle();
        Homefragment homeFragment = new Homefragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Creates the presenter from the application object returned by getApp; each request it makes
     * answers through one of the view callbacks in this class.
     */
    @Override
    public HomeReportPresenter createPresenter() {
        return new HomeReportPresenter(getApp());
    }

    /**
     * Each time the fragment returns to the foreground, five requests run again, so the counters,
     * banner, latest order and bind state reflect changes made in screens opened from here. The
     * transaction flow list is not part of this set; initData, pull-to-refresh and message events
     * reload it.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getHomeReport(getActivity());
        getPresenter().getLaterOrder(getActivity());
        getPresenter().getBannerList(getActivity());
        // The link and the bind flag that these two calls return are stored by setHotUrl and
        // setIsBind and are read later by toErFireWebViewActivity.
        getPresenter().getHotUrl(context); // 二维火
        getPresenter().getIsShopBind(context); // 查看商户是否绑定二维火门店
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Copies cached login values from Hawk into the header name and userType, sets the unread dot,
     * and wires pull-to-refresh and the EventBus subscription.
     */
    @Override
    public void initUI() {
        // The cast lets the generic Hawk value feed setText; a missing "company" key yields null,
        // which a TextView shows as empty text.
        tvLargeName.setText((CharSequence) Hawk.get("company"));
        userType = Hawk.get("siteusertype");
        // 判断是否有未读消息，有的话显示小红点
        if (null != Hawk.get("show_message") && (boolean) Hawk.get("show_message")) {
            // The dot is shown only when the stored flag is true and hidden only when it is false;
            // with no stored key yet, it keeps its visibility from the layout.
            vRedPoint.setVisibility(View.VISIBLE);
        } else if (null != Hawk.get("show_message") && !((boolean) Hawk.get("show_message"))) {
            vRedPoint.setVisibility(View.GONE);
        }
        smartRefreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getActivity()));
        // The refresh handler reloads the latest order, the report, the banner and the flow list,
        // but not the bind link or bind flag, which only onResume requests.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            getPresenter().getLaterOrder(context);
            getPresenter().getHomeReport(context);
            getPresenter().getBannerList(context);
            getTransFlowList();
            // finishRefresh(2000) closes the header after a fixed delay rather than when the four
            // requests finish, so the header can close before their data arrives.
            refreshLayout.finishRefresh(2000);
        });
        // Paired with unregister in onDestroy. initUI runs again when the view is rebuilt, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Loads the flow list once during setup; every later load comes from refresh and message
     * events.
     */
    @Override
    public void initData() {
        getTransFlowList();
    }

    /**
     * A null reply, null data or a success code other than 1 resets both counters to "0".
     * Otherwise each counter changes only when its own field is non-null, so a missing field keeps
     * the text already shown. Example: orderMoney "35.00" with memberAddCount null shows 35.00 and
     * leaves the member count as it was.
     */
    @Override
    public void onGetHomeReport(HomeReportEntity homeReportEntity) {
        if (homeReportEntity == null || homeReportEntity.getData() == null || homeReportEntity.getSuccess() != 1) {
            tvMoney.setText("0");
            tvMember.setText("0");
            return;
        }
        HomeReportEntity.DataBean dataBean = homeReportEntity.getData();
        if (dataBean.getOrderMoney() != null) {
            tvMoney.setText(dataBean.getOrderMoney());
        }
        if (dataBean.getMemberAddCount() != null) {
            tvMember.setText(dataBean.getMemberAddCount());
        }
    }

    /**
     * Receives the latest-order reply requested in onResume and on refresh, and leaves the screen
     * unchanged.
     */
    @Override
    public void refreshMiddle(LaterOrderEntity laterOrderEntity) {
    }

    /**
     * Rebuilds the carousel from every banner reply using NetImageHilder page holders. stopTurning
     * is chained first and startTurning(2000) comes last, so any auto-scroll left over from an
     * earlier reply is halted while the pages and the click listener are replaced, then restarts
     * with a 2000 ms period.
     */
    @Override
    public void onBannerList(BannerEntity bannerEntity) {
        convenientBanner.setPages(NetImageHilder::new, bannerEntity.getData()).setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.ic_lunpoint1, R.drawable.ic_lunpoint2})//设置两个点图片作为翻页指示器
                .stopTurning();//停止循环轮播
        // Clicks are routed by the item's behavior string. An empty value does nothing; a value
        // containing "jisujie" opens the upload web view with it as "load_url"; the exact value
        // "url_wangshang" asks for camera permission and then for a link that goWangshang handles;
        // anything else opens the generic web view under "url".
        convenientBanner.setOnItemClickListener(position -> {
            MobclickAgent.onEvent(context, "home_banner");
            if (TextUtils.isEmpty(bannerEntity.getData().get(position).getBehavior())) {
                return;
            }
            String url = bannerEntity.getData().get(position).getBehavior();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent();
            // contains matches the fragment anywhere in the value, so any link holding it takes
            // this branch before the exact-match test below.
            if (url.contains("jisujie")) {
                // 现金贷
                intent.setClass(context, UpLoadWebViewActivity.class);
                intent.putExtra("load_url", url);
                context.startActivity(intent);
            } else if (url.equals("url_wangshang")) {
                // 网商贷
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        // Runs only after the camera permission is granted; the presenter's reply
                        // arrives in goWangshang, which opens the link only for role "3".
                        getPresenter().getWangshang(context);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }
                }, Permission.Group.CAMERA);
            } else {
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
        convenientBanner.startTurning(2000);//开始自动翻页
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors from presenter requests end here and are dropped, so a failed report or banner call
     * leaves the content already on screen.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onGetOrderRecord(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {

    }

    /**
     * 获取当天各个终端的流水
     */
    private void getTransFlowList() {
        // Called from refresh, setup and EventBus, so the flipper may already be gone; without a
        // view there is nothing to fill, and no request is sent.
        if (viewFlipper == null) {
            return;
        }
        // Cleared before the request is sent and again before a reply fills it, so repeated calls
        // from refresh, resume and message events never stack pages. On an error or a non-success
        // reply the flipper stays empty.
        viewFlipper.removeAllViews();
        // Query for today's flows: the begin and end of today from DayWeekMoonTImeUtil, "-1" for
        // the business, pay and income type filters, and page 1 with a size of 6, matching the
        // six-page cap applied to the reply below.
        HashMap<String, String> map = new HashMap<>();
        map.put("StartTime", DayWeekMoonTImeUtil.getTodayBeginTime());
        map.put("EndTime", DayWeekMoonTImeUtil.getTodayEndTime());
        map.put("BusinessType", "-1");
        map.put("PayType", "-1");
        map.put("IncomeType", "-1");
        map.put("PageIndex", "1");
        map.put("PageSize", "6");
        //根据不同的角色传递不同的参数
        if (userType.equals("3")) {
            map.put("ShopId", "-1");
            map.put("SiteUserId", "-1");
        } else if (userType.equals("2")) {
            map.put("ShopId", Hawk.get("shouid"));
            map.put("SiteUserId", "-1");
        } else {
            map.put("ShopId", Hawk.get("shouid"));
            // String.valueOf on the Object turns a missing id into the text "null" instead of
            // throwing, and the empty-string prefix leaves the value unchanged.
            map.put("SiteUserId", "" + String.valueOf((Object) Hawk.get("siteuserid")));
        }
        // RXRequest.getParams wraps the map for the call. The request runs on the io scheduler and
        // the result is delivered on the main thread, where the flipper can be changed.
        APIRetrofit.getAPIService().getTransFlowList(RXRequest.getParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable returns true, the reply is skipped and the flipper
                    // stays as the earlier clear left it.
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        if (viewFlipper != null) viewFlipper.removeAllViews();
                        List<TurnoverListEntity.DataBean> data = entity.getData();
                        // Page count rule: 0 items give one placeholder page, 1 to 6 items are
                        // shown as they are, and more than 6 are cut to the first six. Example: 9
                        // items show items 0 to 5.
                        if (data.size() == 0) {
                            fillNoData();
                        } else if (data.size() > 0 && data.size() <= 6) {
                            fillData(data);
                        } else if (data.size() > 6) {
                            List<TurnoverListEntity.DataBean> list = new ArrayList<>();
                            for (int i = 0; i < 6; i++) {
                                list.add(data.get(i));
                            }
                            fillData(list);
                        }
                    }
                }, throwable -> {
                    // Prints the stack trace and shows the network error toast, falling back to
                    // getActivity when context is null.
                    throwable.printStackTrace();
                    if (context != null) {
                        ToastUtils.showToast(context, "网络异常");
                    } else {
                        ToastUtils.showToast(getActivity(), "网络异常");
                    }
                });
    }

    /**
     * Asks the server whether the stored account must change its password. The sign is computed
     * after the other four fields are in the map, so it covers all of them. When a change is
     * needed, login type 1 opens the modify screen with type 2 and login type 2 opens it with type
     * 1, both with from=true; other types open nothing. A success code other than 1 toasts the
     * server's error message.
     */
    private void checkPwd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceID", Installation.deviceId(context));
        // Seconds since the epoch, cut to an int and sent as text; for example, 5000 ms becomes
        // "5".
        map.put("timeStamp", (int) (System.currentTimeMillis() / 1000) + "");
        map.put("username", Hawk.get("yxb_account"));
        map.put("password", Hawk.get("yxb_password"));
        map.put("sign", RXRequest.getSign(map));

        APIRetrofit.getAPIService().checkPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CheckPwdEntity entity) -> {

                    if (Tools.isAvailable(entity)) return;

                    if (entity.getSuccess() == 1) {
                        if (entity.getData().isNeedChangePassword()) {
                            if (entity.getData().getLoginType() == 1) {
                                Intent intent = new Intent(getContext(), ModifyPwdActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("from", true);
                                startActivity(intent);
                            } else if (entity.getData().getLoginType() == 2) {
                                Intent intent = new Intent(getContext(), ModifyPwdActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("from", true);
                                startActivity(intent);
                            }
                        }
                    } else {
                        ToastUtils.showToast(context, entity.getErrMsg());
                    }
                }, (Throwable throwable) -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }

    /**
     * 填充无数据视图
     */
    private void fillNoData() {
        // Adds a single placeholder page and starts flipping. The caller has just cleared the
        // flipper, so this page is its only child.
        if (viewFlipper == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_home_no_data, null);
        viewFlipper.addView(view);
        viewFlipper.setFlipInterval(3888);//设置翻页的时间间隔  
        viewFlipper.startFlipping();//开始翻页 
    }

    /**
     * 填充数据
     */
    private void fillData(List<TurnoverListEntity.DataBean> list) {
        // Inflates one row per item, fills its icon, label, time and amount, adds it to the
        // flipper, and after the loop starts flipping every 3888 ms.
        if (viewFlipper == null) {
            return;
        }
        for (TurnoverListEntity.DataBean dataBean : list) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_home_order, null);
            ImageView ivType = view.findViewById(R.id.iv_type);
            TextView tvType = view.findViewById(R.id.tv_type);
            TextView tvDate = view.findViewById(R.id.tv_date);
            TextView tvAmount = view.findViewById(R.id.tv_money);
            // Pay types 0 to 6 each pick one drawable, loaded with Glide; any other value leaves
            // the image view empty.
            if (dataBean.getPayType() == 0) {
                Glide.with(context).load(R.drawable.ic_wechatpay).into(ivType);
            } else if (dataBean.getPayType() == 1) {
                Glide.with(context).load(R.drawable.ic_alipay).into(ivType);
            } else if (dataBean.getPayType() == 2) {
                Glide.with(context).load(R.drawable.ic_xianjinpay).into(ivType);
            } else if (dataBean.getPayType() == 3) {
                Glide.with(context).load(R.drawable.ic_unionpay).into(ivType);
            } else if (dataBean.getPayType() == 4) {
                Glide.with(context).load(R.drawable.ic_yizhifu).into(ivType);
            } else if (dataBean.getPayType() == 5) {
                Glide.with(context).load(R.drawable.ic_yunshanfu).into(ivType);
            } else if (dataBean.getPayType() == 6) {
                Glide.with(context).load(R.drawable.icon_digital_cirlce).into(ivType);
            }

            // Business types 0 and 1 get their own label with the blue text and background; any
            // other value keeps the label as the layout defines it.
            if (dataBean.getBusinessType() == 0) {
                tvType.setText("零售");
                tvType.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_home_order_type_blue));
            } else if (dataBean.getBusinessType() == 1) {
                tvType.setText("充值");
                tvType.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_home_order_type_blue));
            }
            // Takes characters 11 through 15 of the creation time, which are the HH:mm part when
            // the text is laid out as yyyy-MM-dd HH:mm:ss; the text must be at least 16 characters
            // long.
            tvDate.setText(dataBean.getCreateTime().substring(11, 16));
            // Zero and positive amounts get a leading plus sign and blue text; negative amounts
            // are shown red with the minus sign the number already carries.
            if (dataBean.getOrderMoney() >= 0) {
                tvAmount.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                tvAmount.setText("+" + dataBean.getOrderMoney());
            } else {
                tvAmount.setTextColor(context.getResources().getColor(R.color.order_type_red));
                tvAmount.setText("" + dataBean.getOrderMoney());
            }

            // Each row becomes one flipper page, so the cap of six items in getTransFlowList is
            // also the page count.
            viewFlipper.addView(view);
        }
        viewFlipper.setFlipInterval(3888);//设置翻页的时间间隔
        viewFlipper.startFlipping();//开始翻页
    }

    /**
     * One handler for every bound button. Most cases first log an analytics event with
     * MobclickAgent, then open a screen directly or after a permission check or a status request;
     * the member-shop case logs nothing, and the new-member case only logs.
     */
    @OnClick({R.id.rbScanPre, R.id.rbSoftware, R.id.rbGather, R.id.iv_calender, R.id.rbrefund, R.id.rbCharge, R.id.rbCheck,
            R.id.rbRoutine, R.id.rbFire, R.id.rbWangshang, R.id.tv_calender, R.id.iv_message, R.id.tv_money, R.id.tv_menmber,
            R.id.rbPeriod, R.id.view_flipper, R.id.rl_scan_pre, R.id.rbPoint, R.id.rbOrder, R.id.rbMemberShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbScanPre:
            case R.id.rl_scan_pre:
                // The scan-to-prepay button and its row share this case, so both log the same
                // event and open the same screen.
                MobclickAgent.onEvent(context, "home_scan_to_prepay");
                Intent i = new Intent(context, PreAuthoActivity.class);
                startActivity(i);
                break;
            case R.id.rbSoftware:
                MobclickAgent.onEvent(context, "home_jishudaikuai");
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        getPresenter().getCredit(context);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }
                }, Permission.Group.CAMERA);
                break;
            case R.id.rbGather:
                // 扫码支付
                MobclickAgent.onEvent(context, "home_scan_to_pay");
                // On API 24 and above, the process VM policy is replaced by one built with no
                // checks enabled, before the camera screen opens; the refund case repeats this.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                // Opens the calculator only when PermissionTools reports the camera usable;
                // otherwise it only sends the permission request and opens nothing on this tap.
                if (PermissionTools.isCameraCanUse()) {
                    Intent intent = new Intent(context, CalculatorActivity.class);
                    startActivity(intent);
                } else {
                    // CAMERA_OK is the request code the permission result for this path carries.
                    // The refund path uses 1.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA},
                            MainActivity.CAMERA_OK);
                }
                break;
            case R.id.tv_calender:
            case R.id.iv_calender:
                // 交易流水
                MobclickAgent.onEvent(context, "home_pay_of_calendar");
                Intent mIntent = new Intent(context, TurnoverCalenderActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rbrefund:
                // 退款
                MobclickAgent.onEvent(context, "home_refund");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                if (PermissionTools.isCameraCanUse()) {
                    Intent intent = new Intent(context,
                            NewScanningActivity.class);
                    // REFUND_QR tells the scanner which flow it serves; startActivityWithAnim must
                    // follow startActivity, because the transition override applies to the launch
                    // that was just made.
                    intent.putExtra("qrcode_caputer", Constants.REFUND_QR);
                    startActivity(intent);
                    startActivityWithAnim();
                } else {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA},
                            1);
                }
                break;
            case R.id.rbCharge:
                // 会员充值
                MobclickAgent.onEvent(context, "home_member_recharge");
                // Unlike gather and refund, this case and the points case open the scanner with no
                // camera check.
                Intent cIntent = new Intent(getActivity(), NewScanningActivity.class);
                cIntent.putExtra("qrcode_caputer", Constants.MEMBER_RECHARGE_QR);
                startActivity(cIntent);
                break;
            case R.id.rbCheck:
                // 卡券核销
                MobclickAgent.onEvent(context, "home_coupon_confirm");
                Intent mkIntent = new Intent(context, WriteOffActivity.class);
                startActivity(mkIntent);
                break;
            case R.id.rbRoutine:
                // 老板快购
                MobclickAgent.onEvent(context, "home_laobankuaigou");
                // The fast double-click guard keyed by this view id stops two requests from
                // rapid taps. The boss goes by the applet's status to onboarding or the shop
                // home; other roles open the cashier's order hub.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rbRoutine)) {
                    if ("3".equals(Hawk.get("siteusertype"))) {
                        goToShangGou();
                    } else {
                        // The presenter's reply for this role query arrives in setUserRole, which
                        // opens the cashier screen.
                        getPresenter().getUserSiteRole(context);
                    }
                }
                break;
            case R.id.rbFire:
                // 二维火
                MobclickAgent.onEvent(context, "home_2dfire");
                // Asks for the storage permission group; once it is granted,
                // toErFireWebViewActivity decides whether the order state screen opens or the user
                // is sent to bind first.
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        //授权通过的回调
                        toErFireWebViewActivity(FireOrderStateActivity.class);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }
                }, Permission.Group.STORAGE);
                break;
            case R.id.rbWangshang:
                // 网商贷
                MobclickAgent.onEvent(context, "home_wangshangdai");
                // Same flow as the banner's "url_wangshang" item: camera permission first, then
                // the presenter, whose reply goWangshang gates by role.
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        getPresenter().getWangshang(context);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }
                }, Permission.Group.CAMERA);
                break;
            case R.id.iv_message:
                // 消息列表
                MobclickAgent.onEvent(context, "home_message");
                // The dot is hidden and false is stored before the list opens, so initUI keeps it
                // hidden when the view is rebuilt, until a new "message" event sets it again.
                vRedPoint.setVisibility(View.GONE);
                Hawk.put("show_message", false);
                startActivity(new Intent(context, NewsListActivity.class));
                break;
            case R.id.tv_money:
                // 今日收款
                MobclickAgent.onEvent(context, "home_pay_of_real");
                startActivity(new Intent(context, TurnoverActivity.class));
                break;
            case R.id.tv_menmber:
                // 新增会员
                MobclickAgent.onEvent(context, "home_new_member");
                break;
            case R.id.rbPeriod:
                //花呗分期
                MobclickAgent.onEvent(context, "home_huabeifenqi");
                // The state request decides which of two screens opens; see checkHuaBeiState.
                checkHuaBeiState();

                break;
            case R.id.view_flipper:
                //收单列表
                MobclickAgent.onEvent(context, "home_today_bill");
                // Tapping the flow flipper opens the same turnover screen as tapping today's
                // amount.
                startActivity(new Intent(context, TurnoverActivity.class));
                break;
            case R.id.rbPoint:
                MobclickAgent.onEvent(context, "home_point_recharge");
                Intent pointIntent = new Intent(getActivity(), NewScanningActivity.class);
                pointIntent.putExtra("qrcode_caputer", Constants.MEMBER_SCANCODEJIFEN_QR);
                startActivity(pointIntent);
                break;
            case R.id.rbOrder:
                MobclickAgent.onEvent(context, "home_order_tracking");
                startActivity(getFragmentIntent(6));
                break;
            case R.id.rbMemberShop:
                // 按会员店开通状态跳转
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rbMemberShop)) {
                    getMemberShopAppletStatusForClick();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 前往 尚购
     */
    private void goToShangGou() {
        // Reached only for role "3". Routes on the status: "Init" opens fast registration,
        // "UnRegister" the first open step, "ToBePerfected" the third step, and "Failed", "Deploy"
        // and "Success" the examining screen; any other status falls back to the store list. A
        // null reply is ignored.
        APIRetrofit.getAPIService().getShangGouStatus("https://test.api.merchant.example/api/Shangou/AppletRegistered/AppletStatus", RXRequest.getMemberShopHeaderMap(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetShangGouEntity>() {
                    @Override
                    public void onNext(GetShangGouEntity entity) {
                        if (entity == null) return;
                        switch (entity.getStatus()) {
                            case "Init":
                                startActivity(new Intent(context, BossBuyFastRegisterActivity.class));
                                break;
                            case "UnRegister":
                                startActivity(new Intent(context, BossBuyOpenFirstActivity.class));
                                break;
                            case "ToBePerfected":
                                //待完善
                                startActivity(new Intent(context, BossBuyOpenThirdActivity.class));
                                break;
                            case "Failed":
                            case "Deploy":
                            case "Success":
                                startActivity(new Intent(context, BossBuyExaminingActivity.class));
                                break;
                            default:
                                getShopList();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also falls back to the store list, then shows the HTTP error
                        // body as text, or the exception message for other errors.
                        getShopList();
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(context, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(context, e.getMessage());
                        }
                    }
                });

    }

    /**
     * 获取商户门店列表
     */
    private void getShopList() {
        // Sends an empty parameter map through getParams. With success code 1, an empty list shows
        // a toast saying no store exists and a non-empty list goes to the flash-purchase screen as
        // the parcelable extra "MenDian"; a null list or another success code does nothing.
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getShopList(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        if (result.getSuccess() == 1) {
                            ArrayList<ShopBean> list = (ArrayList) result.getGsonList(ShopBean.class);
                            if (list != null) {
                                if ((list.size()) == 0) {
                                    ToastUtils.showToast(context, "门店信息不存在,请前往商户后台添加");
                                } else {
                                    Intent intent = new Intent(context, FlashPurchaseActivity.class);
                                    intent.putParcelableArrayListExtra("MenDian", list);
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * 查询小程序权限
     */
    private void getMemberShopPower() {
        // Records the status and price, then hides the member-shop entry when the status is
        // "UnOpenPower" or "Close" and shows it for any other status.
        APIRetrofit.getAPIService().getMemberShopPower("https://test.api.merchant.example/api/WeChat/Applet/AppletOpenPower", RXRequest.getMemberShopHeaderMap(context), "MemberShop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopPowerEntity>() {
                    @Override
                    public void onNext(GetMemberShopPowerEntity entity) {
                        memberShopPowerStatus = entity.getStatus();
                        memberShopPowerPrice = entity.getPrice();
                        if (entity.getStatus().equals("UnOpenPower") || entity.getStatus().equals("Close")) {
                            rlMemberShop.setVisibility(View.GONE);
                        } else {
                            rlMemberShop.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handling here repeats across the member-shop queries: an HTTP
                        // error shows its response body as text, and an IOException while reading
                        // it is only printed; any other error shows its message.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(context, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(context, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询小程序注册状态
     */
    private void getMemberShopRegisterStatus() {
        // Picks the onboarding step from the registration status: "UnRegister" opens the first
        // step, "Init" fast registration, "ToBePerfected" the third step, and every other status
        // the examining screen.
        APIRetrofit.getAPIService().getMemberShopRegisterStatus("https://test.api.merchant.example/api/WeChat/Applet/RegisterStatus", RXRequest.getMemberShopHeaderMap(context), "MemberShop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopRegisterStatusEntity>() {
                    @Override
                    public void onNext(GetMemberShopRegisterStatusEntity entity) {
                        if (entity.getStatus().equals("UnRegister")) {
                            startActivity(new Intent(context, MemberShopOpenFirstActivity.class));
                        } else if (entity.getStatus().equals("Init")) {
                            startActivity(new Intent(context, MemberShopFastRegisterActivity.class));
                        } else if (entity.getStatus().equals("ToBePerfected")) {
                            startActivity(new Intent(context, MemberShopOpenThirdActivity.class));
                        } else {
                            startActivity(new Intent(context, MemberShopExaminingActivity.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(context, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(context, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询老板商户 小程序权限状态
     */
    private void getMemberShopAppletStatus() {
        // Same visibility rule as getMemberShopPower, on the shop applet-status endpoint; the
        // layout is null-checked here, so a reply that lands after the view is gone changes
        // nothing.
        APIRetrofit.getAPIService().getMemberShopAppletStatus("https://test.api.merchant.example/api/MemberShop/Shop/AppletStatus", RXRequest.getMemberShopHeaderMap(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopAppletStatusEntity>() {
                    @Override
                    public void onNext(GetMemberShopAppletStatusEntity entity) {
                        memberShopPowerStatus = entity.getStatus();
                        memberShopPowerPrice = entity.getPrice();
                        if (entity.getStatus().equals("UnOpenPower") || entity.getStatus().equals("Close")) {
                            if (rlMemberShop != null) rlMemberShop.setVisibility(View.GONE);
                        } else {
                            if (rlMemberShop != null) rlMemberShop.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(context, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(context, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询老板商户 -会员店 开通状态
     */
    private void getMemberShopAppletStatusForClick() {
        // Stores the status and price, then opens one screen chosen by the status; a status that
        // matches none of the cases opens nothing.
        APIRetrofit.getAPIService().getMemberShopAppletStatus("https://test.api.merchant.example/api/MemberShop/Shop/AppletStatus", RXRequest.getMemberShopHeaderMap(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopAppletStatusEntity>() {
                    @Override
                    public void onNext(GetMemberShopAppletStatusEntity entity) {
                        memberShopPowerStatus = entity.getStatus();
                        memberShopPowerPrice = entity.getPrice();
                        switch (memberShopPowerStatus) {
                            case "UnPublish"://未发布 （跳列表页）
                            case "ProductSuccess"://商品发布成功 （跳列表页）
                                Intent intentListShop = new Intent(context, MemberShopListActivity.class);
                                intentListShop.putExtra("type", 2);
                                startActivity(intentListShop);
                                break;
                            case "ProductFailed"://商品发布失败 （跳添加商品页）
                                Intent intentAdWangneShop = new Intent(context, MemberShopAddGoodsActivity.class);
                                intentAdWangneShop.putExtra("type", 3);
                                startActivity(intentAdWangneShop);
                                break;
                            case "UnPaid"://硬件未购买 （跳硬件介绍页）
                                Intent intent = new Intent(context, MemberShopIntroduceActivity.class);
                                // The price is sent as text; for example, 99.0 becomes "99.0".
                                intent.putExtra("price", String.valueOf(memberShopPowerPrice));
                                startActivity(intent);
                                break;
                            case "BusiFailed"://硬件签约失败 （跳推广素材开通页）
                                startActivity(new Intent(context, MemberShopAddModuleActivity.class));
                                break;
                            case "PublishFailed"://未发布成功,商户端处理
                                startActivity(new Intent(context, MemberShopPublishActivity.class));
                                break;
                            case "IsExistPublishSuccess"://小程序已发布，补发布成功
                            case "PublishSuccess"://发布成功 （跳小程序首页）
                                startActivity(new Intent(context, MemberShopHomeActivity.class));
                                break;
                            case "UnRegister"://未注册（平台注册）
                            case "Open"://已开通未发布
                                startActivity(new Intent(context, MemberShopOpenFirstActivity.class));
                                break;
                            case "Init"://未完成对接
                                startActivity(new Intent(context, MemberShopFastRegisterActivity.class));
                                break;
                            case "ToBePerfected"://待完善
                                startActivity(new Intent(context, MemberShopOpenThirdActivity.class));
                                break;
                            case "UnderReview"://审核中
                            case "Rejected"://拒绝
                            case "Delayed"://延时开通
                            case "Deploy"://布局中
                            case "Failed"://开通失败
                            case "Success"://开通成功
                            case "Withdrawn"://撤回
                                // Seven review-stage statuses, from under review to withdrawn, all
                                // share the examining screen.
                                startActivity(new Intent(context, MemberShopExaminingActivity.class));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(context, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(context, e.getMessage());
                        }
                    }
                });
    }


    /**
     * 花呗分期状态查询
     */
    private void checkHuaBeiState() {
        // Sends payMoney "0" through getParams. With success code 1 and non-null data, the
        // can-stage flag opens the manager screen when true and the introduction screen when
        // false; any other reply shows a toast that the state could not be found.
        HashMap<String, String> map = new HashMap<>();
        map.put("payMoney", "0");
        APIRetrofit.getAPIService().checkHuaBeiState(RXRequest.getParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuaBeiStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HuaBeiStateEntity huaBeiStateEntity) {

                        if (huaBeiStateEntity == null || huaBeiStateEntity.getSuccess() != 1 || huaBeiStateEntity.getData() == null) {
                            ToastUtils.showToast(App.getContext(), "未查询开通状态");
                            return;
                        }
                        if (huaBeiStateEntity != null && huaBeiStateEntity.getData() != null) {
                            if (huaBeiStateEntity.getData().isIsCanHuaBeiStage()) {
                                startActivity(new Intent(context, HuaBeiManagerActivity.class));
                            } else {
                                startActivity(new Intent(context, FlowersStageActivity.class));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and a network error toast is shown.
                        Log.d("花呗贴息", String.valueOf(e.getMessage()), e);
                        ToastUtils.showToast(App.getContext(), "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查掌柜商户是否拥有 会员店门店
     */
    private void getMemberShopOpenStatus() {
        // A true reply opens the member-shop home screen; false chains into
        // getMemberShopRegisterStatus, whose reply then chooses the onboarding step.
        APIRetrofit.getAPIService().getMemberShopOpenStatus("https://test.api.merchant.example/api/WeChat/Applet/OpenStatus", RXRequest.getMemberShopHeaderMap(context), "MemberShop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            startActivity(new Intent(context, MemberShopHomeActivity.class));
                        } else {
                            getMemberShopRegisterStatus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(context, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(context, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores the bind reply that onResume requests; toErFireWebViewActivity reads it on the next
     * tap.
     */
    @Override
    public void setIsBind(BaseBean baseBean) {
        this.mBaseBean = baseBean;
    }

    /**
     * Stores the bind link, which may be null or blank; toErFireWebViewActivity checks it before
     * use.
     */
    @Override
    public void setHotUrl(String url) {
        this.mHotUrl = url;
    }

    /**
     * Only role "3", read again from Hawk rather than from userType, opens the returned link in
     * WebViewActivity under "url"; other roles see a no-permission toast.
     */
    @Override
    public void goWangshang(WangshangEntity wangshangEntity) {
        if ("3".equals((String) Hawk.get("siteusertype"))) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", wangshangEntity.getData());
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(getContext(), "暂无权限");
        }
    }

    /**
     * Same role gate as goWangshang, but the link goes to UpLoadWebViewActivity under the key
     * "load_url".
     */
    @Override
    public void goToCreditCard(CreditEntity creditEntity) {
        if ("3".equals((String) Hawk.get("siteusertype"))) {
            Intent intent = new Intent(getActivity(), UpLoadWebViewActivity.class);
            intent.putExtra("load_url", creditEntity.getData());
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(getContext(), "暂无权限");
        }
    }

    /**
     * @param dataBean
     * 选择收银员角色的回调
     */
    @Override
    public void setUserRole(ShanGouReportEntity.DataBean dataBean) {
        // Passes the role data as a Serializable under "dataBean" and launches the cashier screen
        // through the host activity.
        Intent intent = new Intent(getActivity(), CashierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * startActivity跳页的方式过渡动画
     */
    private void startActivityWithAnim() {
        ((Activity) context).overridePendingTransition(R.anim.from_right_toleft,
                R.anim.anim_exit);
    }

    /**
     * 前往二维火
     * @param activityClass
     */
    public void toErFireWebViewActivity(Class activityClass) {
        // Decision order: role "3" always opens the target; otherwise a bind reply with success 1
        // and true data opens it; otherwise a role "2" user is sent to bind with mHotUrl, or, when
        // the link is blank, sees a toast while the link is requested again; any other role is
        // told it is not bound.
        Intent intent = new Intent(getContext(), activityClass);
        if (userType.equals("3")) {
            startActivity(intent);
        } else if (mBaseBean != null && mBaseBean.getSuccess() == 1 && (boolean) mBaseBean.getData()) {
            startActivity(intent);
        } else if (userType.equals("2")) {//未绑定时，先去绑定
            if (mHotUrl != null && !mHotUrl.trim().isEmpty()) {
                Intent bindIntent = new Intent(context, ErFireWebViewActivity.class);
                bindIntent.putExtra("URL", mHotUrl);
                startActivity(bindIntent);
            } else {
                //绑定链接获取失败，重新获取链接
                JarvisToast.showToast(context, "二维火店铺绑定链接获取失败，点击重试");
                // The new link arrives later through setHotUrl; this tap does not wait for it, so
                // the next tap can use it.
                getPresenter().getHotUrl(context);
            }
        } else {
            JarvisToast.showToast(context, "未绑定二维火");
        }
    }

    /**
     * 收到EventBus消息，判断消息的类型，将未读标识改为true
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // Delivered on the main thread because of ThreadMode.MAIN; a null event is ignored.
        if (messageEvent == null) {
            return;
        }
        // Only a "message" event shows the dot, stores true so initUI restores the dot after a
        // rebuild, and reloads today's flow list; other event texts are ignored.
        if ("message".equals(messageEvent.getMessage())) {
            vRedPoint.setVisibility(View.VISIBLE);
            Hawk.put("show_message", true);
            getTransFlowList();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no more events reach messageEventBus once
        // destruction begins.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
