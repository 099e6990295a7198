/*
 * Loads the server's per-order-type print switches into nine checkboxes each time the fragment
 * resumes, and sends all nine back when confirm is tapped. The inflated layout is cached in
 * mLayoutView across view destruction, so onCreateView detaches it and binds it again instead of
 * inflating a new one. A failed load disables confirm, and a later successful load enables it
 * again.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetPrinterConfigEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InternetPrinterSettingFragment extends Fragment {

    @BindView(R.id.cb_scan_shop_code)
    CheckBox cbScanShopCode;
    @BindView(R.id.cb_scan_customer_code)
    CheckBox cbScanCustomerCode;
    @BindView(R.id.cb_refund)
    CheckBox cbRefund;
    @BindView(R.id.cb_goods_mini_program)
    CheckBox cbGoodsMiniProgram;
    @BindView(R.id.cb_fire)
    CheckBox cbFire;
    @BindView(R.id.cb_foods_mini_program)
    CheckBox cbFoodsMiniProgram;
    @BindView(R.id.cb_cards_hx)
    CheckBox cbCardsHx;
    @BindView(R.id.cb_pre_auth_hx)
    CheckBox cbPreAuthHx;
    @BindView(R.id.cb_cash_member)
    CheckBox cbCashMember;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    Unbinder unbinder;
    /**
     * Outlives onDestroyView, while the ButterKnife binding is cleared and made again for each
     * view.
     */
    private View mLayoutView;

    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still sit in its old container, and adding a view that already has a
        // parent throws, so it is removed first.
        if (mLayoutView != null) {
            ViewGroup parent = (ViewGroup) mLayoutView.getParent();
            if (parent != null) {
                parent.removeView(mLayoutView);
            }
            // onDestroyView unbound the cached view, bind it again
            unbinder = ButterKnife.bind(this, mLayoutView);
        } else {
            mLayoutView = getCreateView(inflater, container);
            unbinder = ButterKnife.bind(this, mLayoutView);
        }
        return mLayoutView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so checkbox changes that were not saved are replaced by the
        // server's values when the fragment comes back.
        getPrinterConfig();
    }

    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_internet_printer_setting, container, false);
    }

    private void getPrinterConfig() {
        HashMap<String, String> maps = new HashMap<>();

        APIRetrofit.getAPIService().getPrinterConfig(RXRequest.getParams(maps, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPrinterConfigEntity -> {
                    // Stops when Tools.isAvailable reports true, leaving the checkboxes and button
                    // as they were.
                    if (Tools.isAvailable(getPrinterConfigEntity)) return;
                    updateView(getPrinterConfigEntity.getData());
                    // The subscription is never disposed, so the reply can arrive after
                    // onDestroyView has nulled the button.
                    if (btConfirm != null) {
                        btConfirm.setEnabled(true);
                    }
                }, throwable -> {
                    // Without the server's values a save would overwrite them with defaults
                    if (btConfirm != null) {
                        btConfirm.setEnabled(false);
                    }
                    ToastUtils.showToast(mContext, "获取配置失败");
                });
    }

    /**
     * Sends each checkbox as the text "true" or "false". DepositOrder comes from cbPreAuthHx and
     * CouponChargeOffOrder from cbCardsHx, the same pairing updateView uses.
     */
    private void setPrinterConfig() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("ScanSellerOrder", cbScanShopCode.isChecked() + "");
        maps.put("ScanUserOrder", cbScanCustomerCode.isChecked() + "");
        maps.put("RefundOrder", cbRefund.isChecked() + "");
        maps.put("ShangouOrder", cbGoodsMiniProgram.isChecked() + "");
        maps.put("TwoDFireOrder", cbFire.isChecked() + "");
        maps.put("ZiZhuOrder", cbFoodsMiniProgram.isChecked() + "");
        maps.put("DepositOrder", cbPreAuthHx.isChecked() + "");
        maps.put("CouponChargeOffOrder", cbCardsHx.isChecked() + "");
        maps.put("CashBalanceOrder", cbCashMember.isChecked() + "");

        APIRetrofit.getAPIService().setPrinterConfig(RXRequest.getParams(maps, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPrinterConfigEntity -> {
                    // The reply's data flag picks the toast text; a request error shows the
                    // failure text too.
                    if (setPrinterConfigEntity.isData()) {
                        ToastUtils.showToast(mContext, "保存成功");
                    } else {
                        ToastUtils.showToast(mContext, "保存失败");
                    }
                }, throwable -> {
                    ToastUtils.showToast(mContext, "保存失败");
                });
    }

    /**
     * Maps the same nine keys as setPrinterConfig one to one, so a loaded config saved without
     * edits sends back the same flags.
     */
    private void updateView(GetPrinterConfigEntity.DataBean dataBean) {
        cbScanShopCode.setChecked(dataBean.isScanSellerOrder());
        cbScanCustomerCode.setChecked(dataBean.isScanUserOrder());
        cbRefund.setChecked(dataBean.isRefundOrder());
        cbGoodsMiniProgram.setChecked(dataBean.isShangouOrder());
        cbFire.setChecked(dataBean.isTwoDFireOrder());
        cbFoodsMiniProgram.setChecked(dataBean.isZiZhuOrder());
        cbCardsHx.setChecked(dataBean.isCouponChargeOffOrder());
        cbPreAuthHx.setChecked(dataBean.isDepositOrder());
        cbCashMember.setChecked(dataBean.isCashBalanceOrder());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the views, but mLayoutView is kept, so onCreateView binds it again.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        setPrinterConfig();
    }
}
