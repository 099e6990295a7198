/*
 * Shows a home tab with a rotating image banner and four entry tiles, each with a red dot that
 * stays visible until the current user has opened that tile once. onViewCreated registers with
 * EventBus, then initView starts an async check of whether the profit feature is open, reads the
 * user id from Hawk and starts the banner, and initTvDetail fills the tile captions and shows the
 * dots. A tile click starts its activity and stores a per-user seen flag keyed by userId plus a
 * fixed suffix. onResume rereads those flags, so a dot disappears once the user comes back from
 * that tile.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.new_activity.FlowersStageActivity;
import com.meltazo.shouyin.mvp.new_activity.ProfitActivity;
import com.meltazo.shouyin.mvp.new_activity.ScanCodeActivity;
import com.meltazo.shouyin.util.LocalImageHolderView;
import com.meltazo.shouyin.util.SharedPreferencesUtile;
import com.meltazo.shouyin.util.Tools;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Informationfragment extends Fragment implements ViewPager.OnPageChangeListener, OnItemClickListener {
    public static final String TAG = "Informationfragment";
    /**
     * Profit-feature state from getIsopenProfit. It stays false until a successful response
     * reports true, and the profit tile posts it as "true" or "false".
     */
    private boolean isOpenYulibao = false;

    @BindView(R.id.red_profit)
    View redProfit;
    @BindView(R.id.red_flowers_stage)
    View redFlowersStage;
    @BindView(R.id.red_point_code)
    View redPointCode;
    @BindView(R.id.red_point_flash)
    View redPointFlash;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_profit_detail)
    TextView tvProfitDetail;
    @BindView(R.id.tv_flash_purchase_detail)
    TextView tvFlashDetail;
    @BindView(R.id.tv_scan_code_detail)
    TextView tvScanCodeDetail;
    @BindView(R.id.tv_flowers_detail)
    TextView tvFlowersDetail;
    Unbinder unbinder;
    /**
     * Drawable ids for the banner pages. initView fills it and onDestroy clears it.
     */
    private ArrayList<Integer> localImages = new ArrayList<>();
    /**
     * Holds 0 until initView reads it from Hawk. Every seen-flag key starts with it, so each user
     * has their own set of dots.
     */
    private int userId;

    /**
     * The arguments bundle is empty, so the fragment reads no arguments.
     */
    public static Informationfragment getInstance() {
        Bundle args = new Bundle();
        Informationfragment fragment = new Informationfragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.informationfragment, container, false);
        // The binder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, and onViewCreated can run
        // again when the view is recreated, so the check prevents that failure.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run before initTvDetail, because it sets the userId that showRedDots uses to
        // build its keys.
        initView();
        initTvDetail();
    }

    private void initTvDetail() {
        tvProfitDetail.setText("面向商家打造的现\n金管理工具");
        tvFlashDetail.setText("随时随地的见物购物");
        tvFlowersDetail.setText("账单分期慢慢还\n3.6.12分月随心");
        tvScanCodeDetail.setText("打造真正意义的智慧餐厅");
        showRedDots();
    }

    /**
     * Each flag defaults to false, so a user who has never opened a tile sees its dot. For userId
     * 42 the keys are "42profit", "42purchase", "42flowers" and "42scan_code". INVISIBLE keeps the
     * dot's space in the layout.
     */
    private void showRedDots() {
        if (SharedPreferencesUtile.getIsCheck(getContext(), String.valueOf(userId) + "profit", false)) {
            redProfit.setVisibility(View.INVISIBLE);
        } else {
            redProfit.setVisibility(View.VISIBLE);
        }

        if (SharedPreferencesUtile.getIsCheck(getContext(), String.valueOf(userId) + "purchase", false)) {
            redPointFlash.setVisibility(View.INVISIBLE);
        } else {
            redPointFlash.setVisibility(View.VISIBLE);
        }

        if (SharedPreferencesUtile.getIsCheck(getContext(), String.valueOf(userId) + "flowers", false)) {
            redFlowersStage.setVisibility(View.INVISIBLE);
        } else {
            redFlowersStage.setVisibility(View.VISIBLE);
        }

        if (SharedPreferencesUtile.getIsCheck(getContext(), String.valueOf(userId) + "scan_code", false)) {
            redPointCode.setVisibility(View.INVISIBLE);
        } else {
            redPointCode.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The generated binding forwards clicks on the four tile layouts to this method.
     */
    @OnClick({R.id.rlv_flash_purchase, R.id.rlv_flowers, R.id.rlv_profit, R.id.rlv_scan_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlv_flash_purchase:
                startActivity(new Intent(getContext(), FlashPurchaseActivity.class));
                // Only the flag is saved here. The dot is hidden by showRedDots in onResume when the
                // user comes back.
                SharedPreferencesUtile.saveIsCheck(getContext(), String.valueOf(userId) + "purchase", true);
                break;
            case R.id.rlv_flowers:
                startActivity(new Intent(getContext(), FlowersStageActivity.class));
                SharedPreferencesUtile.saveIsCheck(getContext(), String.valueOf(userId) + "flowers", true);
                break;
            case R.id.rlv_profit:
                // The value goes out as a sticky String event before the activity starts, so a
                // subscriber that registers later can still receive it. If the check has not
                // returned yet, this posts "false".
                transferValue(String.valueOf(isOpenYulibao));
                startActivity(new Intent(getContext(), ProfitActivity.class));
                SharedPreferencesUtile.saveIsCheck(getContext(), String.valueOf(userId) + "profit", true);
                break;

            case R.id.rlv_scan_code:
                startActivity(new Intent(getContext(), ScanCodeActivity.class));
                SharedPreferencesUtile.saveIsCheck(getContext(), String.valueOf(userId) + "scan_code", true);
                break;
            default:
                break;
        }
    }

    private void initView() {
        getIsopenProfit();
        // This id keys the per-user red-dot flags that showRedDots and onClick read and write.
        userId = Hawk.get("siteuserid");
        // Looks up ic_test_0 and ic_test_1 in R.drawable by reflection. A name that is not found
        // adds -1 to the list.
        for (int i = 0; i < 2; i++) {
            localImages.add(getResId("ic_test_" + i, R.drawable.class));
        }
        // Pages turn every 2500 milliseconds.
        convenientBanner.startTurning(2500);
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setOnItemClickListener(this);
    }

    //根据名称通过反射获取资源id，失败时返回-1
    public static int getResId(final String resourceName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resourceName);
            // R.drawable fields are static, so the object passed to getInt is ignored. Any lookup
            // or access failure reaches the catch and gives -1.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Because the subscription is sticky, registering in onViewCreated also delivers the last
     * EventGroup posted before registration. Only these two exact titles change the stored
     * isopenhb value, to 1 or 0; any other title leaves it as it is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(EventGroup refresh) {
        if (refresh.getTitle().equals("花呗分期开通成功")) {
            Hawk.put("isopenhb", 1);
        } else if (refresh.getTitle().equals("花呗分期关闭成功")) {
            Hawk.put("isopenhb", 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. The empty
     * parameter map is passed to RXRequest.getParams together with the activity.
     */
    private void getIsopenProfit() {
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().IsOpenYulibao(RXRequest.getParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOpenYulibaoEntity -> {
                            // When Tools.isAvailable reports true, the response is dropped and the
                            // flag keeps its previous value.
                            if (Tools.isAvailable(isOpenYulibaoEntity)) return;
                            // Only a response with success == 1 updates the flag, and it then
                            // takes the value of isData().
                            if (isOpenYulibaoEntity.getSuccess() == 1) {
                                // true的时候  设置为已开通
                                // 否者就为未开通
                                if (isOpenYulibaoEntity.isData()) {
                                    isOpenYulibao = true;
                                    isOpenYulibao = isOpenYulibaoEntity.isData();
                                } else {
                                    isOpenYulibao = false;
                                    isOpenYulibao = false;
                                }
                            }
                        }
                        , throwable -> {
                        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (localImages.size() > 0) {
            localImages.clear();
        }
        // Matches the registration in onViewCreated. After this call, sticky events posted later
        // will not reach this instance.
        EventBus.getDefault().unregister(this);
    }

    private void transferValue(String isOpenYulibao) {
        // EventBus keeps one sticky event per class, so each post replaces the String posted
        // before it.
        EventBus.getDefault().postSticky(isOpenYulibao);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the user returns from a tile's activity, so the flag saved in onClick now
        // hides that tile's dot.
        showRedDots();

    }
}
