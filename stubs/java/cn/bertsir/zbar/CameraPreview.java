// Stand-in for zBarLibary (no registry serves it): the camera is a device, so this preview shows no frames; decoded(text) is where a real preview hands a decoded code on.
package cn.bertsir.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {
    private ScanCallback scanCallback;
    private boolean running;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        scanCallback = callback;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    // No flash without a camera.
    public void setFlash(boolean on) {
    }

    // Hands a decoded text to the callback while the preview runs.
    public void decoded(String text) {
        if (running && scanCallback != null) {
            scanCallback.onScanResult(text);
        }
    }
}
