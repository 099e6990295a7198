package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks whether to print the receipt. "打印" hands over to the screen's PrintPerformInterface,
 * which dismisses the dialog and prints; "取消" only closes it.
 */
public class PrintDialog extends Dialog {
    private PrintPerformInterface printPerformInterface;

    public interface PrintPerformInterface {
        void startPrint();
    }

    public PrintDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("是否打印小票？");
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button print = new Button(context);
        print.setText("打印");
        print.setOnClickListener(v -> {
            if (printPerformInterface != null) {
                printPerformInterface.startPrint();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(print, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setPrintPerformInterface(PrintPerformInterface printPerformInterface) {
        this.printPerformInterface = printPerformInterface;
    }
}
