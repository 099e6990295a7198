/*
 * Hosts three product fragments (all, up, down) in a ViewPager, with a radio group and swipes kept
 * in step, and shows product counts in three labels. onCreate reads shopId and a serializable bean
 * from the intent. initView uses the bean's flags to pick productType and the title, then asks the
 * presenter for a report whose counts come back through setSaleCount. All three fragments get one
 * shared arguments Bundle. EventBus events change productType, push it into each fragment and
 * request the counts again. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.meltazo.shouyin.mvp.news.activity;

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
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_entity.bossbuy_entity.SmallRoutinelBean;
import com.meltazo.shouyin.mvp.news.fragment.GoodsAllFragment;
import com.meltazo.shouyin.mvp.news.fragment.GoodsDownFragment;
import com.meltazo.shouyin.mvp.news.fragment.GoodsUpFragment;
import com.meltazo.shouyin.mvp.presenter.ShangouListPresenter;
import com.meltazo.shouyin.util.AppManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewShanGouListActivity extends BaseSmallActivity implements ShangouListContract.View {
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
     * Read from the "TITLE" intent extra; initView reads its flags without a null check, so the
     * launching intent must carry it.
     */
    private SmallRoutinelBean smallRoutinelBean;

    private String shopId;
    private List<Fragment> fragmentList;
    private GoodsAllFragment allFrameFragment;
    private GoodsUpFragment upFrameFragment;
    private GoodsDownFragment downFrameFragment;

    private ShangouListPresenter presenter;
    /**
     * Type code "0", "1" or "2", each tied to one title in initView and messageEventBus; the
     * default "0" is overwritten by initView before any fragment receives it.
     */
    private String productType = "0";
    private MendianFunctionDialog mendianFunctionDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shangou_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be read before initView, which uses shopId and the bean.
        shopId = getIntent().getStringExtra("shopId");
        smallRoutinelBean = (SmallRoutinelBean) getIntent().getSerializableExtra("TITLE");
        EventBus.getDefault().register(this);
        fragmentList = new ArrayList<>();
        // The presenter has to exist before initView, which calls getProductReport on it.
        presenter = new ShangouListPresenter(this);

        // Runs before the Bundle is filled, so the fragments receive the productType chosen from
        // the bean rather than the field's initial "0".
        initView();
        // One Bundle instance is shared by all three fragments, so they start with the same
        // SHOP_ID and productType.
        Bundle allBundle = new Bundle();
        allBundle.putString("SHOP_ID", shopId);
        allBundle.putString("productType", productType);
        allFrameFragment = new GoodsAllFragment();
        allFrameFragment.setArguments(allBundle);


        upFrameFragment = new GoodsUpFragment();
        upFrameFragment.setArguments(allBundle);


        downFrameFragment = new GoodsDownFragment();
        downFrameFragment.setArguments(allBundle);
        // After recreation the FragmentManager already holds restored fragments, and the pager
        // adapter reuses those instead of calling getItem. This loop swaps the new instances for
        // the restored ones so the fields point at the fragments actually on screen. The
        // exact-class (==) test means subclasses are not matched.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getClass() == GoodsAllFragment.class) {
                    allFrameFragment = (GoodsAllFragment) restored;
                } else if (restored.getClass() == GoodsUpFragment.class) {
                    upFrameFragment = (GoodsUpFragment) restored;
                } else if (restored.getClass() == GoodsDownFragment.class) {
                    downFrameFragment = (GoodsDownFragment) restored;
                }
            }
        }
        // Insertion order fixes the page index: 0 all, 1 up, 2 down, matching both listeners
        // below.
        fragmentList.add(allFrameFragment);
        fragmentList.add(upFrameFragment);
        fragmentList.add(downFrameFragment);

        // With only three pages, a limit of 3 keeps every page's fragment alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new PagerAdater(getSupportFragmentManager()));
        // The listener is attached after this call, so selecting page 0 here does not run
        // onPageSelected; the initial radio and underline state comes from the layout.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        frameRg.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void initView() {
        // Flags are tested in order: with gouWu and dianCan both true, gouWu wins and productType
        // is "0"; with neither set, the result is "1".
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
        // Built once from the bean's three flags; the title click shows it.
        mendianFunctionDialog = new MendianFunctionDialog(this, smallRoutinelBean.gouWu, smallRoutinelBean.dianCan, smallRoutinelBean.peiSong);
    }

    /**
     * Re-requests the report with the current shopId and productType; the presenter answers
     * through setSaleCount.
     */
    public void updateProductNumHint() {
        presenter.getProductReport(shopId, productType);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void setSaleCount(int inCount, int outCount) {
        tvAllCount.setText("" + (inCount + outCount));
        tvInCount.setText("" + inCount);
        tvOutCount.setText("" + outCount);
    }

    /**
     * Delivered on the main thread, which is what lets this handler set view text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.getMessage()) {
            case "FUNCTION":
                String title;
                // The event supplies the new type; any value other than "0" or "1" takes the third
                // title, the one initView pairs with "2".
                productType = messageEvent.getType();
                if ("0".equals(productType)) {
                    title = "自助购物";
                } else if ("1".equals(productType)) {
                    title = "配送到家";
                } else {

                    title = "扫码点餐";
                }
                tvSetting.setText("操作");
                tvTittle.setText(title);
                // The null checks skip fragments that are not assigned; each one assigned receives
                // the new type before the counts are re-requested.
                if (allFrameFragment != null) {
                    allFrameFragment.setProductType(productType);
                }
                if (upFrameFragment != null) {
                    upFrameFragment.setProductType(productType);
                }
                if (downFrameFragment != null) {
                    downFrameFragment.setProductType(productType);
                }
                presenter.getProductReport(shopId, productType);
                break;

            // Only the all-products fragment reloads its categories; the other two just have the
            // current productType applied again.
            case "RefreshCategory":
                if (allFrameFragment != null) {
                    allFrameFragment.getCategoryList();

                }
                if (upFrameFragment != null) {
                    upFrameFragment.setProductType(productType);
                }
                if (downFrameFragment != null) {
                    downFrameFragment.setProductType(productType);
                }
                presenter.getProductReport(shopId, productType);
                break;
        }
    }

    @OnClick({R.id.img_break, R.id.tv_tittle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                // The back icon finishes the activity through AppManager instead of calling finish
                // directly.
                AppManager.getAppManager(this).finishActivity();
                break;

            case R.id.tv_tittle:
                if (mendianFunctionDialog == null) {
                    return;
                }
                mendianFunctionDialog.show();
                break;
        }
    }

    /**
     * Serves fragmentList by position; FragmentPagerAdapter only calls getItem when the
     * FragmentManager has no fragment for that position yet.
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

    /**
     * Maps each radio button to its page index; indices must stay in line with the order of
     * fragmentList.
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
        public void onPageScrolled(int i, float v, int i1) {

        }

        // Keeps the radio buttons and underline views in step with swipes. Checking a radio button
        // fires onCheckedChangeListener, which then targets the page that is already selected.
        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    allframeRb.setChecked(true);
                    // Every page makes tvSetting unclickable.
                    tvSetting.setClickable(false);
                    allLineV.setVisibility(View.VISIBLE);
                    onLineV.setVisibility(View.INVISIBLE);
                    unLineV.setVisibility(View.INVISIBLE);
                    allFrameFragment.switchFragment();//不同的fragment切换不需要操作按钮
                    break;
                case 1:
                    inframeRb.setChecked(true);
                    tvSetting.setClickable(false);
                    allLineV.setVisibility(View.INVISIBLE);
                    onLineV.setVisibility(View.VISIBLE);
                    unLineV.setVisibility(View.INVISIBLE);
                    upFrameFragment.switchFragment();
                    break;
                case 2:
                    unframeRb.setChecked(true);
                    tvSetting.setClickable(false);
                    allLineV.setVisibility(View.INVISIBLE);
                    onLineV.setVisibility(View.INVISIBLE);
                    unLineV.setVisibility(View.VISIBLE);
                    downFrameFragment.switchFragment();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super so EventBus drops its reference to this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
