// Stand-in for zBarLibary (no registry serves it): receives the text of a decoded code.
package cn.bertsir.zbar;

public interface ScanCallback {
    void onScanResult(String result);
}
