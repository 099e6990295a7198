/*
 * Listener for the printer-binding dialog. Confirming binds the given port and ip on the activity.
 * Either choice then hands the scan callback back to the camera preview and restarts it.
 */
package com.meltazo.shouyin.mvp.new_activity.scanning;

import com.meltazo.shouyin.dialog.BindInternetPrinterDialog;

class NewScanningActivity$4 implements BindInternetPrinterDialog.ConfirmOnListener {
    final NewScanningActivity this$0;

    NewScanningActivity$4(NewScanningActivity this$0) {
        this.this$0 = this$0;
    }

    public void confirm(String port, String ip) {
        this.this$0.bindInternetPrinter(port, ip);
        // When mCpScanning is null, neither button restarts scanning.
        if (this.this$0.mCpScanning != null) {
            this.this$0.mCpScanning.setScanCallback(this.this$0.resultCallback);
            this.this$0.mCpScanning.start();
        }
    }

    public void cancel() {
        if (this.this$0.mCpScanning != null) {
            this.this$0.mCpScanning.setScanCallback(this.this$0.resultCallback);
            this.this$0.mCpScanning.start();
        }
    }
}
