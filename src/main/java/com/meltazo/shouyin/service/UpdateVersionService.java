/*
 * Runs the version check on a new thread, then posts a dialog to the main looper with the version
 * text. The dialog's download button starts VersionUpdateService with the version and its URL as
 * extras. A failed request or unreadable JSON shows nothing.
 */
package com.meltazo.shouyin.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.meltazo.shouyin.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The update offer of the "check for update" screen: fetches the published version (the same
 * version.htm check MainActivity makes) and offers to download it through VersionUpdateService.
 */
public class UpdateVersionService {

    /**
     * Used to start the download service. The dialog itself is built on the activity passed to
     * showNewVersionDialog, since a dialog needs an activity window.
     */
    private final Context context;

    public UpdateVersionService(Context context) {
        this.context = context;
    }

    public void showNewVersionDialog(Context activity) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The timestamp in seconds makes each check's URL differ.
            String jsonStr = HttpUtil.get("https://update.example/app2/version.htm?date=" + System.currentTimeMillis() / 1000, null);
            if (jsonStr == null) return;
            try {
                JSONObject json = new JSONObject(jsonStr);
                String version = json.optString("version");
                String versionUrl = json.optString("url");
                main.post(() -> new AlertDialog.Builder(activity)
                        .setTitle("版本更新")
                        .setMessage("发现新版本V" + version + "，是否立即更新")
                        .setPositiveButton("稍后再说", null)
                        .setNegativeButton("立即下载", (dialog, which) -> context.startService(
                                new Intent(context, VersionUpdateService.class).putExtra("versionUrl", versionUrl).putExtra("version", version)))
                        .show());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
