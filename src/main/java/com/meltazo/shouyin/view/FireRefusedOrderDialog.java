package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirms refusing a restaurant order. "拒绝接单" closes the dialog and tells the screen through
 * RefusedOrderInterface; "取消" only closes it.
 */
public class FireRefusedOrderDialog extends Dialog {
    private RefusedOrderInterface refusedOrderInterface;

    public interface RefusedOrderInterface {
        void setRefusedOrder();
    }

    public FireRefusedOrderDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("确定拒绝接单吗？");
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button refuse = new Button(context);
        refuse.setText("拒绝接单");
        refuse.setOnClickListener(v -> {
            dismiss();
            if (refusedOrderInterface != null) {
                refusedOrderInterface.setRefusedOrder();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(refuse, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setRefusedOrderInterface(RefusedOrderInterface refusedOrderInterface) {
        this.refusedOrderInterface = refusedOrderInterface;
    }
}
