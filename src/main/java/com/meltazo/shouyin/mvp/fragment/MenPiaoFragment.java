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
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.CardDetailNewActivity;
import com.meltazo.shouyin.mvp.new_entity.BarTicketEntity;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the industry-order write-offs of one kind, 20 a page: type 0 tickets (门票), 1 hotel
 * (酒店), 2 offline group buys (线下团购券). A row opens CardDetailNewActivity with the kind and
 * the record, as CardDetailNewActivity reads them ("typenum", "Data").
 */
public class MenPiaoFragment extends Fragment {

    RecyclerView mRvTimeCard;
    SmartRefreshLayout refreshLayout;
    LinearLayout mLlEmpty;

    int pager = 1;
    private int typeNum;
    BaseQuickAdapter<BarTicketEntity.DataBean, BaseViewHolder> adapter;
    List<BarTicketEntity.DataBean> list = new ArrayList<>();

    public static MenPiaoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MenPiaoFragment fragment = new MenPiaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        typeNum = getArguments().getInt("type");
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

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pager + "");
        params.put("pageSize", "20");
        params.put("type", typeNum + "");
        APIRetrofit.getAPIService().getIndustryOrderList(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity == null || entity.getSuccess() != 1 || entity.getData() == null || mRvTimeCard == null) {
                        return;
                    }
                    if (pager == 1) {
                        list.clear();
                    }
                    list.addAll(entity.getData());
                    setAdapter();
                    mLlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast(App.getContext(), "检查网络状态"));
    }

    private void setAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new BaseQuickAdapter<BarTicketEntity.DataBean, BaseViewHolder>(R.layout.item_hexiao_out, list) {
            @Override
            protected void convert(BaseViewHolder helper, BarTicketEntity.DataBean item) {
                helper.setGone(R.id.tv_time, false);
                helper.setText(R.id.tv_hx_title, item.getTitle());
                helper.setText(R.id.tv_hx_zhekou, item.getOrderID());
                helper.setText(R.id.tv_hx_time, String.valueOf(item.getWriteoffTime()).replace('T', ' '));
                helper.setText(R.id.tv_hx_seller, item.getWriteoffName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
            intent.putExtra("type", typeNum == 1 ? CardType.JIUDIAN.name() : CardType.MENPIAOANDTUANGOU.name());
            intent.putExtra("typenum", typeNum);
            intent.putExtra("Data", list.get(position));
            intent.putExtra("tag", "xianxia");
            startActivity(intent);
        });
        mRvTimeCard.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        super.onDestroyView();
    }
}
