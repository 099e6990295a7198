/*
 * Shows a two-page printer screen whose pager holds a list fragment at index 0 and a settings
 * fragment at index 1, and keeps the radio buttons and the pager in step. onCreate builds both
 * fragments and the adapter, then reads the user type saved in Hawk under "siteusertype". Only the
 * values "2" and "3" enable swiping, show the settings icon and let the settings radio button open
 * page 1. Taps reach onViewClicked, while swipes reach the inner page listener, which checks the
 * radio button for the new page.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_fragment.InternetPrinterListFragment;
import com.meltazo.shouyin.mvp.new_fragment.InternetPrinterSettingFragment;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.NoScrollViewPager;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class InternetPrinterActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.rb_list)
    RadioButton rbList;
    @BindView(R.id.rb_setting)
    RadioButton rbSetting;
    @BindView(R.id.printer_viewpager)
    NoScrollViewPager printerViewpager;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.img_setting)
    ImageView mTvSet;
    /**
     * Read once in onCreate and read again on every settings tap, so it must be set before any
     * click is handled.
     */
    String userType;
    /**
     * Order matters: index 0 is the list and index 1 the settings fragment, matching the page
     * numbers used in onViewClicked and onPageSelected.
     */
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    ViewPagerFragmentAdapter mViewPagerFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_printer);
        // ----------------------------------------沉浸式状态栏-------------------------------------
        Window window = getWindow();
        // Lets the layout extend under the status bar; together with the transparent bar color
        // below, the title area reaches the top edge of the screen.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // The bar-background flag and setStatusBarColor exist only from Lollipop on, so older
        // devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // ----------------------------------------沉浸式状态栏-------------------------------------
        ButterKnife.bind(this);
        mFragmentList.add(new InternetPrinterListFragment());
        mFragmentList.add(new InternetPrinterSettingFragment());
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter
                (getSupportFragmentManager(), mFragmentList);
        printerViewpager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());
        printerViewpager.setAdapter(mViewPagerFragmentAdapter);
        printerViewpager.setCurrentItem(0);
        // Hawk.get returns whatever was saved under this key, and the equals calls below need it
        // to be non-null.
        userType = Hawk.get("siteusertype");
        // Example: a stored "2" makes the pages swipeable and shows the settings icon, while "1"
        // keeps paging locked on the list and hides the icon.
        if (userType.equals("3") || userType.equals("2")) {
            printerViewpager.setScroll(true);
            mTvSet.setVisibility(View.VISIBLE);
        } else {
            printerViewpager.setScroll(false);
            mTvSet.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rb_list, R.id.rb_setting, R.id.img_break, R.id.img_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.img_setting:
                startActivity(new Intent(InternetPrinterActivity.this,
                        DefaultNetPrinterActivity.class));
                break;
            case R.id.rb_list:
                printerViewpager.setCurrentItem(0);
                break;

            case R.id.rb_setting:
                // Repeats the check from onCreate. Any other user type gets a "no permission"
                // toast, and the checked state is forced back to the list button so the radio
                // group still matches page 0.
                if (userType.equals("3") || userType.equals("2")) {
                    printerViewpager.setCurrentItem(1);
                } else {
                    ToastUtils.showToast(InternetPrinterActivity.this, "暂无权限");
                    rbList.setChecked(true);
                    rbSetting.setChecked(false);
                }
                break;
        }
    }


    /**
     * Mirrors swipes into the radio group. Only onPageSelected acts; the scroll callbacks are left
     * empty.
     */
    class ViewPagetOnPagerChangedLisenter implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                rbList.setChecked(true);
                rbSetting.setChecked(false);
            } else if (position == 1) {
                rbList.setSelected(false);
                rbSetting.setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    /**
     * Serves fragments straight from the shared list, so getItem returns the same instances each
     * time instead of creating new ones. A null list yields zero pages.
     */
    class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList != null ? mList.size() : 0;
        }
    }
}
