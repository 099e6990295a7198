/*
 * Shows a list of QR-code bindings, each row with a code, shop name and cashier name plus an
 * unbind button. Rows come from dataBeans, which refresh replaces and loadmore extends. Tapping
 * unbind opens a confirmation dialog. Confirming reads the row's current position and passes its
 * code to UnBindQrcodeInfo, which sends the request off the main thread. When the response carries
 * a success value of 1, that entry is removed and the list is redrawn.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.BindQrcodeListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanCodeListAdapter extends RecyclerView.Adapter {
    public static final String TAG = "ScanCodeListAdapter";
    /**
     * Every create and bind call overwrites this field, so it only refers to the most recently
     * handled holder, not to any particular row.
     */
    private ViewHolder viewHolder;
    private List<BindQrcodeListEntity.DataBean> dataBeans = new ArrayList<>();
    private Context context;

    public ScanCodeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scan_code_lrv, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.tvCodeNum.setText("No.1" + dataBeans.get(position).getCode());
        viewHolder.tvStore.setText("门    店:" + dataBeans.get(position).getShopName());
        viewHolder.tvCashier.setText("收银员:" + dataBeans.get(position).getName());
        Log.e(TAG, "onBindViewHolder: "+dataBeans.get(position).getName() );
        // A new listener is set on each bind, so a recycled row's button never keeps the previous
        // item's handler.
        viewHolder.btnUnbinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出提示框
                new AlertDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("确定要解绑改收银员吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is read when the user confirms rather than taken
                                // from the bind-time position, because rows may have shifted or
                                // been removed while the dialog was open. NO_POSITION means the
                                // holder is no longer tied to the data, so no request is sent.
                                int current = holder.getAdapterPosition();
                                if (current == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                String code = dataBeans.get(current).getCode();
                                UnBindQrcodeInfo(code, current);
                            }
                        }).setNegativeButton("取消", null)
                        .show();


            }
        });

    }

    @Override
    public int getItemCount() {
        if (dataBeans.size() > 0) {
            return dataBeans.size();
        }
        return 0;
    }


    /**
     * 接口
     * 解绑二维码
     */
    private void UnBindQrcodeInfo(String code, int position) {
        // The entry object is captured now so that remove(bean) later deletes that object even if
        // positions change while the request is in flight.
        final BindQrcodeListEntity.DataBean bean = dataBeans.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("usercode", code);
        // The map returned by RXRequest.getParams is what gets sent, not the one built just above.
        params = RXRequest.getParams(params, context);
        // The call runs on the IO scheduler and its result is delivered on the main thread, where
        // the toast and notifyDataSetChanged have to run.
        APIRetrofit.getAPIService()
                .unBindQrcodeInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unBindQrcodeInfoEntity -> {
                    if (Tools.isAvailable(unBindQrcodeInfoEntity)) {
                        return;
                    }
                    // Only a success value of 1 removes the row. Any other value leaves the list
                    // unchanged and shows no message. On success the toast shows the response's
                    // errMsg text.
                    if (unBindQrcodeInfoEntity.getSuccess() == 1) {
                        ToastUtils.showShortToast(unBindQrcodeInfoEntity.getErrMsg());
                        dataBeans.remove(bean);
                        notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Request failures are logged and reported with a short failure toast, and the
                    // list is left as it was.
                    Log.e(TAG, "UnBindQrcodeInfo: ", throwable);
                    ToastUtils.showShortToast("解绑失败");
                });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code_num)
        TextView tvCodeNum;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_cashier)
        TextView tvCashier;
        @BindView(R.id.btn_unbinding)
        Button btnUnbinding;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter.
     */
    public void refresh(List<BindQrcodeListEntity.DataBean> dataBeans) {
        this.dataBeans.clear();
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void loadmore(List<BindQrcodeListEntity.DataBean> dataBeans) {
        // An empty page only shows a no-data toast. notifyDataSetChanged still runs in both
        // branches.
        if (dataBeans.size() == 0) {
            ToastUtils.showShortToast("没有数据");
        } else {
            this.dataBeans.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

}
