// Stand-in for zBarLibary (no registry serves it): the scan frame over the camera preview; it draws nothing, as there is no camera picture.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScanView extends FrameLayout {

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
    }

    public void startScan() {
    }

    public void setLineColor(int color) {
    }

    public void setCornerColor(int color) {
    }

    public void setLineSpeed(int speed) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
