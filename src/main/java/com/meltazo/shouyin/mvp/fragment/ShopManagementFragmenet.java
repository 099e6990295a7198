/*
 * Shows a paged shop list in a ListView inside a pull-to-refresh, load-more view, loading pages
 * through the presenter and receiving them in onShopManagementViewData. Resume and refresh reset
 * pager to 1, a delayed load-more raises it, and onError lowers it again. Load-more posts go
 * through one Handler field, so onDestroyView can drop pending posts before the views are unbound.
 * initUI requires the host activity to be a MeCommentActivity.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.mvp.activity.MeCommentActivity;
import com.meltazo.shouyin.mvp.adpter.ShopManagerAdpter;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.ShopManagementPresenter;
import com.meltazo.shouyin.mvp.view.ShopManagementView;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.SwipeRefreshView;

import java.util.List;

public class ShopManagementFragmenet extends BaseFragment<ShopManagementView, ShopManagementPresenter> implements ShopManagementView {


    /**
     * Only the first back press returns true and sets this flag; later presses return false.
     */
    private boolean hadIntercept;
    @BindView(R.id.lv_mendaingualli)
    ListView lvMendaingualli;
    Unbinder unbinder;
    @BindView(R.id.srf_mendian)
    SwipeRefreshView srfMendian;
    private ShopManagerAdpter shopManagerAdpter;


    /**
     * The 1-based page number of the latest request, shared by refresh, load-more, resume and
     * error handling.
     */
    int pager = 1;
    boolean hasMore=false;
    /**
     * Kept as a field so onDestroyView can remove pending load-more runnables, which do not check
     * whether the views are still bound.
     */
    private final Handler loadMoreHandler = new Handler();


    public static ShopManagementFragmenet newInstance() {

        Bundle args = new Bundle();

        ShopManagementFragmenet fragment = new ShopManagementFragmenet();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean onBackPressed() {
        if (hadIntercept) {
            return false;
        } else {
            hadIntercept = true;
            return true;
        }
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);

        // Binds to the root view built by the base class and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_shopmanagement;
    }

    @Override
    public void initUI() {
        // Any other host activity type causes a ClassCastException here.
        MeCommentActivity activity = (MeCommentActivity) getActivity();

        shopManagerAdpter = new ShopManagerAdpter(activity);
        lvMendaingualli.setAdapter(shopManagerAdpter);


        srfMendian.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srfMendian.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark, android.R.color.holo_purple);
        srfMendian.measure(0, 0);

        srfMendian.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Always requests page 1; the spinner is hidden immediately rather than when the
                // data arrives.
                getPresenter().getShopManagement(getContext(),"1");
                pager = 1;
                srfMendian.setRefreshing(false);
            }
        });

        srfMendian.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the 2000 ms delay, for example, pager 2 becomes 3 and page "3" is
                        // requested.
                        pager = pager + 1;
                        getPresenter().getShopManagement(getContext(), pager+"");
                        srfMendian.setLoading(false);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and resets pager.
        getPresenter().getShopManagement(getContext(),"1");
        pager = 1;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Rolls back a failed load-more so the next one asks for the same page again; pager never
        // drops below 1.
        if (pager > 1) {
            pager = pager - 1;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public ShopManagementPresenter createPresenter() {
        return new ShopManagementPresenter(getApp());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing queued posts before unbinding keeps a late load-more runnable from calling
        // setLoading on a nulled srfMendian.
        loadMoreHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
    @Override
    public void onShopManagementViewData(ShoppingNumberEntity shopManagementeEntity) {
        // More pages exist when pageIndex is greater than pager, e.g. 4 against 3. In that branch
        // an empty list still goes to the adapter; only the no-more branch shows the "no more
        // data" toast and returns.
        if (shopManagementeEntity.getPageIndex() > pager) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        if (hasMore) {
            if (shopManagementeEntity.getSuccess() == 1) {
                List<ShoppingNumberEntity.DataBean> data1 = shopManagementeEntity.getData();
                if (data1!=null) {
                    shopManagerAdpter.setdata(data1, hasMore);
                }
            } else {
                // Concatenating "" shows "null" when the entity has no error message.
                ToastUtils.showToast(getContext(), shopManagementeEntity.getErrMsg() + "");
            }
        } else {
            if (shopManagementeEntity.getSuccess() == 1) {
                List<ShoppingNumberEntity.DataBean> data= shopManagementeEntity.getData();
                if (data != null && data.size()==0){
                    ToastUtils.showToast(getContext(),"没有更多的数据了");
                    return;
                }
                if (data != null) {
                    shopManagerAdpter.setdata(data,hasMore);
                }
            } else {
                ToastUtils.showToast(getContext(), shopManagementeEntity.getErrMsg() + "");
            }
        }
    }

}
