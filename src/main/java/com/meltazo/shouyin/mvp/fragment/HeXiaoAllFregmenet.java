package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.CardDetailNewActivity;
import com.meltazo.shouyin.mvp.presenter.HexiaoAllfragPresenter;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the WeChat card write-off records of every kind, grouped under date headers, as
 * TimeCardsFragment does for time cards. The kind tabs of HexiaoJiluActivity extend it and name
 * their card type code (the codes KaQuanDetailNewActivity shows: 0 coupon, 1 voucher, 2 discount,
 * 3 cash, 5 group buy); with no code the list comes from HexiaoAllfragPresenter.
 */
public class HeXiaoAllFregmenet extends Fragment {

    RecyclerView mRvTimeCard;
    SmartRefreshLayout refreshLayout;
    LinearLayout mLlEmpty;

    int pager = 1;
    BaseQuickAdapter<KaQuanXiangQingEntity.DataBean.ListBean, BaseViewHolder> cardAdapter;
    List<KaQuanXiangQingEntity.DataBean.ListBean> listEntities = new ArrayList<>();
    private HexiaoAllfragPresenter presenter;

    /**
     * The card type code sent as "type"; null lists every kind.
     */
    protected String getCardType() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_time_card, container, false);
        mRvTimeCard = inflate.findViewById(R.id.rv_time_card);
        refreshLayout = inflate.findViewById(R.id.srl_time_cards);
        mLlEmpty = inflate.findViewById(R.id.empty_view);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            pager = 1;
            loadData();
            layout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(layout -> {
            pager++;
            loadData();
            layout.finishLoadmore();
        });
        mRvTimeCard.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        pager = 1;
        loadData();
        return inflate;
    }

    public void loadData() {
        if (getCardType() == null) {
            if (presenter == null) {
                presenter = new HexiaoAllfragPresenter(App.getApp(), this);
            }
            // The presenter always asks for the first page.
            pager = 1;
            presenter.getHexiaoAllfragPresenter(getContext(), "");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pager + "");
        paramsMap.put("pageSize", 20 + "");
        paramsMap.put("shopid", Hawk.get("shouid"));
        paramsMap.put("type", getCardType());
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(paramsMap, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHexiaoAllFragView, e -> ToastUtils.showToast(App.getContext(), "检查网络状态"));
    }

    /**
     * Merges one page of records into the list (the first page replaces it) and shows it.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity entity) {
        if (entity == null || entity.getSuccess() != 1 || entity.getData() == null || mRvTimeCard == null) {
            return;
        }
        if (pager == 1) {
            listEntities.clear();
        }
        for (KaQuanXiangQingEntity.DataBean dataBean : entity.getData()) {
            if (dataBean.getList() != null) {
                listEntities.addAll(dataBean.getList());
            }
        }
        for (int i = 0; i < listEntities.size(); i++) {
            listEntities.get(i).setId(i);
        }
        setAdapter();
        mLlEmpty.setVisibility(listEntities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setAdapter() {
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
            return;
        }
        cardAdapter = new BaseQuickAdapter<KaQuanXiangQingEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_hexiao_out, listEntities) {
            @Override
            protected void convert(BaseViewHolder helper, KaQuanXiangQingEntity.DataBean.ListBean item) {
                // A date header shows on the first row and wherever the date changes.
                boolean header = item.getId() == 0 || !String.valueOf(item.getDate()).equals(listEntities.get(item.getId() - 1).getDate());
                helper.setGone(R.id.tv_time, header);
                helper.setText(R.id.tv_time, item.getDate());
                helper.setText(R.id.tv_hx_title, item.getName());
                helper.setText(R.id.tv_hx_zhekou, item.getDescription());
                String usetime = item.getUsetime() == null ? "" : item.getUsetime();
                helper.setText(R.id.tv_hx_time, usetime.contains(" ") ? usetime.split(" ")[1] : usetime);
                helper.setText(R.id.tv_hx_seller, item.getSiteusername());
            }
        };
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
            intent.putExtra("type", CardType.WX.name());
            intent.putExtra("Data", listEntities.get(position));
            intent.putExtra("tag", "xianxia");
            startActivity(intent);
        });
        mRvTimeCard.setAdapter(cardAdapter);
    }

    @Override
    public void onDestroyView() {
        cardAdapter = null;
        super.onDestroyView();
    }
}
