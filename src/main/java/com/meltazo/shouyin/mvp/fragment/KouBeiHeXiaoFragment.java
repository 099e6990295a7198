/*
 * Supplies WriteOffListFragment with Koubei write-off pages: loadData sends only the page number,
 * the mapper flattens every DataBean's list into one page of rows, convert fills a row with the
 * ticket code, description, use time and seller, and putExtras marks the tapped record as a KOUBEI
 * card with tag "koubei".
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.KouBeiHeXiaoListEntity;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the Koubei ticket write-off records page by page (ContentActivity key 21, opened from the
 * Koubei scanner's record button). A row opens CardDetailNewActivity as a Koubei ticket with the
 * record ("Data"), which is how CardDetailNewActivity reads it.
 */
public class KouBeiHeXiaoFragment extends WriteOffListFragment<KouBeiHeXiaoListEntity.DataBean.ListBean> {

    @Override
    void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pager + "");
        load(APIRetrofit.getAPIService().useKoubeiQuanList(RXRequest.getParams(params, getContext())), entity -> {
            // A failed reply or one with no data maps to null rather than an empty list, and that
            // null is what load receives.
            if (entity.getSuccess() != 1 || entity.getData() == null) {
                return null;
            }
            // The reply may hold several groups; their lists are joined in reply order into a
            // single page.
            List<KouBeiHeXiaoListEntity.DataBean.ListBean> rows = new ArrayList<>();
            for (KouBeiHeXiaoListEntity.DataBean dataBean : entity.getData()) {
                rows.addAll(dataBean.getList());
            }
            return rows;
        });
    }

    @Override
    void convert(BaseViewHolder helper, KouBeiHeXiaoListEntity.DataBean.ListBean item) {
        // No date header is shown on any row, since the rows carry no grouping number.
        helper.setGone(R.id.tv_time, false);
        helper.setText(R.id.tv_hx_title, item.getTicketCode());
        helper.setText(R.id.tv_hx_zhekou, item.getDescription());
        helper.setText(R.id.tv_hx_time, item.getUsetime());
        helper.setText(R.id.tv_hx_seller, item.getSiteusername());
    }

    @Override
    void putExtras(Intent intent) {
        intent.putExtra("type", CardType.KOUBEI.name());
        // The "tag" value sets this list apart from the "xianxia" tag that the WeChat, gift and
        // industry-order lists send.
        intent.putExtra("tag", "koubei");
    }
}
