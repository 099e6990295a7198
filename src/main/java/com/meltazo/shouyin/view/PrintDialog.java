package com.meltazo.shouyin.view;

import android.content.Context;

/**
 * Asks whether to print the receipt. "打印" closes the dialog and hands over to the screen's
 * PrintPerformInterface, which prints; "取消" only closes it.
 */
public class PrintDialog extends ConfirmDialog {
    private PrintPerformInterface printPerformInterface;

    public interface PrintPerformInterface {
        void startPrint();
    }

    public PrintDialog(Context context) {
        super(context, "是否打印小票？", "打印");
    }

    @Override
    void confirm() {
        dismiss();
        if (printPerformInterface != null) {
            printPerformInterface.startPrint();
        }
    }

    public void setPrintPerformInterface(PrintPerformInterface printPerformInterface) {
        this.printPerformInterface = printPerformInterface;
    }
}
