/*
 * Shows the network printers bound to a store or merchant account, grouped by shop, and lets the
 * user turn each device on or off, unbind it, and save the on/off choices. onCreate reads the
 * account type from Hawk, then initView maps it to a PrintRelationType and loads the list.
 * getInternetPrinter fills listEntities through setNetPrinterAdapter, and each shop row builds its
 * own nested device list with setNetSubPrinterSubAdapter. Checkbox taps set isOpenStatus on a
 * row's device beans, and saveInternetPrinter reads isIsOpenStatus from each entry's
 * getPrinterDeviceInfos when it builds the save request. Pull-to-refresh and a successful unbind
 * both reload the list.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetPrinterListEntity;
import com.meltazo.shouyin.entity.SavePrinterConfigEntity;
import com.meltazo.shouyin.entity.SnOpenStatus;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DefaultNetPrinterActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    Unbinder unbinder;
    private Context mContext;
    /**
     * The default "2" is replaced in onCreate by the stored siteusertype value.
     */
    String accountType = "2";
    /**
     * Sent as PrintRelationType by both the load and the save request: "3" for a store account,
     * "4" for a merchant account; for any other account type initView leaves it unset.
     */
    private String PrintRelationType;
    HashMap<String,String> addParams = new HashMap<>();
    /**
     * Holds the load requests' subscriptions so onDestroy can dispose them; the save and unbind
     * requests are not added here.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @BindView(R.id.rv_default_net_printer)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;

    public BaseQuickAdapter<GetPrinterListEntity.DataBean, BaseViewHolder> netPrinterAdapter;
    /**
     * Backing list of the outer adapter; it is cleared and refilled in place on every load, so the
     * adapter keeps the same list object and notifyDataSetChanged is enough.
     */
    List<GetPrinterListEntity.DataBean> listEntities = new ArrayList<>();
    /**
     * Overwritten with the device list of whichever shop row was bound most recently.
     */
    List<GetPrinterListEntity.DataBean.PrinterDeviceInfosBean> subListEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_net_printer);
        unbinder = ButterKnife.bind(this);
        mContext=this;
        // Must be read before initView, which branches on it.
        accountType = Hawk.get("siteusertype");
        initView();
    }

    public void initView() {
        //accountType有2和3  3是商户账号；2是门店账号
        if (accountType.equals("2")){
            mTvTitle.setText("门店默认打印机设置");
            PrintRelationType="3";  //门店打印机配置
        }else if (accountType.equals("3")){
            mTvTitle.setText("商户默认打印机设置");
            PrintRelationType="4"; //商户打印机配置
        }

        // Loads once immediately; the refresh listener below handles later reloads.
        getInternetPrinter();
        refreshLayout.setOnRefreshListener(refresh ->{
            // Waits 1.5 s before reloading, then ends the refresh animation right after starting
            // the request rather than when the response arrives.
            refresh.getLayout().postDelayed(() -> {
                getInternetPrinter();
                refresh.finishRefresh();
            }, 1500);
        });
        // There is no paging, so only pull-down refresh is enabled.
        refreshLayout.setEnableLoadmore(false);

    }

    @Override    protected void onDestroy() {
        super.onDestroy();
        // Cancels any load still in flight so its callback does not touch views that the unbind
        // below clears.
        mDisposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                // A second tap on save inside JarvisButtonUtils' double-click window is ignored,
                // so one tap sends one save.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_save)) {
                    saveInternetPrinter();
                }
                break;
        }
    }

    private void saveInternetPrinter() {
        // Builds one SnOpenStatus per device across all shops; for example, two shops with 2 and 1
        // devices give a 3-entry array.
        List<SnOpenStatus> List = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            GetPrinterListEntity.DataBean dataBean = listEntities.get(i);

            for (int j = 0; j < dataBean.getPrinterDeviceInfos().size(); j++) {
                SnOpenStatus snOpenStatus = new SnOpenStatus();
                snOpenStatus.setOpenStatus(dataBean.getPrinterDeviceInfos().get(j).isIsOpenStatus());
                snOpenStatus.setSnNumber(dataBean.getPrinterDeviceInfos().get(j).getSn());
                List.add(snOpenStatus);

            }
        }

        // The whole list goes to the server as a single Gson string field, SnOpenStatusJson,
        // together with the relation type.
        String json = new Gson().toJson(List);

        HashMap<String,String> params = new HashMap<>();
        params.put("PrintRelationType",PrintRelationType);
        params.put("SnOpenStatusJson",json);
        APIRetrofit.getAPIService().savePrinterConfig(RXRequest.getParams(params, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SavePrinterConfigEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SavePrinterConfigEntity bean) {
                        // A null response shows no toast; a failed request shows 保存失败.
                        if (bean!=null){
                            // isData carries the server's success flag; false means the save was
                            // refused.
                            if (bean.isData()){
                                ToastUtils.showToast(mContext,"保存成功");
                            }else {
                                ToastUtils.showToast(mContext,"保存失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext,"保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    private void getInternetPrinter() {
        HashMap<String, String> params = new HashMap<>();
        params.put("PrintRelationType", PrintRelationType);
        APIRetrofit.getAPIService().getInternetPrinter(RXRequest.getParams(params, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPrinterListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can cancel a load that is still running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(GetPrinterListEntity getPrinterListEntity) {
                        if (Tools.isAvailable(getPrinterListEntity))
                            return;
                        // A null or empty data list hides the refreshable list and shows the empty
                        // view, and any other list does the reverse; so reloading after the last
                        // printer is unbound switches to the empty view.
                        if (getPrinterListEntity.getData() == null || (getPrinterListEntity.getData().size()) == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            mRlNoData.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            mRlNoData.setVisibility(View.GONE);
                            setNetPrinterAdapter(getPrinterListEntity .getData());
                        }



                    }

                    // Load failures are silent, and the list keeps its previous contents.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Refills listEntities in place. Only the first call creates the adapter and sets up
     * recyclerview; later calls just notify the existing adapter of the new contents.
     */
    public void setNetPrinterAdapter(List<GetPrinterListEntity.DataBean> data) {
        if (listEntities != null) {
            listEntities.clear();
            listEntities.addAll(data);
        }
        if (netPrinterAdapter == null) {
            netPrinterAdapter = new BaseQuickAdapter<GetPrinterListEntity.DataBean, BaseViewHolder>(R.layout.item_net_printer_list
                    , listEntities
            ) {
                @Override
                protected void convert(BaseViewHolder helper, GetPrinterListEntity.DataBean item) {
                    // Each shop row fills its own nested RecyclerView with that shop's devices
                    // every time the row is bound.
                    helper.setText(R.id.item_net_printer_shop,item.getShopName());
                    RecyclerView mRecycerSubVIew = helper.getView(R.id.item_net_printer_sublist);
                    setNetSubPrinterSubAdapter(item.getPrinterDeviceInfos(),mRecycerSubVIew);
                }
            };

            recyclerview.setHasFixedSize(true);
            recyclerview.setNestedScrollingEnabled(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            recyclerview.setLayoutManager(mLayoutManager);
            recyclerview.setAdapter(netPrinterAdapter);

        } else {
            netPrinterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates a new adapter for one shop's devices each time a row is bound and attaches it to
     * that row's nested RecyclerView; the adapter reads data itself, not subListEntities.
     */
    public void setNetSubPrinterSubAdapter(List<GetPrinterListEntity.DataBean.PrinterDeviceInfosBean> data,RecyclerView view) {
        if (subListEntities != null ){
            subListEntities.clear();
            subListEntities.addAll(data);
        }
        // each shop's sublist keeps its own device list
        BaseQuickAdapter<GetPrinterListEntity.DataBean.PrinterDeviceInfosBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<GetPrinterListEntity.DataBean.PrinterDeviceInfosBean, BaseViewHolder>(R.layout.item_net_printer_sublist
                ,data
                ) {
            @Override
            protected void convert(BaseViewHolder helper, GetPrinterListEntity.DataBean.PrinterDeviceInfosBean item) {
                    helper.setText(R.id.item_tv_sublist_number,item.getSn());//设备号
                    helper.setText(R.id.item_tv_sublist_user,item.getSiteUserName());//设备所属人
                    helper.setText(R.id.item_tv_sublist_online,item.isOnline() ? "在线" : "离线");
                    // The checkbox is set from isIsOpenStatus on every bind, so a recycled row
                    // shows the bean's state, which the click handler below keeps in step with
                    // taps.
                    helper.setChecked(R.id.item_cb_sublist_open,item.isIsOpenStatus());
                    // Registers the unbind text and the checkbox as child-click targets, so their
                    // taps reach the listener set below with this row's position.
                    helper.addOnClickListener(R.id.item_tv_sublist_binding);
                    helper.addOnClickListener(R.id.item_cb_sublist_open);
            }
        };
        view.setHasFixedSize(true);
        view.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        view.setLayoutManager(mLayoutManager);
        view.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_tv_sublist_binding){
                    // The dialog opens when the account type is "2" or "3", or when the stored
                    // siteuserid (default -1) equals the device's SiteUserId; any other case gets
                    // the 暂无权限 (no permission) toast.
                    if ( (accountType.equals("2") || accountType.equals("3")) || (Hawk.get("siteuserid",-1) == data.get(position).getSiteUserId())){
                        new AlertDialog.Builder(mContext)
                                .setTitle("解绑")
                                .setMessage("是否确定解绑此设备？解绑后设备将不再打印小票？")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // The unbind request is sent only after the user confirms, for
                                    // the device found at this position in this shop's list.
                                    unbindInternetPrinter(data.get(position).getSn());
                                })
                                .setNegativeButton("取消", null).show();
                    }else {
                        ToastUtils.showToast(mContext,"暂无权限");
                    }

                } else if (view.getId() == R.id.item_cb_sublist_open){
                    // Copies the checkbox's new state into the bean; nothing reaches the server
                    // until save is tapped.
                    data.get(position).setIsOpenStatus(((CheckBox)view).isChecked());
                }
            }
        });
    }

    /**
     * Sends the device number as Sn. On success the whole list is reloaded to show the server's
     * new state; a false flag or an error shows only the 解绑失败 (unbind failed) toast.
     */
    private void unbindInternetPrinter(String printer){
        HashMap<String,String> params = new HashMap<>();
        params.put("Sn",printer);
        APIRetrofit.getAPIService().unbindInternetPrinter(RXRequest.getParams(params, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unbindInternetPrinterEntity -> {
                    if (unbindInternetPrinterEntity.isData()){
                        ToastUtils.showToast(mContext,"解绑成功");
                        getInternetPrinter();
                    }else {
                        ToastUtils.showToast(mContext,"解绑失败");
                    }
                }, throwable -> {
                    ToastUtils.showToast(mContext,"解绑失败");
                });
    }

}
