/*
 * Lists a shop's product categories for one of three sale modes and opens the category editor to
 * create or change a category. onCreate reads shopId and calls getConfig, which asks the server
 * which modes are enabled, builds the mode-picker dialog, picks a starting mode and reloads the
 * list. onStart also reloads, so the list refreshes each time the screen becomes visible again. A
 * "FUNCTION" MessageEvent switches the mode and reloads. getCategoetList stores each accepted
 * response in cateGoryList and notifies CategoryAdapter, which draws its rows from that shared
 * list.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.MendianFunctionDialog;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BossPurchaseCategoryActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.lv_category)
    ListView lvCategory;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    /**
     * Null until the first accepted category response; the adapter and the item-click handler read
     * it directly.
     */
    private List<CategoryBean> cateGoryList;
    private CategoryAdapter categoryAdapter;
    /**
     * Stays null until getConfig gets a successful response, so tapping the title before then does
     * nothing.
     */
    private MendianFunctionDialog mendianFunctionDialog;
    private String shopId;
    private String categoryType = "0";//分类 0 自助购物 1 配送到家 2 扫码点餐

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_category);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        shopId = getIntent().getStringExtra("shopId");
        getConfig();

        categoryAdapter = new CategoryAdapter();
        lvCategory.setAdapter(categoryAdapter);
        // Item clicks open the editor with type 2 and the tapped category's id, while the create
        // button sends type 1 and no id.
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BossPurchaseCategoryActivity.this, BossPurchaseEditCategoryActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("shopId", shopId);
                intent.putExtra("id", cateGoryList.get(position).getCategoryId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        getCategoetList();
    }

    @OnClick({R.id.img_break, R.id.tv_tittle, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_tittle:
                if (mendianFunctionDialog == null) return;
                mendianFunctionDialog.show();
                break;
            case R.id.tv_create:
                Intent intent = new Intent(this, BossPurchaseEditCategoryActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 接收修改功能发送的事件，根据回调进行修改操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // A null event is ignored, and any message other than "FUNCTION" falls through the switch
        // with no effect.
        if (messageEvent == null) return;
        String tag = messageEvent.getMessage();
        String tittle = "";
        switch (tag) {
            case "FUNCTION": {
                categoryType = messageEvent.getType();
                // Only "0" and "1" have their own titles; any other type, including null, shows
                // "扫码点餐", but categoryType keeps the raw value that is sent to the server.
                if ("0".equals(categoryType)) {
                    tittle = "自助购物";
                } else if ("1".equals(categoryType)) {
                    tittle = "配送到家";
                } else {
                    tittle = "扫码点餐";
                }
                tvTittle.setText(tittle);
                getCategoetList();
                break;
            }
        }
    }

    /**
     * 功能：查询当前授权的功能
     */
    private void getConfig() {
        HashMap<String, String> map = new HashMap<>();
        // shopId is added only when the stored "siteusertype" is the string "3"; otherwise the map
        // is sent empty.
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {
                    @Override
                    public void onNext(ShanGouReportEntity iResult) {
                        // A result flagged by Tools.isAvailable shows its error message and stops
                        // before success is checked.
                        if (Tools.isAvailable(iResult)) {
                            ToastUtils.showShortToast(iResult.getErrMsg());
                            return;
                        }
                        if (iResult.getSuccess() == 1) {
                            ShanGouReportEntity.DataBean dataBean = iResult.getData();
                            mendianFunctionDialog = new MendianFunctionDialog(BossPurchaseCategoryActivity.this,
                                    dataBean.isOpenShanGou(), dataBean.isOpenFood(), dataBean.isOpenWaisong());
                            // The three checks run in order and later matches overwrite earlier
                            // ones, but each later check requires ShanGou to be off, so ShanGou
                            // wins whenever it is on. With ShanGou off and both food and Waisong
                            // on, the second check fails and the third sets "1". With only food
                            // on, the result is "2". With all three off, categoryType and the
                            // title stay as they were.
                            if (dataBean.isOpenShanGou()) {
                                categoryType = "0";
                                tvTittle.setText("自助购物");
                            }
                            if (dataBean.isOpenFood() && !dataBean.isOpenShanGou() && !dataBean.isOpenWaisong()) {
                                categoryType = "2";
                                tvTittle.setText("扫码点餐");
                            }
                            if (dataBean.isOpenWaisong() && !dataBean.isOpenShanGou()) {
                                categoryType = "1";
                                tvTittle.setText("配送到家");
                            }
                            // Reloads with the chosen type, because onStart may already have
                            // requested the list with the default "0".
                            getCategoetList();
                        } else {
                            ToastUtils.showShortToast(iResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * 功    能：查询分类数据
     */
    public void getCategoetList() {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("shopId", shopId);
        mapData.put("categoryType", categoryType);
        // Captures the type this request is for, so the response can be compared with the mode
        // that is current when it arrives.
        final String requestedType = categoryType;

        APIRetrofit.getAPIService().getCategoetList(RXRequest.getParams(mapData, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        // Drops a null result and any response for a mode that is no longer
                        // selected. For example, if onStart requests "0" and getConfig then
                        // switches to "1", the late "0" response cannot overwrite the list for
                        // "1".
                        if (result == null || !TextUtils.equals(requestedType, categoryType)) return;
                        cateGoryList = result.getGsonList(CategoryBean.class);
                        categoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 while the list is null, so the ListView can be set up before any data
            // arrives.
            return cateGoryList == null || cateGoryList.size() == 0 ? 0 : cateGoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return cateGoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row stores its holder as the view tag, and a recycled row takes the holder
            // back from its tag, discarding the one just allocated.
            ViewHold viewHold = new ViewHold();
            if (convertView == null) {
                // Inflates with the application context from Utils rather than this activity, and
                // with no parent.
                convertView = View.inflate(Utils.getContext(), R.layout.item_category_list_new, null);
                viewHold.tvCategory = convertView.findViewById(R.id.tv_category);
                viewHold.tvGoodsCount = convertView.findViewById(R.id.tv_goods_count);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            CategoryBean categoryBean = cateGoryList.get(position);
            viewHold.tvCategory.setText(categoryBean.getName());
            // Appends the "个商品" suffix to the count, so a count of 12 shows as "12个商品".
            viewHold.tvGoodsCount.setText(String.format("%d个商品", categoryBean.getProductCount()));
            return convertView;
        }

        class ViewHold {
            private TextView tvCategory, tvGoodsCount;
        }
    }
}
