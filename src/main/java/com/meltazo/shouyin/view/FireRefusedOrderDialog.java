package com.meltazo.shouyin.view;

import android.content.Context;

/**
 * Confirms refusing a restaurant order. "拒绝接单" closes the dialog and tells the screen through
 * RefusedOrderInterface; "取消" only closes it.
 */
public class FireRefusedOrderDialog extends ConfirmDialog {
    private RefusedOrderInterface refusedOrderInterface;

    public interface RefusedOrderInterface {
        void setRefusedOrder();
    }

    public FireRefusedOrderDialog(Context context) {
        super(context, "确定拒绝接单吗？", "拒绝接单");
    }

    @Override
    void confirm() {
        dismiss();
        if (refusedOrderInterface != null) {
            refusedOrderInterface.setRefusedOrder();
        }
    }

    public void setRefusedOrderInterface(RefusedOrderInterface refusedOrderInterface) {
        this.refusedOrderInterface = refusedOrderInterface;
    }
}
