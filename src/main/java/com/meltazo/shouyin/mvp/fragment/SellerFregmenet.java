/*
 * Shows a paged seller list in a ListView inside a pull-to-refresh, load-more view. The presenter
 * is asked for a page by its number as a string, and the result comes back through onSellerData,
 * which hands the rows to the adapter. The pager field is shared by every path: resume and
 * pull-to-refresh set it to 1, load-more raises it, and onError lowers it again. Views are bound
 * in onCreateView and released in onDestroyView, and initUI requires the host activity to be a
 * MeCommentActivity.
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
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.mvp.activity.MeCommentActivity;
import com.meltazo.shouyin.mvp.adpter.SellerFragAdpter;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.SellerPresenter;
import com.meltazo.shouyin.mvp.view.SellerView;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.SwipeRefreshView;

import java.util.List;

public class SellerFregmenet extends BaseFragment<SellerView, SellerPresenter> implements SellerView {


    @BindView(R.id.lv_jiesuan_center)
    ListView lvJiesuanCenter;
    Unbinder unbinder;
    @BindView(R.id.srf_jiesuancenter)
    SwipeRefreshView srfJiesuancenter;
    private SellerFragAdpter sellerFragAdpter;

    /**
     * The first back press is consumed (returns true) and sets this flag, so later presses return
     * false; nothing shown here resets it.
     */
    private boolean hadIntercept;
    /**
     * The 1-based page number of the latest request; the load-more, resume, refresh and error
     * paths all read or change it.
     */
    int pager = 1;
    private boolean hasMore;

    public static SellerFregmenet newInstance() {

        Bundle args = new Bundle();

        SellerFregmenet fragment = new SellerFregmenet();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The return value tells the caller whether the press was handled here; only the first press
     * is.
     */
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

        // Binds to the root view returned by the base class; the Unbinder is kept so onDestroyView
        // can clear the bound views.
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_seller;
    }

    @Override
    public void initUI() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        MeCommentActivity activity = (MeCommentActivity) getActivity();

        sellerFragAdpter = new SellerFragAdpter(activity);

        lvJiesuanCenter.setAdapter(sellerFragAdpter);
        srfJiesuancenter.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srfJiesuancenter.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark, android.R.color.holo_purple);

        srfJiesuancenter.measure(0, 0);
        srfJiesuancenter.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1 and resets pager; the spinner is hidden at once
                // rather than when the response arrives.
                getPresenter().getSeller(getContext(), "1");
                pager = 1;
                srfJiesuancenter.setRefreshing(false);
            }
        });

        srfJiesuancenter.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Runs after 2000 ms on the thread that created this Handler; nothing cancels it
                // when the view goes away, so the check below guards against views already cleared
                // by unbind or a detached fragment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (srfJiesuancenter == null || getContext() == null) {
                            return;
                        }
                        // For example, pager 1 becomes 2 and the request is sent for page "2".
                        pager = pager + 1;
                        getPresenter().getSeller(getContext(), pager+"");
                        srfJiesuancenter.setLoading(false);
                    }
                }, 2000);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so coming back to this screen starts the list from its
        // first page again.
        getPresenter().getSeller(getContext(), "1");
        pager = 1;
    }


    @Override
    public void initData() {

    }
    @Override
    public SellerPresenter createPresenter() {
        return new SellerPresenter(getApp());
    }


    @Override
    public void showProgress() {
        LogUtils.e("2");

    }

    @Override
    public void onCompleted() {
        LogUtils.e("3");

    }

    @Override
    public void onError(Throwable e) {
        // Undoes the load-more increment so the same page is retried: a failed page 3 leaves pager
        // at 2, while page 1 is never lowered.
        if (pager > 1) {
            pager = pager - 1;
        }
    }

    @Override
    public void onSellerData(SellerNumberEntity sellerNumberEntity) {
        // More pages exist when the returned pageIndex is beyond pager, e.g. pageIndex 3 with
        // pager 2 gives true. Both branches below do the same checks and pass only this flag to
        // the adapter.
        if (sellerNumberEntity.getPageIndex() > pager) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        if (hasMore) {
            if (sellerNumberEntity.getSuccess() == 1) {
                List<SellerNumberEntity.DataBean> data = sellerNumberEntity.getData();
                // An empty page only shows a "no more data" toast and leaves the adapter as it is;
                // a null list is skipped with no message.
                if (data != null && data.size()==0){
                    ToastUtils.showToast(getContext(),"没有更多的数据了");
                    return;
                }
                if (data != null) {
                    sellerFragAdpter.setdata(data,hasMore);
                }
            } else {
                // Appending "" turns a null error message into the text "null" rather than passing
                // null to the toast.
                ToastUtils.showToast(getContext(), sellerNumberEntity.getErrMsg() + "");
            }
        } else {
            if (sellerNumberEntity.getSuccess() == 1) {
                List<SellerNumberEntity.DataBean> data = sellerNumberEntity.getData();
                if (data != null && data.size()==0){
                    ToastUtils.showToast(getContext(),"没有更多的数据了");
                    return;
                }
                if (data != null) {
                    sellerFragAdpter.setdata(data,hasMore);
                }
            } else {
                ToastUtils.showToast(getContext(), sellerNumberEntity.getErrMsg() + "");
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what the delayed load-more check relies on.
        unbinder.unbind();
    }
}
