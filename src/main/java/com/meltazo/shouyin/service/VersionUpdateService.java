/*
 * Downloads an APK from a URL given in the start intent, shows its progress in an ongoing
 * notification and then opens the package installer on it. onStartCommand reads the extras and
 * calls DownloadFile, which builds the paths under the app's files folder, prepares a notification
 * with a custom RemoteViews layout and runs an AsyncTask that streams the response into a temp
 * file. While the task runs, a Timer posts a message every second to a main-thread handler, whose
 * updateLoad turns the shared fileSzie and fileCache fields into a percentage and re-posts the
 * notification. On success the temp file is renamed to the URL's last path segment and, one second
 * later, installApp opens it and the service stops; on failure the temp file is deleted and the
 * service stops.
 */
package com.meltazo.shouyin.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 监听服务类，实现版本更新功能
 */
public class VersionUpdateService extends Service {
    protected static final String TAG = "VersionUpdateService";
    private Notification notification;
    protected NotificationManager mNotifyManager;
    protected NotificationCompat.Builder mBuilder;
    private RemoteViews mRemoteViews;
    /**
     * downloaddir is the folder, downloadfiletemp receives bytes while the download runs, and
     * downloadfile is the final name that the finished temp file is renamed to.
     */
    protected File downloaddir, downloadfile, downloadfiletemp;//apk下载路径
    /**
     * Written by the AsyncTask's background thread and read by updateLoad on the main thread; they
     * are doubles so the percentage division in updateLoad is done in floating point.
     */
    protected double fileSzie, fileCache;//文件大小、已下载大小
    protected String fileName = "", fileNametemp = "";
    // apk下载根目录: the app's own files folder, which other apps cannot write
    protected String fileRootPath;
    // 文件下载路径
    protected static final String fileDownloadPath = "sunrise/download/";
    /**
     * One ID shared by every progress update, the completed state and the cancel calls, so each
     * notify replaces the same notification.
     */
    protected static final int notifiID = 0;
    private String version;
    private String versionUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here rather than in a field initializer because getFilesDir needs the base context,
        // which is attached before onCreate runs.
        fileRootPath = getFilesDir() + File.separator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // A null intent arrives when the system restarts the service after killing it; there are
        // no extras to download from, so the service stops itself.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Requires the intent to carry "versionUrl" and "version" extras holding Strings.
        versionUrl = (String) intent.getExtras().get("versionUrl");
        version = (String) intent.getExtras().get("version");
        Log.e(TAG, "urlStr = " + versionUrl);
        DownloadFile(versionUrl);
        // The default return is START_STICKY, which is what lets a restart deliver the null intent
        // handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
    }

    protected void DownloadFile(String urlStr) {

        // Shows a toast and stops when external storage is not mounted, before any file or
        // notification is created.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils.showToast(this, "没有安装存储卡，无法下载更新");
            stopSelf();
            return;
        }
        ToastUtils.showToast(this, "正在下载...");
        //获取文件名
        fileName = urlStr.substring(urlStr.lastIndexOf("/") + 1);

        // Bytes go to a fixed temp name and are renamed only on success, so a partial download
        // never carries the final file name.
        fileNametemp = "download.tmp";
        downloaddir = new File(fileRootPath + fileDownloadPath);
        downloadfile = new File(fileRootPath + fileDownloadPath + fileName);
        downloadfiletemp = new File(fileRootPath + fileDownloadPath + fileNametemp);
        if (!downloaddir.exists()) {
            downloaddir.mkdirs();
        }

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String nameString = "下载 " + getString(R.string.app_name);
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.view_updateversion);
        mRemoteViews.setImageViewResource(R.id.logo, R.drawable.ic_laobanlai_logo);
        mRemoteViews.setTextViewText(R.id.titleTv, nameString);
        // An empty intent is used only because the builders need a content intent; tapping the
        // notification opens nothing specific.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), 0);
        //Android 8.0 及以上需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "meltazo";
            String CHANNEL_ONE_NAME = "meltazo";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(this, CHANNEL_ONE_ID).setContentTitle(nameString).setContentText(nameString)
                    .setTicker(nameString).setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_laobanlai_logo).build();

        } else {
            notification = new NotificationCompat.Builder(this, "meltazo").setContentTitle(nameString).setContentText(nameString)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent).setOngoing(true).build();
        }
        // The custom layout replaces the builder's default content; nothing is shown yet, because
        // the first notify comes from updateLoad on the timer's first tick.
        notification.contentView = mRemoteViews;
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        new AsyncTask<String, Integer, String>() {
            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected String doInBackground(String... paras) {
                HttpURLConnection connection = null;
                InputStream inputstream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // Recomputed from the same URL, so it yields the same name as in DownloadFile.
                    fileName = paras[0].substring(paras[0].lastIndexOf("/") + 1);
                    URL url = new URL(paras[0]);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(15 * 1000);// 设置连接超时时间
                    connection.setRequestProperty("Charset", "UTF-8");
                    connection.setDoInput(true);// 打开输入流
                    connection.connect();// 建立实际的连接

                    inputstream = connection.getInputStream();
                    // getContentLength returns -1 when the server sends no length; that case
                    // throws an IOException, which the catch below turns into the failure path.
                    fileSzie = connection.getContentLength();
                    if (fileSzie <= 0) {
                        throw new IOException("无法获知文件大小 ");
                    }
                    if (inputstream == null) {
                        throw new RuntimeException("stream is null");
                    }
                    if (!downloaddir.exists())// 目录不存在则创建
                        downloaddir.mkdirs();
                    fileOutputStream = new FileOutputStream(downloadfiletemp);
                    byte[] buf = new byte[256];
                    int len = 0;
                    fileCache = 0;
                    // Reads 256-byte chunks until end of stream, e.g. a 1000-byte body takes reads
                    // of 256, 256, 256 and 232; fileCache holds the running total that updateLoad
                    // reads.
                    while (true) {
                        len = inputstream.read(buf);
                        if (len == -1) {
                            break;
                        }
                        fileOutputStream.write(buf, 0, len);
                        fileCache = fileCache + len;
                        Log.i("下载进度", "" + fileCache);
                    }
                    Log.i("下载进度", "" + "下载异常");

                    try {
                        inputstream.close();
                    } catch (Exception ex) {
                        Log.e("tag", "error: " + ex.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("下载异常", "" + e.getMessage());
                    // A null result tells onPostExecute the download failed.
                    return null;
                } finally {
                    // Each close has its own try so that a failure closing one stream still lets
                    // the other close and the connection disconnect.
                    try {
                        if (fileOutputStream != null) fileOutputStream.close();
                    } catch (IOException ex) {
                        Log.e("tag", "error: " + ex.getMessage());
                    }
                    try {
                        if (inputstream != null) inputstream.close();
                    } catch (IOException ex) {
                        Log.e("tag", "error: " + ex.getMessage());
                    }
                    if (connection != null) connection.disconnect();
                }
                // Any non-null result is treated as success by onPostExecute.
                return "下载成功";
            }

            @Override
            protected void onPostExecute(String s) {
                // Runs on the main thread; on failure it stops the ticks, removes the notification
                // and deletes the partial temp file before stopping.
                if (s == null) {
                    timer.cancel();
                    mNotifyManager.cancel(notifiID);
                    if (downloadfiletemp.exists()) {
                        downloadfiletemp.delete();
                    }
                    ToastUtils.showToast(VersionUpdateService.this, "下载失败");
                    stopSelf();
                    return;
                }
                if (downloadfiletemp.exists()) {
                    // Moves the finished temp file to the name that installApp is given below.
                    downloadfiletemp.renameTo(downloadfile);
                }
                // Cancelled before the final render so the timer schedules no more percentage
                // updates over the completed state.
                timer.cancel();
                mRemoteViews.setProgressBar(R.id.upadteBar, 100, 100, false);
                mRemoteViews.setTextViewText(R.id.updateProsTv, "下载完成");
                notification.contentView = mRemoteViews;
                notification.flags = Notification.FLAG_ONGOING_EVENT;
                mNotifyManager.notify(notifiID, notification);
                // The Handler is created on the main thread here; the one-second delay leaves the
                // completed state visible before the notification is removed and the installer
                // starts.
                new Handler().postDelayed(() -> {
                    mNotifyManager.cancel(notifiID);
                    installApp(fileRootPath + fileDownloadPath + fileName);
                    stopSelf();
                }, 1000);
                super.onPostExecute(s);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                try {
                    // First tick after 50 ms, then every 1000 ms on the Timer's own thread; the
                    // catch keeps a scheduling error, such as a reused Timer or task on a later
                    // start of the same instance, from stopping the download.
                    timer.schedule(task, 50, 1000);
                } catch (Exception e) {
                    Log.d(TAG, "" + e.getMessage());
                }
            }
        }.execute(urlStr);
    }

    /**
     * Built with the main looper when the service is constructed, so updateLoad, which touches the
     * RemoteViews and notification, always runs on the main thread; message code 1 is the only one
     * handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateLoad();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Bridges the Timer thread to the main-thread handler by sending a what = 1 message on each
     * tick.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    private Timer timer = new Timer();

    /**
     * Recomputes the percentage from the shared fields; e.g. fileSzie 2000 and fileCache 999 give
     * (1000 / 2000) * 100 = 50, shown as "下载 50%". Until the content length is read, fileSzie is
     * still 0, so the "文件大小未知" text and an empty bar are shown instead.
     */
    private void updateLoad() {
        int progress = 0;
        if (fileSzie <= 0) {
            mRemoteViews.setTextViewText(R.id.updateProsTv, "文件大小未知");
        } else {
            progress = (int) ((fileCache + 1) / fileSzie * 100);
            // Capped at 99 so the bar reaches 100 only through the completed state set in
            // onPostExecute.
            if (progress >= 100) {
                progress = 99;
            }
            if (progress == 100) {
                mRemoteViews.setTextViewText(R.id.updateProsTv, "下载完成");
            } else {
                mRemoteViews.setTextViewText(R.id.updateProsTv, "下载 " + progress + "%");
            }
        }
        mRemoteViews.setProgressBar(R.id.upadteBar, 100, progress, false);
        notification.contentView = mRemoteViews;
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // Re-posting with the same ID refreshes the existing notification in place.
        mNotifyManager.notify(notifiID, notification);
    }

    /**
     * 安装应用
     *
     * @param filePath 文件的路径
     */
    public void installApp(String filePath) {
        // The file at filePath must already exist; a missing file or any other failure ends in the
        // "安装失败" toast.
        File file = new File(filePath);
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            // Required because the activity is started from a Service, which has no task of its
            // own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // provider authorities
                Uri apkUri = FileProvider.getUriForFile(this, "com.meltazo.shouyin.fileProvider", file);
                // Granting Temporary Permissions to a URI
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "安装失败");
        }
    }
}
