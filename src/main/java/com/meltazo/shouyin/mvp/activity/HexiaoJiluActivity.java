/*
 * Shows a tab strip over a swipeable pager of ten fragments. onCreate sets the layout, registers
 * the activity with AppManager, binds the views and then builds the fragment list and the adapter.
 * The adapter pairs each fragment with a tab title by index. onDestroy removes the activity from
 * AppManager again.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.fragment.DaijinFragment;
import com.meltazo.shouyin.mvp.fragment.DiYongFragment;
import com.meltazo.shouyin.mvp.fragment.LiPinFragment;
import com.meltazo.shouyin.mvp.fragment.MenPiaoFragment;
import com.meltazo.shouyin.mvp.fragment.TimeCardsFragment;
import com.meltazo.shouyin.mvp.fragment.TuanGouFragment;
import com.meltazo.shouyin.mvp.fragment.YouhuiFragment;
import com.meltazo.shouyin.mvp.fragment.ZhekouFragment;
import com.meltazo.shouyin.util.AppManager;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

public class HexiaoJiluActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_hexiao)
    XTabLayout tbHexiao;
    @BindView(R.id.vp_hexiao)
    ViewPager vpHexiao;
    /**
     * Both are built once in initUI. The adapter reads fragments by position, so the list must
     * exist before the pager asks for pages.
     */
    private Mypager mypager;
    private ArrayList<Fragment> fragments;

    public ViewPager getVpHexiao() {
        return vpHexiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hexiao_jilu);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        // Must come after setContentView, because the ids are searched in the window it fills. It
        // must also come before initUI, which uses the bound fields.
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        tvTitle.setText("核销记录");
        fragments = new ArrayList<>();
        fragments.add(new YouhuiFragment());
        fragments.add(new DaijinFragment());
        fragments.add(new ZhekouFragment());
        fragments.add(new TimeCardsFragment());
        fragments.add(new TuanGouFragment());
        fragments.add(new LiPinFragment());
        fragments.add(new DiYongFragment());
        // The same fragment type fills the last three pages with different arguments. Their order
        // must match the last three titles in Mypager.
        fragments.add(MenPiaoFragment.newInstance(2));
        fragments.add(MenPiaoFragment.newInstance(0));
        fragments.add(MenPiaoFragment.newInstance(1));
        mypager = new Mypager(getSupportFragmentManager());
        vpHexiao.setAdapter(mypager);
        // Called after setAdapter, so the tabs are built from the adapter's page count and titles.
        tbHexiao.setupWithViewPager(vpHexiao);
        // Keeps one page on each side of the current one alive. Pages further away may have their
        // views destroyed and recreated when the user returns to them.
        vpHexiao.setOffscreenPageLimit(1);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call from onCreate, so AppManager no longer holds this finished
        // activity.
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

    /**
     * The page count comes from titles, but the pages come from the activity's fragments list.
     * Both lists need ten entries in the same order, and a shorter fragments list would make
     * getItem throw.
     */
    class Mypager extends FragmentPagerAdapter {

        ArrayList<String> titles;

        public Mypager(FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
            titles.add("优惠券");
            titles.add("代金券");
            titles.add("折扣券");
            titles.add("次卡券");
            titles.add("团购券");
            titles.add("礼品券");
            titles.add("抵用券");
            titles.add("线下团购券");
            titles.add("门  票");
            titles.add("酒  店");
        }


        @Override
        public int getCount() {
            return titles != null ? titles.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
