/*
 * Loads a shop's frequency-card records straight from the API, 20 per page, and shows them in a
 * RecyclerView with a date header shown above the first row of each date. loadData reads pager,
 * sends the request, and on success flattens the response into listEntities. That same list backs
 * the adapter, which setAdapter creates once and only refreshes afterwards. Pull-to-refresh and
 * load-more set pager and call loadData after a 2000 ms delay. Tapping a row opens
 * CardDetailNewActivity with that record, and subscriptions are collected so onDestroyView can
 * dispose them before unbinding the views.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.CardDetailNewActivity;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeCardsFragment extends Fragment {

    @BindView(R.id.rv_time_card)
    RecyclerView mRvTimeCard;
    @BindView(R.id.srl_time_cards)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mLlEmpty;

    Unbinder unbinder;
    /**
     * Collects every request subscription so they can all be disposed when the view is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The 1-based page sent with each request; it must be set before loadData is called, because
     * loadData reads it.
     */
    int pager = 1;
    public BaseQuickAdapter<KaQuanXiangQingEntity.DataBean.ListBean, BaseViewHolder> cardAdapter;

    /**
     * This is the very list instance given to the adapter, so changing it and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    List<KaQuanXiangQingEntity.DataBean.ListBean> listEntities = new ArrayList();

    /**
     * Saved in onAttach and used later to build the layout manager.
     */
    Context context;

    public boolean hasMore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the XML root are not applied against
        // the container.
        View inflate = inflater.inflate(R.layout.fragment_time_card, null, false);
        unbinder = ButterKnife.bind(this, inflate);

        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Runs after 2000 ms; the null check covers a view that was unbound in the
                // meantime.
                TimeCardsFragment.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (TimeCardsFragment.this.refreshLayout == null) {
                            return;
                        }
                        // Page 1 clears the list when the response arrives, so a refresh replaces
                        // the rows instead of appending to them.
                        pager = 1;
                        loadData();
                        TimeCardsFragment.this.refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                TimeCardsFragment.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    if (TimeCardsFragment.this.refreshLayout == null) {
                        return;
                    }
                    // The increment happens before loadData so the request carries the next page,
                    // e.g. 2 becomes 3.
                    pager++;
                    loadData();
                    refreshlayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        // Every new view starts by loading page 1.
        pager = 1;
        loadData();

        return inflate;
    }

    public void loadData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pager + "");
        paramsMap.put("pageSize", 20 + "");
        // The shop id is read from Hawk storage under the key "shouid" and sent with every page
        // request.
        paramsMap.put("shopid", Hawk.get("shouid"));
        Observable<KaQuanXiangQingEntity> shopEntityObservable = APIRetrofit.getAPIService().GetFrequencyCardInfos(RXRequest.getParams(paramsMap, getContext()));
        // The request runs on the io scheduler and the results are delivered on the main thread,
        // where the views are touched.
        shopEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KaQuanXiangQingEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(KaQuanXiangQingEntity entity) {
                // A response that fails this check changes nothing: the list stays as it is and
                // pager is not rolled back.
                if (entity!=null&&entity.getSuccess() == 1 && entity.getData() != null) {
                    if (pager==1){
                        listEntities.clear();
                    }
                    // Each data entry carries its own inner list; all of them are appended in
                    // order to form one flat list.
                    for (int i = 0; i < entity.getData().size(); i++) {
                        listEntities.addAll(entity.getData().get(i).getList());
                    }
                    // Ids are set to list positions 0..n-1 so convert can find the previous row
                    // with id - 1, e.g. the row with id 5 is compared with position 4.
                    for (int i = 0; i < listEntities.size(); i++) {
                        listEntities.get(i).setId(i);
                    }
                    setAdapter();
                    // The empty view is shown only after a successful response that leaves no
                    // rows.
                    if (listEntities.isEmpty()){
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }else {
                        mLlEmpty.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back a failed load-more so the same page is requested next time; page 1 is
                // never lowered.
                if (pager > 1) {
                    pager--;
                }
                if (e instanceof SocketTimeoutException) {
                    Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                } else if (e instanceof ConnectException) {
                    Toast.makeText(App.getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("onError:", "error:" + e.getMessage());
                    Toast.makeText(App.getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
            }
        });



    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests first means no onNext can reach views that unbind is about to
        // null; clear keeps the composite usable for a later view.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dropping the adapter makes setAdapter build a new one and attach it to the next view's
        // RecyclerView.
        cardAdapter = null;
        super.onDestroyView();
    }

    public void setAdapter() {
        // The first call creates the adapter and attaches it to the RecyclerView; later calls only
        // redraw, because the adapter already holds listEntities.
        if (cardAdapter == null) {
            (cardAdapter = new BaseQuickAdapter<KaQuanXiangQingEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_hexiao_out, listEntities) {
                @Override
                protected void convert(final BaseViewHolder helper, KaQuanXiangQingEntity.DataBean.ListBean item) {
                    // The date row is shown for the first item and for any item whose date differs
                    // from the previous one. For example, dates A, A, B show a header at positions
                    // 0 and 2.
                    if (item.getId() == 0) {
                        helper.setGone(R.id.tv_time, true);
                        helper.setText(R.id.tv_time, item.getDate());
                    } else if (item.getId() != 0) {
                        if (item.getDate().equals(listEntities.get(item.getId() - 1).getDate())) {
                            helper.setGone(R.id.tv_time, false);
                        } else {
                            helper.setGone(R.id.tv_time, true);
                            helper.setText(R.id.tv_time, item.getDate());
                        }
                    }
                    helper.setText(R.id.tv_hx_title, item.getName());
                    helper.setText(R.id.tv_hx_zhekou, item.getDescription());
                    // Shows only the text after the first space, e.g. "X Y" gives "Y"; a value
                    // with no space throws ArrayIndexOutOfBoundsException.
                    helper.setText(R.id.tv_hx_time, item.getUsetime().split(" ")[1]);
                    helper.setText(R.id.tv_hx_seller, item.getSiteusername());
                }
            }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Adapter positions match listEntities, because the adapter displays that same
                    // list.
                    KaQuanXiangQingEntity.DataBean.ListBean data = listEntities.get(position);
                    Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
                    intent.putExtra("type", CardType.WX.name());
                    intent.putExtra("Data", data);
                    intent.putExtra("tag", "xianxia");
                    startActivity(intent);
                }
            });

            // Runs only once, when the adapter is first created.
            mRvTimeCard.setHasFixedSize(true);
            mRvTimeCard.setFocusableInTouchMode(false);
            LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            mRvTimeCard.setLayoutManager(llm);
            mRvTimeCard.setAdapter(cardAdapter);

        } else {
            cardAdapter.notifyDataSetChanged();
        }

    }
}
