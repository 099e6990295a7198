/*
 * Shows products matching a scanned or typed code in a paged list, lets the user pick one, and
 * returns it to the caller. onCreate reads the starting code from the intent. The search key,
 * pull-to-refresh and load-more all call getGoods with the shared keycode and page fields, and
 * getGoods requests a 30-item page and passes successful results to fillData. fillData either
 * shows the empty view, which turns the confirm button into a manual-add button, or creates,
 * replaces or extends the adapter. The confirm click sends the selected product back with
 * RESULT_OK.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ScanToGetGoodsEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_adapter.ScanGoodsAdapter;
import com.meltazo.shouyin.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *
 *  用于扫描商品时的页面  支持按照条件搜索商品信息
 *
 * */
public class GoodsScanResultsActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.et_input)
    EditText      etInput;
    @BindView(R.id.recycle_view)
    RecyclerView  recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_confirm)
    TextView      tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView      tvCancel;
    /**
     * Number of the last page requested. Searches and refreshes reset it to 1, load-more raises
     * it, and it steps back when a later page fails.
     */
    private int page = 1;

    private ScanGoodsAdapter scanGoodsAdapter;
    /**
     * Current search text. It is never null after onCreate, so refresh and load-more always send a
     * string.
     */
    private String           keycode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_scan_result);
        ButterKnife.bind(this);

        tvTitle.setText("扫描商品");

        Intent intent = getIntent();
        keycode = intent.getStringExtra("keycode");

        initView();
        // A missing or empty extra becomes an empty string, so the first request asks for page 1
        // with an empty QueryConditions value.
        if (TextUtils.isEmpty(keycode)){
            keycode = "";
            getGoods("", 1);
        }else {
            getGoods(keycode, 1);
        }



        // Only the IME search action runs a query. The trimmed text replaces keycode and page
        // restarts at 1, so later load-more pages follow the new search.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = etInput.getText().toString().trim();
                keycode = input;
                page = 1;
                getGoods(input, 1);
            }
            // Returning false lets the keyboard go on with its default handling of the action.
            return false;
        });

    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));


        // 刷新事件
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // After a 500 ms delay page 1 is reloaded. finishRefresh runs as soon as the request
            // is sent, not when its answer arrives.
            page = 1;
            getGoods(keycode, 1);

            refreshLayout.finishRefresh();
        }, 500));

        // 加载更多
        refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // page is raised before the request, so with page 2 loaded the next pull asks for page
            // 3.
            page++;
            getGoods(keycode, page);
            refreshLayout.finishLoadmore();
        }, 500));


    }

    @OnClick({R.id.btn_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:

                // The button reads 确认 only while fillData shows a non-empty list. In the empty
                // state it reads 手动添加 and just closes without a result.
                if (tvConfirm.getText().toString().equals("确认")) {
                    if (scanGoodsAdapter != null){
                        int c = 0;
                        ScanToGetGoodsEntity.DataBean.ProductListBean productListBean = null;

                        // The item click clears every other flag, so at most one bean is selected.
                        // The loop counts selected beans and keeps the last one found.
                        for (ScanToGetGoodsEntity.DataBean.ProductListBean bean : scanGoodsAdapter.getData()) {
                            if (bean.isSelect()){
                                c++;
                                productListBean = bean;
                            }
                        }

                        if (c > 0){
                            Intent intent = new Intent();
                            // The bean goes back to the caller under the SerializableData key.
                            intent.putExtra("SerializableData", productListBean);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }else {
                            ToastUtils.showToast(this, "请选择商品");
                        }

                    }
                }else {
                    finish();
                }

                break;
        }
    }


    /*
     *
     *  按照条件分页获取商品相关信息
     *
     * */
    private void getGoods(String QueryConditions, int PageIndex) {

        Map<String, String> map = new HashMap<>();
        map.put("QueryConditions", QueryConditions);
        // The page number is sent as a string, and the page size is fixed at 30.
        map.put("PageIndex", "" + PageIndex);
        map.put("PageSize", "30");

        APIRetrofit.getAPIService()
                .scanToGetGoods(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanToGetGoodsEntity -> {
                    // Only success == 1 updates the list. Other values show the server message,
                    // and thrown errors are printed, shown, and step a failed later page back.
                    if (scanToGetGoodsEntity.getSuccess() == 1) {
                        // 重新绑定数据

                        List<ScanToGetGoodsEntity.DataBean.ProductListBean> productListBeans = scanToGetGoodsEntity.getData().getProductList();
                        fillData(productListBeans);

                    } else {
                        ToastUtils.showToast(this, scanToGetGoodsEntity.getErrMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only a failed later page that is still the current one steps page back, so
                    // the next load-more retries it. For example, if page 3 fails, page becomes 2
                    // and the next pull asks for 3 again. A failed first page leaves page at 1.
                    if (PageIndex > 1 && PageIndex == page) {
                        page--;
                    }
                    ToastUtils.showToast(this, "加载失败");
                });
    }


    /*
     *
     * 填充数据
     *
     * ****/
    private void fillData(List<ScanToGetGoodsEntity.DataBean.ProductListBean> productListBeans) {
        // An empty first page switches to the empty view, hides the cancel button and turns
        // confirm into 手动添加.
        if (productListBeans.size() == 0 && page == 1) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);

            tvConfirm.setText("手动添加");
            tvCancel.setVisibility(View.GONE);

        } else if (productListBeans.size() == 0){
            return;
        }else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认");
            tvCancel.setVisibility(View.VISIBLE);

            // The first non-empty result creates the adapter and its single-selection click
            // handler. Later results go through the existing adapter.
            if (scanGoodsAdapter == null) {
                scanGoodsAdapter = new ScanGoodsAdapter(this, productListBeans);
                scanGoodsAdapter.setOnItemClickListener((view, position) -> {
                    for (ScanToGetGoodsEntity.DataBean.ProductListBean bean : scanGoodsAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    // position indexes the adapter's current data, which may hold several appended
                    // pages.
                    scanGoodsAdapter.getData().get(position).setSelect(true);
                    scanGoodsAdapter.notifyDataSetChanged();
                });
                recycleView.setAdapter(scanGoodsAdapter);
            } else {
                // Page 1 replaces the rows, as after a new search or a refresh. Any other page
                // appends.
                if (page == 1) {
                    scanGoodsAdapter.updateData(productListBeans);
                } else {
                    scanGoodsAdapter.addData(productListBeans);
                }
            }
        }
    }
}
