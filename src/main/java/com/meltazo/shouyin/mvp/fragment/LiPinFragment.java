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
import com.meltazo.shouyin.mvp.new_entity.WriteOffListEntity;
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
 * Lists the member gift (礼品券) write-off records page by page. A row opens CardDetailNewActivity
 * as a gift card with the record ("Data"), which is how CardDetailNewActivity reads it.
 */
public class LiPinFragment extends Fragment {

    RecyclerView mRvTimeCard;
    SmartRefreshLayout refreshLayout;
    LinearLayout mLlEmpty;

    int pager = 1;
    BaseQuickAdapter<WriteOffListEntity.DataBean, BaseViewHolder> adapter;
    List<WriteOffListEntity.DataBean> list = new ArrayList<>();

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

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pager + "");
        APIRetrofit.getAPIService().getWriteOffList(RXRequest.getParams(params, getContext()))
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
        adapter = new BaseQuickAdapter<WriteOffListEntity.DataBean, BaseViewHolder>(R.layout.item_hexiao_out, list) {
            @Override
            protected void convert(BaseViewHolder helper, WriteOffListEntity.DataBean item) {
                helper.setGone(R.id.tv_time, false);
                helper.setText(R.id.tv_hx_title, item.getName());
                helper.setText(R.id.tv_hx_zhekou, item.getSnCode());
                helper.setText(R.id.tv_hx_time, item.getUseTime());
                helper.setText(R.id.tv_hx_seller, item.getNickName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
            intent.putExtra("type", CardType.LIPIN.name());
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
