/*
 * Lists a member's time cards in a paged RecyclerView with pull-to-refresh and load-more, and lets
 * the user run hxTimeCards on a card after confirming in a dialog. getTimeCardsList requests page
 * `page` in pages of 20 for memberId. Each successful response appends to list, advances page and
 * updates the adapter through setAdapter. A row's button opens showDialog, and confirming calls
 * hxTimeCards. If that call succeeds, the list is reset to page 1 and loaded again. onDestroy
 * disposes both requests and dismisses the dialog.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.ResultEntity;
import com.meltazo.shouyin.mvp.new_entity.TimeCardsListEntity;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.blankj.utilcode.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeCardsActivity extends AppCompatActivity {


    @BindView(R.id.rv_time_card_list)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Defaults to 0 when the intent has no "memberId" extra.
     */
    private int memberId;
    private Disposable disposable1;
    private Disposable disposable2;
    BaseQuickAdapter<TimeCardsListEntity.DataBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter's constructor, so clearing or appending here changes the
     * rows shown once the adapter is notified.
     */
    List<TimeCardsListEntity.DataBean> list = new ArrayList<>();
    /**
     * Next page to request; it starts at 1 and advances only after a successful response.
     */
    private int page = 1;
    @BindView(R.id.srl_time_card_list)
    SmartRefreshLayout refreshLayout;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_cards_hx);
        ButterKnife.bind(this);
        mTvTitle.setText("次卡核销");
        memberId = getIntent().getIntExtra("memberId", 0);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page and list are cleared and the adapter notified before the request, so old
                // rows disappear immediately instead of being merged with page 1.
                page = 1;
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getTimeCardsList();
                // Stops the refresh animation after a 2000 ms delay, independently of when the
                // response arrives.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getTimeCardsList();
                refreshlayout.finishLoadmore(2000);
            }
        });
        getTimeCardsList();


    }

    public void getTimeCardsList() {
        Map<String, String> map = new HashMap<>();
        // All values go as strings; e.g. memberId 42 on page 3 sends "42", "20" and "3" through
        // RXRequest.getParams.
        map.put("memberId", memberId + "");
        map.put("pageSize", "20");
        map.put("page", page + "");
        APIRetrofit.getAPIService()
                .getTimeCardsList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimeCardsListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposes the earlier list request before tracking this one, so only the
                        // most recent request can append to the list.
                        if (disposable1 != null) {
                            disposable1.dispose();
                        }
                        disposable1 = d;
                    }

                    @Override
                    public void onNext(TimeCardsListEntity timeCardsListEntity) {
                        // Only success == 1 appends and advances the page; otherwise page is
                        // unchanged and the next load asks for the same page again.
                        if (timeCardsListEntity.getSuccess() == 1) {
                            page++;
                            list.addAll(timeCardsListEntity.getData());
                            setAdapter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    public void setAdapter() {

        // The first successful load creates the adapter and configures the RecyclerView; later
        // loads only notify.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<TimeCardsListEntity.DataBean, BaseViewHolder>(R.layout.item_time_cards_hx, list) {
                @Override
                protected void convert(BaseViewHolder helper, TimeCardsListEntity.DataBean item) {
                    helper.setText(R.id.item_tv_time_cards_name, item.getCardName());
                    helper.setText(R.id.item_tv_time_cards_remainder, "" + item.getSurplusCount());
                    helper.setText(R.id.item_tv_time_cards_hx_number, "" + item.getUsedCount());
                    helper.setText(R.id.item_tv_time_cards_hx_state, item.getCardState());
                    // The action button is shown only for rows whose state text equals that exact
                    // literal; any other state hides it.
                    if (item.getCardState().equals("未使用")) {
                        helper.setVisible(R.id.item_tv_time_cards_hx, true);
                    } else {
                        helper.setVisible(R.id.item_tv_time_cards_hx, false);
                    }
                    helper.setText(R.id.item_tv_time_cards_validity, "有效期:" + item.getBeginTime() + "至" + item.getEndTime());
                    // Registers the button for child clicks so onItemChildClick receives its taps.
                    helper.addOnClickListener(R.id.item_tv_time_cards_hx);
                }
            };
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes list directly because the adapter shows that same list.
                    int accountFrequencyCardId = list.get(position).getAccountFrequencyCardId();
                    String cardName = list.get(position).getCardName();
                    showDialog(cardName, accountFrequencyCardId);
                }
            });
            mRv.setHasFixedSize(false);
            mRv.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(TimeCardsActivity.this, LinearLayoutManager.VERTICAL, false);
            mRv.setLayoutManager(layoutManager);
            mRv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Submits one card id. On success it shows a toast, resets to page 1 and reloads the list; on
     * failure it shows the server's errMsg, and on error it shows the exception message.
     */
    public void hxTimeCards(int accountFrequencyCardId) {
        Map<String, String> map = new HashMap<>();
        map.put("accountFrequencyCardId", accountFrequencyCardId + "");
        APIRetrofit.getAPIService()
                .hXTimeCards(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest submission is tracked, so onDestroy disposes only that
                        // one.
                        disposable2 = d;
                    }

                    @Override
                    public void onNext(ResultEntity resultEntity) {
                        if (resultEntity.getSuccess() == 1) {
                            ToastUtils.showShortToast("核销成功");
                            page = 1;
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            getTimeCardsList();
                        } else {
                            ToastUtils.showShortToast(resultEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        if (disposable1 != null) {
            disposable1.dispose();
        }
        if (disposable2 != null) {
            disposable2.dispose();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 这是dialog的创建方法
     */
    public void showDialog(String cardName, int accountFrequencyCardId) {
        // Builds a new dialog on every call and replaces the dialog field, which onDestroy and
        // both buttons then use.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint, null);
        TextView title = view.findViewById(R.id.dialog_hint_title);
        TextView content = view.findViewById(R.id.dialog_hint_content);
        TextView left = view.findViewById(R.id.dialog_hint_left);
        TextView right = view.findViewById(R.id.dialog_hint_right);
        title.setText("温馨提示");
        content.setText("确认核销" + cardName);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog is dismissed; its result is reported later
                // by toast.
                hxTimeCards(accountFrequencyCardId);

                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(this).create();

        dialog.setView(view);
        // 点击弹窗外面弹窗不取消
        dialog.setCancelable(false);
        dialog.show();
    }


}
