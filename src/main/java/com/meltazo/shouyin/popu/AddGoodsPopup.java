/*
 * Small menu that offers two ways to add goods, plus cancel. Clicks on the three text views arrive
 * in onClick. Either add option calls the matching listener method, if a listener is set, and then
 * closes the popup. Cancel only closes it.
 */
package com.meltazo.shouyin.popu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BasePopupWindow;

public class AddGoodsPopup extends BasePopupWindow {

    @BindView(R.id.pop_add_goods)
    TextView tvAdd;
    @BindView(R.id.pop_add_goods_scan)
    TextView tvAddScan;
    @BindView(R.id.pop_add_goods_cancel)
    TextView tvAddCancel;

    /**
     * Optional; when it is null the add options still dismiss the popup.
     */
    private OnItemClickListener listener;


    public AddGoodsPopup(FragmentActivity activity) {
        super(activity);
        // mActivity is declared in the base class and is only assigned here.
        this.mActivity = activity;
        setContentView(R.layout.pop_add_goods, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @OnClick({R.id.pop_add_goods, R.id.pop_add_goods_scan, R.id.pop_add_goods_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_add_goods:
                if (listener != null) {
                    listener.addGoods();
                }
                // Dismiss runs whether or not a listener was set.
                dismiss();
                break;
            case R.id.pop_add_goods_scan:
                if (listener != null) {
                    listener.addGoodsByScan();
                }
                dismiss();
                break;
            case R.id.pop_add_goods_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnItemClickListener {
        void addGoods();

        void addGoodsByScan();
    }

    public void setOnItemClickListener(AddGoodsPopup.OnItemClickListener listener) {
        this.listener = listener;
    }
}
