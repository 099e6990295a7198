/*
 * Shows a store's products for one sales channel on three pages, each an InFrameFragment built
 * with a different putaway value ("-1", "0", "1"), and shows header counts as total, onCount and
 * noSaleCount. The channel code is kept in productType as "0", "1" or "2". It is first chosen from
 * the SmallRoutinelBean passed in the intent and can later be changed by a "FUNCTION" EventBus
 * message. Each change clears edit state on the visible page, reloads its categories for the new
 * type, and asks ShangouListPresenter for fresh counts, which come back through setSaleCount. The
 * radio group and the ViewPager drive each other, so the checked tab and the visible page stay in
 * step.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.contracts.ShangouListContract;
import com.meltazo.shouyin.dialog.MendianFunctionDialog;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.mvp.new_entity.bossbuy_entity.SmallRoutinelBean;
import com.meltazo.shouyin.mvp.new_fragment.InFrameFragment;
import com.meltazo.shouyin.mvp.presenter.ShangouListPresenter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShanGouListActivity extends BaseSmallActivity implements ShangouListContract.View {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.frameRg)
    RadioGroup frameRg;
    @BindView(R.id.allframeRb)
    RadioButton allframeRb;
    @BindView(R.id.inframeRb)
    RadioButton inframeRb;
    @BindView(R.id.unframeRb)
    RadioButton unframeRb;
    @BindView(R.id.allLineV)
    View allLineV;
    @BindView(R.id.onLineV)
    View onLineV;
    @BindView(R.id.unLineV)
    View unLineV;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.tv_in_count)
    TextView tvInCount;
    @BindView(R.id.tv_out_count)
    TextView tvOutCount;

    /**
     * Pages in ViewPager order: index 0 is putaway "-1", index 1 is "0", index 2 is "1". The
     * adapter reads this list directly, so it must be filled before setAdapter.
     */
    private List<Fragment> fragmentList;
    private InFrameFragment allFrameFragment, inFrameFragment, unFrameFragment;

    private MendianFunctionDialog mendianFunctionDialog;

    /**
     * Channel code sent with every category and count request. initView and getConfig set "0", "1"
     * or "2"; a "FUNCTION" event stores whatever type it carries.
     */
    private String productType = "0";

    private ShangouListPresenter presenter;

    /**
     * Taken from the "shopId" extra and passed as is to the presenter, so it is null if the extra
     * is missing.
     */
    private String shopId;
    /**
     * Taken from the "TITLE" extra. initView dereferences it without a check, so the launching
     * intent must carry it.
     */
    private SmallRoutinelBean smallRoutinelBean;


    /**
     * Serves pages straight from fragmentList. FragmentPagerAdapter only calls getItem for pages
     * it has not already attached, which is why onCreate swaps in restored fragments.
     */
    public class PagerAdater extends FragmentPagerAdapter {

        public PagerAdater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        smallRoutinelBean = (SmallRoutinelBean) getIntent().getSerializableExtra("TITLE");
        // Registering here pairs with the unregister in onDestroy, so messageEventBus receives
        // events for the whole life of the activity.
        EventBus.getDefault().register(this);
        fragmentList = new ArrayList<>();
        presenter = new ShangouListPresenter(this);
        // Fresh pages, one for each putaway value. They are replaced below when the fragment
        // manager already holds restored ones.
        allFrameFragment = InFrameFragment.newInstance("-1");
        inFrameFragment = InFrameFragment.newInstance("0");
        unFrameFragment = InFrameFragment.newInstance("1");
        // After recreation the fragment manager re-attaches the old fragments, and the adapter
        // reuses those instead of calling getItem. Each restored fragment is matched by its
        // "putaway" argument, so the fields and the list point at the fragments actually shown;
        // otherwise setEditState and getCategoetList would reach detached copies.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof InFrameFragment && restored.getArguments() != null) {
                    String putaway = restored.getArguments().getString("putaway");
                    if ("-1".equals(putaway)) {
                        allFrameFragment = (InFrameFragment) restored;
                    } else if ("0".equals(putaway)) {
                        inFrameFragment = (InFrameFragment) restored;
                    } else if ("1".equals(putaway)) {
                        unFrameFragment = (InFrameFragment) restored;
                    }
                }
            }
        }

        // List order must match the tab order used by onCheckedChangeListener, onPageSelected and
        // the getCurrentItem checks.
        fragmentList.add(allFrameFragment);
        fragmentList.add(inFrameFragment);
        fragmentList.add(unFrameFragment);

        // A limit of 3 is more than the 2 neighbours any page can have, so all three pages stay
        // created and can be called from here at any time.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new PagerAdater(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        // Each listener reacts only to a real change: the RadioGroup to a new checked id, the
        // ViewPager to a new item. Checking a button from onPageSelected therefore does not loop
        // back into setCurrentItem.
        viewPager.addOnPageChangeListener(onPageChangeListener);
        frameRg.setOnCheckedChangeListener(onCheckedChangeListener);

        // Runs last because it needs the bound views and the presenter created above.
        initView();
    }

    /**
     * Asks the server which channels are open, then rebuilds the channel dialog and productType
     * from the answer, reloads the visible page and requests fresh counts. shopId is sent only
     * when Hawk's "siteusertype" is "3"; otherwise the request map is empty.
     */
    private void getConfig() {
        HashMap<String, String> reqParams = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            reqParams.put("shopId", shopId);
        }
        // The request runs on the io scheduler and results are delivered on the main thread,
        // because onNext changes views.
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(reqParams, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {
                    @Override
                    public void onNext(ShanGouReportEntity shanGouReportEntity) {
                        if (Tools.isAvailable(shanGouReportEntity)) {
                            ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
                        } else if (shanGouReportEntity.getSuccess() == 1) {
                            ShanGouReportEntity.DataBean data = shanGouReportEntity.getData();

                            mendianFunctionDialog = new MendianFunctionDialog(ShanGouListActivity.this, data.isOpenShanGou(), data.isOpenFood(), data.isOpenWaisong());
                            // The checks run in order, so the last match wins. With shanGou off,
                            // food on and waisong on, the food check fails because waisong is on,
                            // and the third check sets "1". With all three on, only the first
                            // check matches and the type stays "0". If none match, productType
                            // keeps its previous value.
                            if (data.isOpenShanGou()) {
                                productType = "0";
                                tvTittle.setText("自助购物");
                            }
                            if (data.isOpenFood() && !data.isOpenShanGou() && !data.isOpenWaisong()) {
                                productType = "2";
                                tvTittle.setText("扫码点餐");
                            }

                            if (data.isOpenWaisong() && !data.isOpenShanGou()) {
                                productType = "1";
                                tvTittle.setText("配送到家");
                            }

                            // Only the visible page leaves edit state and reloads its categories
                            // for the new type.
                            if (viewPager.getCurrentItem() == 0) {
                                allFrameFragment.setEditState(false);
                                allFrameFragment.getCategoetList(productType);
                            } else if (viewPager.getCurrentItem() == 1) {
                                inFrameFragment.setEditState(false);
                                inFrameFragment.getCategoetList(productType);
                            } else if (viewPager.getCurrentItem() == 2) {
                                unFrameFragment.setEditState(false);
                                unFrameFragment.getCategoetList(productType);
                            }
                            presenter.getProductReport(shopId, productType);
                        } else {
                            ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shangou_list;
    }

    /**
     * Picks the starting channel with gouWu first, then dianCan, and otherwise "1", so a bean with
     * no flag set still ends on "1". It also builds the channel dialog from the same three flags
     * and requests the counts for that type.
     */
    public void initView() {

        mendianFunctionDialog = new MendianFunctionDialog(ShanGouListActivity.this, smallRoutinelBean.gouWu, smallRoutinelBean.dianCan, smallRoutinelBean.peiSong);
        if (smallRoutinelBean.gouWu) {
            productType = "0";
            tvTittle.setText("自助购物");

        } else if (smallRoutinelBean.dianCan) {
            productType = "2";
            tvTittle.setText("扫码点餐");
        } else {
            productType = "1";
            tvTittle.setText("配送到家");
        }

        presenter.getProductReport(shopId, productType);

    }

    /**
     * Re-requests the counts for the current shop and type; the numbers arrive later through
     * setSaleCount.
     */
    public void updateProductNumHint() {
        presenter.getProductReport(shopId, productType);
    }

    @Override
    public void setSaleCount(int onCount, int noSaleCount) {
        tvAllCount.setText((onCount + noSaleCount) + "");
        tvInCount.setText(onCount + "");
        tvOutCount.setText(noSaleCount + "");
    }


    /**
     * Maps each radio id to its page index; ids not listed leave the page unchanged.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        if (checkedId == R.id.allframeRb) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.inframeRb) {
            viewPager.setCurrentItem(1);
        } else if (checkedId == R.id.unframeRb) {
            viewPager.setCurrentItem(2);
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    allframeRb.setChecked(true);
                    tvSetting.setClickable(false);
                    allLineV.setVisibility(View.VISIBLE);
                    onLineV.setVisibility(View.INVISIBLE);
                    unLineV.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    inframeRb.setChecked(true);
                    tvSetting.setClickable(false);
                    allLineV.setVisibility(View.INVISIBLE);
                    onLineV.setVisibility(View.VISIBLE);
                    unLineV.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    unframeRb.setChecked(true);
                    tvSetting.setClickable(false);
                    allLineV.setVisibility(View.INVISIBLE);
                    onLineV.setVisibility(View.INVISIBLE);
                    unLineV.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        String message = messageEvent.getMessage();
        switch (message) {
            case "REFRESH_PRODUCT":
                if (inFrameFragment != null) {
                    inFrameFragment.updateProduct();
                }
                if (unFrameFragment != null) {
                    unFrameFragment.updateProduct();
                }
                // The counts are requested again after the page updates so the header matches the
                // refreshed lists.
                presenter.getProductReport(shopId, productType);
                break;
            case "FUNCTION":

                productType = messageEvent.getType();
                String titleValue = "";
                if ("0".equals(productType)) {
                    titleValue = "自助购物";
                } else if ("1".equals(productType)) {
                    titleValue = "配送到家";
                } else {
                    titleValue = "扫码点餐";
                }
                tvSetting.setText("操作");
                tvTittle.setText(titleValue);

                // As in getConfig, only the visible page is reset and reloaded for the new type.
                if (viewPager.getCurrentItem() == 0) {
                    allFrameFragment.setEditState(false);
                    allFrameFragment.getCategoetList(productType);
                } else if (viewPager.getCurrentItem() == 1) {
                    inFrameFragment.setEditState(false);
                    inFrameFragment.getCategoetList(productType);
                } else if (viewPager.getCurrentItem() == 2) {
                    unFrameFragment.setEditState(false);
                    unFrameFragment.getCategoetList(productType);
                }

                presenter.getProductReport(shopId, productType);

                break;
        }
    }


    @OnClick({R.id.tv_tittle, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tittle:
                // The dialog is created in initView and again on a successful getConfig; this
                // guard covers a tap that arrives before either has run.
                if (mendianFunctionDialog == null) {
                    return;
                }
                mendianFunctionDialog.show();

                break;
            case R.id.img_break:
                // Closing is left to AppManager rather than calling finish directly.
                AppManager.getAppManager(this).finishActivity();
                break;
        }

    }

    /**
     * Both loading hooks required by the contract are left empty, so presenter requests show no
     * indicator here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so EventBus does not keep the finished activity and
        // call messageEventBus on it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
