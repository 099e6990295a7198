/*
 * Main screen of the app: onCreate starts the Bluetooth print service and registers a receiver for
 * adapter and link changes, tags the push channel with the stored siteuserid, starts a background
 * version check and asks for storage permission. The bottom radio buttons swap cached fragments
 * into R.id.fragmentContent through one replace-then-show path. The version check runs on
 * updateThread, stores version and versionUrl, and tells updateHandler on the main thread whether
 * to show the update dialog. Bluetooth state is kept in the "connectble" preferences under
 * "ISOPEN", which the receiver updates and onDestroy resets to false. Back must be pressed twice
 * within about one second to leave.
 */
package com.meltazo.shouyin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.base.PureActivity;
import com.meltazo.shouyin.mvp.bleprint.Global;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.fragment.CheckBillfragment;
import com.meltazo.shouyin.mvp.fragment.HomeBillNewFragment;
import com.meltazo.shouyin.mvp.fragment.Homefragment;
import com.meltazo.shouyin.mvp.fragment.Informationfragment;
import com.meltazo.shouyin.mvp.fragment.Memberfragment;
import com.meltazo.shouyin.mvp.fragment.Minefragment;
import com.meltazo.shouyin.mvp.fragment.NewCheckBillFragment;
import com.meltazo.shouyin.mvp.fragment.NewMinefragment;
import com.meltazo.shouyin.mvp.interfaces.BackHandledInterface;
import com.meltazo.shouyin.service.Logger;
import com.meltazo.shouyin.service.TagAliasOperatorHelper;
import com.meltazo.shouyin.service.VersionUpdateService;
import com.meltazo.shouyin.util.HttpUtil;
import com.meltazo.shouyin.util.JarvisPermissionsUtil;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.NetUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.UtilsVersion;
import com.meltazo.shouyin.util.Versionutil;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends PureActivity implements BackHandledInterface {

    @BindView(R.id.rbHome)
    RadioButton rbHome;
    @BindView(R.id.rbcheckbill)
    RadioButton rbcheckbill;
    @BindView(R.id.rbinformation)
    RadioButton rbinformation;
    @BindView(R.id.rbMe)
    RadioButton rbMe;
    @BindView(R.id.rl_state_content)
    RelativeLayout rlStateContent;

    /**
     * Each fragment field below is created lazily on first use and then reused for the life of
     * this activity instance.
     */
    private Homefragment homeFragment;

    private CheckBillfragment checkBillfragment;

    private Memberfragment memberfragment;
    private Informationfragment informationfragment;

    private Minefragment minefragment;
    private HomeBillNewFragment homeBillFragment;
    private NewCheckBillFragment newCheckBillFragment;
    private NewMinefragment newMinefragment;

    private AudioManager audioManager = null;
    private BaseFragment baseFragment;

    private String userType;
    private boolean isExit;

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no MainActivity is alive.
     */
    public static MainActivity mainActivity;
    public static final String TAG = "MainActivity";
    private Intent intent;

    private String versionUrl;
    private String version;
    public static final int CAMERA_OK = 8990;
    /**
     * Static so only one update dialog is tracked at a time; showNewVersionDialog dismisses any
     * showing one before building a new one, and onDestroy clears it.
     */
    private static AlertDialog showVersionDialog;
    /**
     * Reassigned each time initBlePrint runs, that is, once per onCreate.
     */
    private static Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainActivity = this;
        // Runs before registerBle and before binding, so the print service is started even if
        // later steps fail.
        initBlePrint();
        // bleBroadcastReceiver is a field initializer, so it already exists here even though it is
        // declared further down.
        registerBle();
        // Bound views such as rbinformation and rlStateContent are null until this call.
        ButterKnife.bind(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        EventBus.getDefault().register(this);
        rbinformation.setVisibility(View.VISIBLE);
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        // An action of 2 with isAliasAction false makes this a tag request, not an alias request,
        // in TagAliasOperatorHelper.
        bean.action = 2;
        bean.isAliasAction = false;
        Set<String> tag_shopId = new LinkedHashSet<>();
        // The tag is the stored siteuserid as text; if Hawk returns null for it, the concatenation
        // gives the literal tag "null".
        tag_shopId.add("" + Hawk.get("siteuserid"));
        bean.tags = tag_shopId;
        // The shared sequence is bumped before use so this request carries a number not used by an
        // earlier one.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, bean);

        updateJPush();

        // The check does a blocking HTTP call, so it runs off the main thread and reports back
        // only through updateHandler.
        new Thread(updateThread).start();
        registerWx();

        if (!NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled()) {
            JarvisPermissionsUtil.setNotificationPermissions(this, this);
        }

        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",};

        // Only the write permission is checked, but both storage permissions are requested
        // together; the result arrives with request code 1, which onRequestPermissionsResult
        // leaves to its default branch.
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    public void updateJPush() {
        // The three %s slots are filled with siteuserid, "mobile" and "tag", in that order.
        String refreshJPushType_path = "notify/cache/updateUserJPushType/%s/%s/%s";
        refreshJPushType_path = "http://push.example/api/v1/" + String.format(refreshJPushType_path, Hawk.get("siteuserid"), "mobile", "tag");
        LogUtils.d(refreshJPushType_path);
        // Runs on the IO scheduler and delivers on the main thread; the result is only logged and
        // an error is only printed, with no retry.
        APIRetrofit.getMessageAPIService().updateJPush(refreshJPushType_path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            LogUtils.d(result);
                        },
                        e -> {
                            e.printStackTrace();
                        });

    }


    private void registerWx() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(MainActivity.this, "YOUR_WX_APP_ID", true);
        wxapi.registerApp("YOUR_WX_APP_ID");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here means a first back press made before leaving the screen does not
        // count after returning.
        isExit = false;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending 0 or 1 message from updateThread so the dialog is not built after the
        // activity is gone.
        updateHandler.removeCallbacksAndMessages(null);
        if (showVersionDialog != null) {
            showVersionDialog.dismiss();
            showVersionDialog = null;
        }
        EventBus.getDefault().unregister(this);
        mainActivity = null;
        // Resets "ISOPEN" to false, the same key the receiver sets to true on STATE_ON or
        // ACL_CONNECTED.
        SharedPreferences settings_connect = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_connect = settings_connect.edit();
        editor_connect.putBoolean("ISOPEN", false);
        editor_connect.apply();
        if (bleBroadcastReceiver != null) {
            unregisterReceiver(bleBroadcastReceiver);
        }

        super.onDestroy();
    }

    @Override
    public void initUI() {
        // Called through PureActivity, which also supplies the layout from getRootViewId.
        showHomeFragment();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // Null-checked because rlStateContent is only set once ButterKnife.bind has run.
        if (rlStateContent != null) {
            rlStateContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNetworkDisConnected() {
        if (rlStateContent != null) {
            rlStateContent.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Every show method follows this shape: lazily create the fragment, replace whatever is in
     * R.id.fragmentContent, then show and commit.
     */
    public void showHomeFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment == null)
            homeFragment = Homefragment.getInstance();

        transaction.replace(R.id.fragmentContent, homeFragment);
        commitShowFragment(transaction, homeFragment);

    }

    public void commitShowFragment(FragmentTransaction transaction, Fragment currentFragment) {
        // show() makes the fragment visible even if an earlier transaction hid it; replace alone
        // would leave it hidden.
        transaction.show(currentFragment);
        transaction.commit();
    }

    public void registerBle() {
        // 注册蓝牙监听器
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The ACL actions are given as raw strings; they match the platform's connection
        // broadcasts for remote devices.
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        registerReceiver(bleBroadcastReceiver, filter);
    }

    public BroadcastReceiver bleBroadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("WrongConstant")
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences settings_connect = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor_connect = settings_connect.edit();
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED://蓝牙状态改变
                    // A missing extra reads as BluetoothAdapter.ERROR, which no case matches, so
                    // nothing happens.
                    int status = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (status) {
                        // The transitional states (turning on, turning off) are ignored; only the
                        // final states change "ISOPEN".
                        case BluetoothAdapter.STATE_TURNING_ON://开启中
                            break;
                        case BluetoothAdapter.STATE_ON://已开启
                            Toast.makeText(MainActivity.this, "蓝牙已开启", Toast.LENGTH_SHORT).show();
                            editor_connect.putBoolean("ISOPEN", true);
                            editor_connect.apply();
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF://关闭中
                            break;
                        case BluetoothAdapter.STATE_OFF://已关闭
                            Toast.makeText(MainActivity.this, "蓝牙已关闭", Toast.LENGTH_SHORT).show();
                            editor_connect.putBoolean("ISOPEN", false);
                            editor_connect.apply();
                            break;
                    }
                    break;
                case "android.bluetooth.device.action.ACL_DISCONNECTED":
                    Toast.makeText(MainActivity.this, "蓝牙已断开", Toast.LENGTH_SHORT).show();
                    // A lost link tells the running print worker to drop its connection; if no
                    // worker thread exists there is nothing to close.
                    if (WorkService.workThread != null) {
                        WorkService.workThread.disconnectBt();
                    }
                    break;
                case "android.bluetooth.device.action.ACL_CONNECTED":
                    Toast.makeText(MainActivity.this, "蓝牙已连接", Toast.LENGTH_SHORT).show();
                    // A new link restarts the print service only when no worker thread is running,
                    // so an existing worker is not started twice.
                    if (WorkService.workThread == null) {
                        startService(new Intent(MainActivity.this, WorkService.class));
                    }
                    editor_connect.putBoolean("ISOPEN", true);
                    editor_connect.apply();
                    break;
            }
        }
    };

    private void initBlePrint() {
        // Global toast strings are filled from resources first so the print service can use them
        // once it starts.
        InitGlobalString();

        // The handler is registered with WorkService before the service is started, so it is in
        // place for the service's messages.
        WorkService.addHandler(mHandler = new MHandler(this));
        if (WorkService.workThread == null) {
            intent = new Intent(this, WorkService.class);
            startService(intent);
        }
    }

    private void InitGlobalString() {
        Global.toast_success = getString(R.string.toast_success);
        Global.toast_fail = getString(R.string.toast_fail);
        Global.toast_notconnect = getString(R.string.toast_notconnect);
        Global.toast_usbpermit = getString(R.string.toast_usbpermit);
    }

    /**
     * Holds the activity only through a WeakReference; its switch has no cases, so every message
     * is ignored.
     */
    static class MHandler extends Handler {
        WeakReference<MainActivity> mActivity;

        MHandler(MainActivity activity) {
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            }
        }
    }

    ////////////////////////////////////////////////////////////检查更新////////////////////////////////////////////////////////////////
    private Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 1 means the server version code is newer and opens the dialog; what 0 only logs
            // that the app is current.
            switch (msg.what) {
                case 0:
                    Logger.v("Version:", "已经是最新版本");
                    break;
                case 1:
                    showNewVersionDialog();
                    break;
            }
            super.handleMessage(msg);
        }

    };

    public void showNewVersionDialog() {
        // Dismissing first keeps a second dialog from stacking on top when this is called again.
        if (showVersionDialog != null && showVersionDialog.isShowing()) {
            showVersionDialog.dismiss();
        }
        TextView textView = new TextView(context);
        // The full text is built by concatenation before String.format, so a "%" in version would
        // be read as a format specifier.
        textView.setText(String.format("发现新版本V" + version + "，是否立即更新"));
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(17);

        // Not cancelable, so the user must pick one of the two buttons; the download button starts
        // VersionUpdateService with versionUrl in the "versionUrl" extra.
        showVersionDialog = new AlertDialog.Builder(context)
                .setTitle("版本更新")
                .setView(textView)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(false)
                .setPositiveButton("稍后再说",
                        (dialog, which) -> showVersionDialog.dismiss())
                .setNegativeButton("立即下载", (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("versionUrl", versionUrl);
                    startService(new Intent().setClass(MainActivity.this, VersionUpdateService.class).putExtras(bundle));
                })
                .show();
    }

    private Thread updateThread = new Thread() {
        @Override
        public void run() {
            // Seconds since the epoch, added as the "date" query value so the request URL changes
            // every second.
            int date = (int) (System.currentTimeMillis() / 1000);
            //获取app版本接口
            String jsonStr = HttpUtil.get("https://update.example/app2/version.htm" + "?date=" + date, null);
            String appVersion = UtilsVersion.getVersionName(App.getApp());
            // An empty local version name or an empty response ends the thread without posting any
            // message, so no dialog and no log.
            if (TextUtils.isEmpty(appVersion)) {
                return;
            }
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                versionUrl = jsonObject.optString("url");
                version = jsonObject.optString("version");
                // kept for UpdateActivity (Me › 设置 › 检查更新), which offers it
                App.getApp().getSharedPreferences("SP", Context.MODE_PRIVATE).edit().putString("version_current", version).apply();
                // Example: local version code 12 and a server "code" of 13 sends 1 and shows the
                // dialog; 13 against 13 sends 0; a missing "code" reads as 0.
                int code = jsonObject.optInt("code");
                if (Versionutil.getVersionCode(getApplicationContext()) < code) {
                    updateHandler.sendEmptyMessage(1);
                } else {
                    updateHandler.sendEmptyMessage(0);
                }
            } catch (JSONException e) {
                // A malformed response is only printed; version and versionUrl may already be set,
                // but no message is sent.
                e.printStackTrace();
            }

        }
    };


    @Override
    public void onBackPressed() {
        // First press warns and arms isExit; the posted Boolean reaches onEventExit, which clears
        // it about one second later, so only a second press in that window exits.
        if (!isExit) {
            ToastUtils.showToast(context, R.string.press_again_to_exit);
            isExit = true;
            EventBus.getDefault().post(isExit);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_OK:
                // Only the CAMERA_OK request code is acted on; an empty grant array counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.d(TAG, "已开启相机权限");
                } else {
                    ToastUtils.showToast(MainActivity.this, "请手动打开相机权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * ASYNC mode runs this on a background thread, so the one-second sleep does not block the UI;
     * any Boolean posted on the default bus triggers it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventExit(Boolean isEvent) {
        SystemClock.sleep(1000);
        isExit = false;
    }

    @OnClick({R.id.rbHome, R.id.rbcheckbill, R.id.rbinformation, R.id.rbMe})
    public void onViewClicked(View view) {
        // The rbinformation button opens NewCheckBillFragment and rbcheckbill opens
        // Memberfragment; the method names differ from these targets.
        switch (view.getId()) {
            case R.id.rbHome:
                showHomeFragment();
                break;
            case R.id.rbcheckbill:
                showCheckBillFragment();
                break;
            case R.id.rbinformation:
                showNewCheckBillFragment();
                break;
            case R.id.rbMe:
                showMineFragment();
                break;
            default:
                break;
        }
    }

    public void showCheckBillFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (memberfragment == null)
            memberfragment = Memberfragment.getInstance();

        transaction.replace(R.id.fragmentContent, memberfragment);
        commitShowFragment(transaction, memberfragment);
    }

    public void showhomeBillFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeBillFragment == null) {
            homeBillFragment = HomeBillNewFragment.newInstance();
        }
        transaction.replace(R.id.fragmentContent, homeBillFragment);
        commitShowFragment(transaction, homeBillFragment);

    }   public void showNewCheckBillFragment() {
        // Same lazy-create, replace and show sequence as showHomeFragment, for
        // NewCheckBillFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (newCheckBillFragment == null) {
            newCheckBillFragment = NewCheckBillFragment.newInstance();
        }
        transaction.replace(R.id.fragmentContent, newCheckBillFragment);
        commitShowFragment(transaction, newCheckBillFragment);

    }

    public void showMineFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the five older fragment fields that are non-null before the replace; the replace
        // then puts newMinefragment in the container.
        hideAllFragment(transaction);
        if (newMinefragment == null) {
            newMinefragment = NewMinefragment.getInstance();
        }
        transaction.replace(R.id.fragmentContent, newMinefragment);
        commitShowFragment(transaction, newMinefragment);
    }

    public void hideAllFragment(FragmentTransaction transaction) {
        hideFragment(transaction, homeFragment);
        hideFragment(transaction, checkBillfragment);
        hideFragment(transaction, memberfragment);
        hideFragment(transaction, informationfragment);
        hideFragment(transaction, minefragment);
    }

    /**
     * Skips fragments never created, so hideAllFragment can run before any of them exists.
     */
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    public void showInformationFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (informationfragment == null)
            informationfragment = Informationfragment.getInstance();

        transaction.replace(R.id.fragmentContent, informationfragment);
        commitShowFragment(transaction, informationfragment);
    }


    @Override
    public void setSelectedFragment(BaseFragment baseFragment) {
        // Only records the fragment passed in; nothing in this class reads baseFragment back.
        this.baseFragment = baseFragment;
    }

    @Override
    public void popBackSelectedFragment(BaseFragment baseFragment) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys change the music stream with on-screen UI and a sound, and return true
        // so the system does not also handle the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP://控制声音
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
