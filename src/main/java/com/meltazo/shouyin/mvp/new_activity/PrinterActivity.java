/*
 * Runs the printer settings screen: it switches the device's Bluetooth adapter on or off, lists
 * paired Bluetooth devices, connects to the one tapped, and stores the auto-print flag and the
 * ticket page count in shared preferences. onCreate binds views, registers a receiver for adapter
 * state changes, and then builds the device list, the result handler and the page-count picker.
 * The receiver callbacks keep the checkbox, the list and the saved ISOPEN flag in step with the
 * adapter, and after Bluetooth turns on they reread the paired devices once a six-second timer
 * ends. Connection requests go to WorkService's work thread, and MHandler receives the result and
 * closes the progress dialog. onDestroy removes the handler, cancels any running timer and
 * unregisters the receiver.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardBean;
import com.meltazo.shouyin.mvp.adpter.BleDevicesRecyclerViewAdapter;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.mvp.bleprint.Global;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.interfaces.BleStateListener;
import com.meltazo.shouyin.mvp.receiver.BleStateReceiver;
import com.meltazo.shouyin.util.DividerItemDecoration;
import com.meltazo.shouyin.view.pickerview.OptionsPickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrinterActivity extends ToolbarBaseActivity {
    public static final String TAG = "PrinterActivity";
    /**
     * Map keys for each device entry built by getBoundedPrinters and read back by the list's click
     * handler.
     */
    public static final String ICON = "ICON";
    public static final String PRINTERNAME = "PRINTERNAME";
    public static final String PRINTERMAC = "PRINTERMAC";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_connect_printer)
    CheckBox cbConnectPrinter;
    @BindView(R.id.lrv_bluetooth)
    RecyclerView lrvBluetooth;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.cb_ticket_open)
    CheckBox cbTicketOpen;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.rl_ticket_num)
    RelativeLayout rlTicketNum;
    @BindView(R.id.btn_keep_printer)
    Button btnKeepPrinter;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.tv_connectBle)
    TextView tvConnectBle;
    @BindView(R.id.tv_canconetdevice)
    TextView tvCanconetdevice;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    BleStateReceiver bleStateReceiver;
    private BleDevicesRecyclerViewAdapter adapter;
    private ProgressDialog dialog;
    /**
     * Static, so a later instance of this activity replaces the list of an earlier one.
     */
    private static List<Map<String, Object>> boundedPrinters;
    /**
     * Registered with WorkService in initView and removed in onDestroy; it carries connection
     * results back to this screen.
     */
    private Handler mHandler;
    /**
     * Non-null only while a post-enable refresh is counting down, because onFinish resets it;
     * onBackPressed and onDestroy cancel it only in that window.
     */
    private CountDownTimer countDownTimer;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * 6 × 1000 = 6000 ms, the length of the refresh countdown; with a 1000 ms tick the searching
     * text is set roughly once a second until it ends.
     */
    private static final long SMS_CODE_INTERVAL = 6 * 1000;
    private OptionsPickerView pvCustomOptions;
    /**
     * Options for the page-count picker, filled by getCardData before the picker is built.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("打印机设置");
        // The toolbar's back arrow closes the screen.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must be set before initView, which reads the adapter's state and its paired devices.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        registerBleReceiver();
        initView();

        // Records whether Bluetooth is on as the screen opens, under ISOPEN in the connectble
        // file; the receiver callbacks overwrite it on each later change.
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("ISOPEN",mBluetoothAdapter.isEnabled());
        edit.apply();
    }

    private void initView() {
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("autoprint", Context.MODE_PRIVATE);
        // Auto-print is off when nothing has been saved yet; the save button writes this key.
        boolean isauto = sharedPreferences.getBoolean("ISAUTO", false);
        cbTicketOpen.setChecked(isauto);

        SharedPreferences sharedPreferences1 = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
        // The page count is 1 when nothing has been saved; the picker writes this same key.
        int pageCount = sharedPreferences1.getInt("PAGECOUNT", 1);
        tvTicketNum.setText(String.valueOf(pageCount));
        // The checkbox mirrors the adapter's current state, and the device list area is visible
        // only while Bluetooth is on.
        cbConnectPrinter.setChecked(mBluetoothAdapter.isEnabled());
        if (cbConnectPrinter.isChecked()) {
            rlBluetooth.setVisibility(View.VISIBLE);
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }

        dialog = new ProgressDialog(this);
        // Loaded before initRecyclerView, which hands this list to the adapter.
        boundedPrinters = getBoundedPrinters();
        Log.e(TAG, "**boundedPrinters" + boundedPrinters.size());
        initRecyclerView();
        // Registered with WorkService so connection results from its work thread reach this
        // screen.
        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);
        // getCardData must run before initCustomOptionPicker, which passes cardItem to the picker.
        getCardData();
        initCustomOptionPicker();
    }

    private void registerBleReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only adapter state-change broadcasts are received; the receiver reports them through the
        // listener set below.
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        bleStateReceiver = new BleStateReceiver();
        registerReceiver(bleStateReceiver, intentFilter);
        bleStateReceiver.setmBleStateListener(new BleStateListener() {
            @Override
            public void bleClosed() {
                // Bluetooth off: grey label, unticked checkbox, hidden device list, and ISOPEN
                // saved as false.
                tvConnectBle.setTextColor(Color.GRAY);
                cbConnectPrinter.setChecked(false);
                rlBluetooth.setVisibility(View.GONE);
                SharedPreferences connectble = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
                SharedPreferences.Editor edit = connectble.edit();
                edit.putBoolean("ISOPEN",false);
                edit.apply();
            }

            @Override
            public void bleOpened() {
                SharedPreferences connectble = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
                SharedPreferences.Editor edit = connectble.edit();
                edit.putBoolean("ISOPEN",true);
                edit.apply();
                rlBluetooth.setVisibility(View.VISIBLE);
                lrvBluetooth.setVisibility(View.VISIBLE);
                tvConnectBle.setTextColor(Color.parseColor("#818181"));
                cbConnectPrinter.setChecked(true);
                // Instead of reading paired devices at once, waits 6 s showing a searching
                // message, then rebuilds the list; the timer is stored so back or destroy can
                // cancel it.
                countDownTimer = new CountDownTimer(SMS_CODE_INTERVAL, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCanconetdevice.setText("正在搜索蓝牙…………");
                    }
                    @Override
                    public void onFinish() {
                        countDownTimer = null;
                        // Reassigns the shared list that the item click handler indexes into.
                        boundedPrinters = getBoundedPrinters();
                        // The adapter always receives the new list, so it matches boundedPrinters.
                        if (boundedPrinters.isEmpty()){
                            tvCanconetdevice.setText("暂无可连接的蓝牙设备");
                            adapter.setDatas(boundedPrinters);
                        }else {
                            tvCanconetdevice.setText(getString(R.string.connect_ble_text));
                            adapter.setDatas(boundedPrinters);
                        }
                    }
                }.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Null once the timer has finished, or if Bluetooth was never switched on while this
        // screen was open.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    @OnClick({R.id.cb_connect_printer, R.id.rl_ticket_num, R.id.btn_keep_printer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_connect_printer:
                // The checkbox has already toggled when the click arrives, so a tick requests
                // enable and an untick hides the list and requests disable; the receiver callbacks
                // then update the rest of the screen.
                if (cbConnectPrinter.isChecked()) {
                    openBle();
                } else {
                    lrvBluetooth.setVisibility(View.GONE);
                    closeBle();
                }
                break;
            case R.id.rl_ticket_num:
                pvCustomOptions.show();
                break;
            case R.id.btn_keep_printer:
                // Only the auto-print flag is saved here; the page count is saved as soon as it is
                // picked.
                SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("autoprint", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("ISAUTO", cbTicketOpen.isChecked());
                edit.apply();
                finish();
                break;
        }
    }

    private void openBle() {
        // enable and disable return before the switch completes; the outcome arrives later through
        // the state-change broadcast.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
    }

    private void closeBle() {
        if (mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.disable();
        }
    }

    private void initRecyclerView() {
        lrvBluetooth.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BleDevicesRecyclerViewAdapter(this);
        lrvBluetooth.addItemDecoration(new DividerItemDecoration(this, 1));
        lrvBluetooth.setAdapter(adapter);
        if (boundedPrinters != null) {
            adapter.setDatas(boundedPrinters);
        }

        adapter.setOnItemClickListener((view, position, data) -> {
            // Looks up the tapped entry by position in boundedPrinters, so this relies on the
            // adapter showing that same list in the same order.
            String mac = (String) boundedPrinters.get(position).get(PRINTERMAC);
            String deviceName = (String) boundedPrinters.get(position).get(PRINTERNAME);
            // The connecting dialog cannot be dismissed by touching outside; MHandler cancels it
            // when the connection result arrives.
            dialog.setMessage(Global.toast_connecting + " " + deviceName);
            dialog.setIndeterminate(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            if (WorkService.workThread != null) {
                WorkService.workThread.connectBt(mac);
            } else {
                // Without a work thread no connection is attempted and only a toast is shown.
                Toast.makeText(PrinterActivity.this, "WorkService.workThread is null", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private List<Map<String, Object>> getBoundedPrinters() {
        List<Map<String, Object>> mItems = new ArrayList<>();
        // Returns an empty list, not null, when there is no adapter or nothing is paired; each
        // entry holds the system Bluetooth icon, the device name and its MAC address under ICON,
        // PRINTERNAME and PRINTERMAC.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter != null ? mBluetoothAdapter.getBondedDevices() : null;
        if (pairedDevices != null && pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                Map<String, Object> map = new HashMap<>();
                map.put(ICON, android.R.drawable.stat_sys_data_bluetooth);
                map.put(PRINTERNAME, device.getName());
                map.put(PRINTERMAC, device.getAddress());
                mItems.add(map);
            }
        }

        return mItems;
    }

    private void getCardData() {
        //选项1
        for (int i = 0; i < 5; i++) {//循环获取初始化数据
            // Builds five options with ids 0 to 4 and texts "1" to "5"; for example i = 2 adds
            // CardBean(2, "3").
            int pageNum = i + 1;
            cardItem.add(new CardBean(i, "" + pageNum));
        }
    }

    private void initCustomOptionPicker() {
        //条件选择器初始化，自定義布局
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                // options1 indexes cardItem, so picking the third row (options1 = 2) shows "3" and
                // saves PAGECOUNT 3, which initView reads on the next visit.
                tvTicketNum.setText(tx);
                SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Integer.valueOf parses the option text, which getCardData built from numbers
                // only.
                edit.putInt("PAGECOUNT", Integer.valueOf(tx));
                edit.apply();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            // The custom layout wires confirm to return the selection and close the picker, and
            // cancel to close it only; the add button does nothing.
            TextView tvSubmit = v.findViewById(R.id.tv_finish);
            TextView tvAdd = v.findViewById(R.id.tv_add);
            TextView ivCancel = v.findViewById(R.id.iv_cancel);
            tvSubmit.setOnClickListener(clicked -> {
                pvCustomOptions.returnData();
                pvCustomOptions.dismiss();
            });
            ivCancel.setOnClickListener(clicked -> pvCustomOptions.dismiss());
            tvAdd.setOnClickListener(clicked -> {
            });
        })
                .isDialog(true)
                .build();
        pvCustomOptions.setPicker(cardItem);
    }

    private void unregisterBleReceiver() {
        // Skips the call when no receiver was created; onDestroy is the only caller.
        if (bleStateReceiver != null) {
            unregisterReceiver(bleStateReceiver);
            Log.e(TAG, "unregisterBleReceiver: 广播");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the handler first stops WorkService from delivering further results to this
        // screen.
        WorkService.delHandler(mHandler);
        mHandler = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unregisterBleReceiver();
        Log.e(TAG, "onDestroy: 关闭广播了");
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep a destroyed
     * activity alive; once the reference is cleared, messages are dropped.
     */
    static class MHandler extends Handler {
        WeakReference<PrinterActivity> mActivity;

        MHandler(PrinterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PrinterActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            switch (msg.what) {
                // connection result from the work thread
                case Global.MSG_CONNECT_BT_RESULT:
                    // arg1 of 1 shows the success toast and any other value the failure toast; in
                    // both cases the connecting dialog is closed.
                    Toast.makeText(theActivity, msg.arg1 == 1 ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
                    theActivity.dialog.cancel();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int contentViewLayoutRes() {
        // Layout inflated for this screen by the base activity.
        return R.layout.activity_printer;
    }
}
