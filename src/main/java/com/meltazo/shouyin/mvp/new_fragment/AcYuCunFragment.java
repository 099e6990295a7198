/*
 * Lists the contract activities for the current online or offline state in the shared list from
 * AcStateListFragment. load sends one request on an io thread, switches back to the main thread,
 * turns each returned bean into a three-line text row and passes the rows to showRows. A failed
 * status shows ErrMsg as a toast and leaves the old rows in place; a request error goes to
 * onError.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.ActivityBatchqueryBean;
import com.meltazo.shouyin.mvp.presenter.AcYucunPresenter;
import com.meltazo.shouyin.mvp.view.AcYucunListView;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 免预存 (惠先享) contract activities (/huixianxiang/ActivityBatchquery/), with their rules and contract counts.
 */
public class AcYuCunFragment extends AcStateListFragment<AcYucunListView, AcYucunPresenter> implements AcYucunListView {

    public static AcYuCunFragment newInstance() {
        return new AcYuCunFragment();
    }

    @Override
    public AcYucunPresenter createPresenter() {
        return new AcYucunPresenter(getApp());
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        // Only the first page is asked for, so activities beyond it are not listed.
        map.put("pageIndex", "1");
        // Maps online to state "1" and offline to "0".
        map.put("state", online ? "1" : "0");
        APIRetrofit.getAPIService().ActivityBatchquery(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(getContext(), entity.getErrMsg());
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    for (ActivityBatchqueryBean.DataBean bean : entity.getData()) {
                        // For rule type CONSUME_TIMES with rule_times 3 this gives "消费3次"; any
                        // other type uses the amount, so rule_amount 100 gives "消费满100元".
                        String rule = "CONSUME_TIMES".equals(bean.getRule_type()) ? "消费" + bean.getRule_times() + "次" : "消费满" + bean.getRule_amount() + "元";
                        rows.add(bean.getActivity_name() + "  " + bean.getBrand_name()
                                + "\n" + bean.getStart_time() + " 至 " + bean.getEnd_time()
                                + "\n" + bean.getRule_period() + "天内" + rule + "，优惠" + bean.getRule_discount()
                                + "\n签约" + bean.getContract_count() + "  交易" + bean.getTrade_count() + "  履约中" + bean.getPromising_count()
                                + "  已完成" + bean.getFinished_count() + "  违约" + bean.getViolated_count());
                    }
                    showRows(rows);
                }, this::onError);
    }
}
