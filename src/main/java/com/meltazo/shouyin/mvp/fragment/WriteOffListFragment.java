/*
 * Pages server records into a RecyclerView. Subclasses decide how to request page `pager`, usually
 * by passing a call and a reply-to-rows function to `load`. `load` runs the call on an IO thread
 * and hands the rows to `show` on the main thread. `show` merges them into `list` and builds the
 * adapter on first use. Refresh resets `pager` to 1 and load-more increments it. A failed or null
 * reply steps `pager` back so the same page is asked for again. `pager`, `list` and `adapter` are
 * shared by every step.
 */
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
import com.meltazo.shouyin.mvp.activity.CardDetailNewActivity;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A write-off record list shown page by page (pull to refresh, load more) in item_hexiao_out rows.
 * A row opens CardDetailNewActivity with the record ("Data") and the extras the kind adds.
 */
public abstract class WriteOffListFragment<T extends Serializable> extends Fragment {

    RecyclerView mRvTimeCard;
    SmartRefreshLayout refreshLayout;
    LinearLayout mLlEmpty;

    /**
     * One-based page number. It is bumped before a load-more request and rolled back on failure.
     * For example, if page 3 fails, `pager` returns to 2 and the next load-more asks for page 3
     * again.
     */
    int pager = 1;
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * This same list instance is handed to the adapter. Clearing or appending to it and then
     * calling `notifyDataSetChanged` is how the rows change.
     */
    List<T> list = new ArrayList<>();

    /** Asks for page {@link #pager}; the reply goes to {@link #show}. */
    abstract void loadData();

    /** Fills one row. */
    abstract void convert(BaseViewHolder helper, T item);

    /** Adds the extras of this kind ("type", "tag", ...) to the detail intent. */
    abstract void putExtras(Intent intent);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_time_card, container, false);
        mRvTimeCard = inflate.findViewById(R.id.rv_time_card);
        refreshLayout = inflate.findViewById(R.id.srl_time_cards);
        mLlEmpty = inflate.findViewById(R.id.empty_view);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The refresh and load-more indicators are closed at once, without waiting for the reply.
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
        // Reset here because the fragment's fields outlive its view. When the view is recreated,
        // the list starts again from page 1.
        pager = 1;
        loadData();
        return inflate;
    }

    /** Sends the call and shows the rows it yields; rows yields null for a failed reply. */
    <E> void load(Observable<E> call, Function<E, List<T>> rows) {
        // The request runs on the IO scheduler. The reply, and `rows.apply` on it, are handled on
        // the main thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> show(entity == null ? null : rows.apply(entity)),
                        e -> {
                            // Page 1 is never rolled back, so `pager` stays at least 1.
                            if (pager > 1) {
                                pager--;
                            }
                            ToastUtils.showToast(App.getContext(), "检查网络状态");
                        });
    }

    /** Merges one page of rows into the list (the first page replaces it) and shows it. */
    void show(List<T> rows) {
        // A null row list is treated like a failed page. A reply arriving while there is no list
        // view is dropped.
        if (rows == null || mRvTimeCard == null) {
            if (rows == null && pager > 1) {
                pager--;
            }
            return;
        }
        // The first page replaces the current rows; every later page is appended.
        if (pager == 1) {
            list.clear();
        }
        list.addAll(rows);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // Built on the first usable reply and attached to the current RecyclerView. Later
            // replies only notify it.
            adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_hexiao_out, list) {
                @Override
                protected void convert(BaseViewHolder helper, T item) {
                    WriteOffListFragment.this.convert(helper, item);
                }
            };
            adapter.setOnItemClickListener((a, view, position) -> {
                Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
                putExtras(intent);
                // `position` indexes `list`, which is also the adapter's data, so it picks the
                // tapped record.
                intent.putExtra("Data", list.get(position));
                startActivity(intent);
            });
            mRvTimeCard.setAdapter(adapter);
        }
        // The empty view is shown whenever the merged list has no rows, for example when page 1
        // returns zero rows.
        mLlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter makes the next `show` build a new one and attach it to the new
        // RecyclerView. Otherwise it would only notify the adapter attached to the old view.
        adapter = null;
        super.onDestroyView();
    }
}
