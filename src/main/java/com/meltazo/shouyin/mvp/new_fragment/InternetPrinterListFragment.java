/*
 * Shows network printers grouped by shop and lets the user switch each device on or off locally,
 * save all the switches in one request, unbind a device after confirming, or open the scanner to
 * bind a new one. onAttach derives PrintRelationType from the stored account type, and both the
 * list and save requests send it. onResume and pull-to-refresh both call getInternetPrinter, whose
 * reply refills listEntities and feeds a two-level adapter. Checkbox clicks call setIsOpenStatus
 * on entries of getPrinterDeviceInfos, and saving reads isIsOpenStatus back through that getter.
 * onDestroyView disposes pending list requests and drops the adapter, so the next view builds a
 * new one.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.app.AlertDialog;
import com.meltazo.shouyin.common.Constants;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetPrinterListEntity;
import com.meltazo.shouyin.entity.GetPrinterListEntity.DataBean;
import com.meltazo.shouyin.entity.SavePrinterConfigEntity;
import com.meltazo.shouyin.entity.SnOpenStatus;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_adapter.InternetPrinterListAdapter;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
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

public class InternetPrinterListFragment extends Fragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.bt_scan)
    Button btScan;
    @BindView(R.id.bt_save)
    Button btSave;
    protected Context mContext;

    /**
     * Starts as "1" but onAttach overwrites it with the stored siteusertype. It also decides who
     * may unbind a device in the sub-list click handler.
     */
    private String accountType = "1";
    /**
     * Sent as PrintRelationType: "0" for account types "1" and "4", "1" for "2" and "2" for "3".
     * Any other type keeps the initial "0".
     */
    private String PrintRelationType = "0";
    private InternetPrinterListAdapter printerListAdapter;
    /**
     * Holds only the list-request subscriptions so onDestroyView can dispose them. clear, unlike
     * dispose, leaves the container usable when the view is created again.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        accountType = Hawk.get("siteusertype");
        if (accountType.equals("1") || accountType.equals("4")) {
            PrintRelationType = "0";
        } else if (accountType.equals("2")) {
            PrintRelationType = "1";
        } else if (accountType.equals("3")) {
            PrintRelationType = "2";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet_printer_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Waits 1500 ms on the layout's handler, then starts the request and ends the refresh
        // animation at once. finishRefresh does not wait for the reply, so the spinner stops
        // before new data arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            getInternetPrinter();
            refreshLayout.finishRefresh();// 传入false表示刷新失败
        }, 1500));
        refreshLayout.setEnableLoadmore(false);//禁止上拉加载

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list each time the fragment returns to the foreground, for example after the
        // scan activity closes.
        getInternetPrinter();
    }

    private void getInternetPrinter() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("PrintRelationType", PrintRelationType);

        APIRetrofit.getAPIService().getInternetPrinter(RXRequest.getParams(maps, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPrinterListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can dispose it before a late reply reaches
                        // views that unbind has nulled.
                        listDisposables.add(d);
                    }

                    @Override
                    public void onNext(GetPrinterListEntity getPrinterListEntity) {
                        // Stops without touching the views when Tools.isAvailable reports true for
                        // the reply.
                        if (Tools.isAvailable(getPrinterListEntity)) return;
                        // An empty data list hides the refresh layout and shows the no-data panel.
                        // Otherwise it does the reverse and hands the list to
                        // setNetPrinterAdapter.
                        if (getPrinterListEntity.getData().size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            rlNoData.setVisibility(View.GONE);
                            setNetPrinterAdapter(getPrinterListEntity.getData());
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

    /**
     * Flattens every device under every shop in listEntities into one SnOpenStatus holding its SN
     * and current open flag, then posts them as a JSON array in SnOpenStatusJson. For example, two
     * shops with 2 and 1 devices give a three-element array. An empty list still sends an empty
     * array.
     */
    private void saveInternetPrinter() {
        List<SnOpenStatus> snOpenStatuses = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            DataBean dataBean = listEntities.get(i);
            for (int j = 0; j < dataBean.getPrinterDeviceInfos().size(); j++) {
                SnOpenStatus snOpenStatus = new SnOpenStatus();
                snOpenStatus.setOpenStatus(dataBean.getPrinterDeviceInfos().get(j).isIsOpenStatus());
                snOpenStatus.setSnNumber(dataBean.getPrinterDeviceInfos().get(j).getSn());
                snOpenStatuses.add(snOpenStatus);
            }
        }
        String json = new Gson().toJson(snOpenStatuses);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("PrintRelationType", PrintRelationType);
        maps.put("SnOpenStatusJson", json);
        APIRetrofit.getAPIService().savePrinterConfig(RXRequest.getParams(maps, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SavePrinterConfigEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SavePrinterConfigEntity setPrinterConfigEntity) {
                        // A null reply shows no toast; otherwise the data flag alone picks the
                        // success or failure text.
                        if (setPrinterConfigEntity != null) {
                            if (setPrinterConfigEntity.isData()) {
                                ToastUtils.showToast(mContext, "保存成功");
                            } else {
                                ToastUtils.showToast(mContext, "保存失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, "保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unbinds one device by SN and does not send the relation type. A true data flag reloads the
     * list from the server; a failed request shows nothing.
     */
    private void unbindInternetPrinter(String sn) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("Sn", sn);

        APIRetrofit.getAPIService().unbindInternetPrinter(RXRequest.getParams(maps, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unbindPinerEntity -> {
                    if (unbindPinerEntity.isData()) {
                        ToastUtils.showToast(mContext, "解绑成功");
                        getInternetPrinter();
                    } else {
                        ToastUtils.showToast(mContext, "解绑失败");
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending list requests before the views are unbound, so onNext cannot reach
        // fields that unbind sets to null.
        listDisposables.clear();
        // Guarded and wrapped because the binding's unbind throws when its bindings were already
        // cleared.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the adapter belongs to the destroyed RecyclerView
        netPrinterAdapter = null;
    }

    @OnClick({R.id.bt_save, R.id.bt_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                saveInternetPrinter();
                break;

            case R.id.bt_scan:// 扫描
                //检查权限
                if (PermissionTools.isCameraCanUse()) {
                    Intent scanIntent = new Intent(mContext, NewScanningActivity.class);
                    // Starts the scanner with extra "qrcode_caputer" set to BIND_INTERNET_PRINTER.
                    scanIntent.putExtra("qrcode_caputer", Constants.BIND_INTERNET_PRINTER);
                    startActivity(scanIntent);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.CAMERA"},
                            8990);
                }
                break;
        }
    }

    /**
     * Built once per view. Null tells setNetPrinterAdapter to build a new adapter and attach it;
     * non-null means it only needs a refresh.
     */
    public BaseQuickAdapter<DataBean, BaseViewHolder> netPrinterAdapter;
    /**
     * The outer adapter is given this list itself, so it is refilled in place and never replaced.
     */
    List<DataBean> listEntities = new ArrayList<>();

    /**
     * Copies the reply into listEntities in place. The first call on a view builds the outer
     * adapter and layout manager; later calls only notify the adapter. Each time a shop row is
     * bound, it gets a fresh sub-adapter for its devices.
     */
    public void setNetPrinterAdapter(List<DataBean> listEntities) {
        if (this.listEntities != null) {
            this.listEntities.clear();
            this.listEntities.addAll(listEntities);
        }
        if (netPrinterAdapter == null) {
            netPrinterAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_net_printer_list, this.listEntities) {

                @Override
                protected void convert(BaseViewHolder helper, DataBean item) {
                    helper.setText(R.id.item_net_printer_shop, item.getShopName());
                    // The nested list inside each shop row gets a new adapter and layout manager
                    // on every bind, including rebinds after notifyDataSetChanged.
                    RecyclerView subRecycler = helper.getView(R.id.item_net_printer_sublist);
                    setNetSubPrinterSubAdapter(item.getPrinterDeviceInfos(), subRecycler);
                }
            };
            recyclerview.setHasFixedSize(true);
            recyclerview.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setAdapter(netPrinterAdapter);
        } else {
            netPrinterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds one shop's device list to its nested RecyclerView and handles the row's unbind text
     * and enable checkbox. The listener closes over data, so position indexes that shop's devices.
     */
    public void setNetSubPrinterSubAdapter(List<DataBean.PrinterDeviceInfosBean> data, RecyclerView subRecycler) {
        BaseQuickAdapter<DataBean.PrinterDeviceInfosBean, BaseViewHolder> subAdapter = new BaseQuickAdapter<DataBean.PrinterDeviceInfosBean, BaseViewHolder>(R.layout.item_net_printer_sublist, data) {

            @Override
            protected void convert(BaseViewHolder helper, DataBean.PrinterDeviceInfosBean item) {
                //设备编号 用户 状态 是否绑定 是否启用
                helper.setText(R.id.item_tv_sublist_number, item.getSn());
                helper.setText(R.id.item_tv_sublist_user, item.getSiteUserName());
                helper.setText(R.id.item_tv_sublist_online, item.isOnline() ? "在线" : "离线");
                helper.setChecked(R.id.item_cb_sublist_open, item.isIsOpenStatus());
                // Only the unbind text and the checkbox report child clicks; the rest of the row
                // ignores taps.
                helper.addOnClickListener(R.id.item_tv_sublist_binding);
                helper.addOnClickListener(R.id.item_cb_sublist_open);
            }
        };
        subRecycler.setHasFixedSize(true);
        subRecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        subRecycler.setLayoutManager(layoutManager);
        subRecycler.setAdapter(subAdapter);

        subAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_tv_sublist_binding) {
                    // Account types "2" and "3" may unbind any device. Every other type may unbind
                    // only a device whose SiteUserId equals the stored siteuserid, which falls
                    // back to -1 when none is stored.
                    if (!accountType.equals("2") && !accountType.equals("3")) {
                        if (Hawk.get("siteuserid", -1) != data.get(position).getSiteUserId()) {
                            ToastUtils.showToast(mContext, "暂无权限");
                            return;
                        }
                    }

                    // The unbind request goes out only after the user confirms; cancel just closes
                    // the dialog.
                    new AlertDialog.Builder(mContext)
                            .setTitle("解绑")
                            .setMessage("是否确定解绑此设备？解绑后设备将不再打印小票？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                unbindInternetPrinter(data.get(position).getSn());
                            })
                            .setNegativeButton("取消", null).show();

                } else if (view.getId() == R.id.item_cb_sublist_open) {
                    //点击关闭或启用事件，不发送请求
                    CheckBox checkBox = (CheckBox) view;
                    // The flag stays on the device object until the save button sends it. A list
                    // reload before saving replaces it with the server's value.
                    data.get(position).setIsOpenStatus(checkBox.isChecked());
                }
            }
        });
    }
}
