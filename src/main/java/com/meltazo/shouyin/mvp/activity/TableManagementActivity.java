/*
 * Shows a shop's tables in a two-column grid, fetched again on every resume, with a trailing
 * placeholder entry of id -1 that opens the table editor in add mode. Tapping a real table either
 * opens the editor in edit mode or hands the table's id, name and region back to the caller,
 * depending on the integer "fromType" extra. A long press stores the position and shows a delete
 * dialog, whose confirm callback deletes the table at that stored position. The add dialog's
 * callback and the delete path each send one request and then refetch the whole list on success.
 * The download button, once storage permission is granted, queues a download for each table that
 * has a QR code URL on one shared background thread, and each image is tinted and saved. All
 * requests share one lazily created loading dialog.
 */
package com.meltazo.shouyin.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.TableManagementAdapter;
import com.meltazo.shouyin.mvp.interfaces.ImageDownLoadCallBack;
import com.meltazo.shouyin.mvp.new_activity.MiniProgramTableEditActivity;
import com.meltazo.shouyin.mvp.new_entity.AddfoodtableBean;
import com.meltazo.shouyin.mvp.new_entity.DeletefoodtableBean;
import com.meltazo.shouyin.mvp.new_entity.GetfoodtablelistBean;
import com.meltazo.shouyin.service.DownLoadImageService;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.JarvisPermissionsUtil;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.Utils;
import com.meltazo.shouyin.util.screenshots.SimpleUtils;
import com.meltazo.shouyin.view.AddTableDialog;
import com.meltazo.shouyin.view.DeleteTableDialog;
import com.meltazo.shouyin.view.LoadingDialog;
import com.blankj.utilcode.utils.ToastUtils;
import com.yanzhenjie.permission.Permission;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TableManagementActivity extends AppCompatActivity implements AddTableDialog.AddTableDialogInterface, DeleteTableDialog.DeleteConfirmDialogInterface {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    RelativeLayout mLlBack;
    @BindView(R.id.ll_include_management_empty)
    LinearLayout mLlIncludeEmpty;
    @BindView(R.id.recycler_qr_table)
    RecyclerView mRecyclerViewQrTable;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;
    public TableManagementAdapter mManagementAdapter;
    /**
     * Backing list for the grid, passed to the adapter in initUI; getfoodtablelist clears and
     * refills this same instance and then calls notifyDataSetChanged, so positions from the
     * adapter index straight into it.
     */
    private ArrayList<GetfoodtablelistBean.DataBean> mDataBeanArrayList = new ArrayList<>();
    private DeleteTableDialog mDeleteTableDialog;
    /**
     * Written by the long-press handler and read by deletefoodtable after the dialog is confirmed.
     */
    private int mDeletePosition;
    private String shopId;
    /**
     * 1 means manage (tap opens the editor), 2 means pick (tap returns a result); with the default
     * -1 a tap on a real table does nothing, and only the placeholder still reacts.
     */
    private int fromType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_management);
        mUnbinder = ButterKnife.bind(this);
        // Sent unchanged as "shopId" in every request and forwarded to the editor.
        shopId = getIntent().getStringExtra("shopId");
        fromType = getIntent().getIntExtra("fromType", -1);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
    }

    public void initUI() {
        mLlIncludeEmpty.setVisibility(View.GONE);
        // Two columns, so with five tables plus the placeholder the grid shows three rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewQrTable.setLayoutManager(layoutManager);
        mDeleteTableDialog = new DeleteTableDialog(this);
        mDeleteTableDialog.setDeleteConfirmDialogInterface(this);
        mManagementAdapter = new TableManagementAdapter(this, mDataBeanArrayList);
        mRecyclerViewQrTable.setAdapter(mManagementAdapter);

        mManagementAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The placeholder is recognised only by its id of -1, so it opens the editor in
                // add mode whatever fromType is.
                if (mDataBeanArrayList.get(position).getId() == -1) {
                    Intent intent = new Intent(TableManagementActivity.this, MiniProgramTableEditActivity.class);
                    intent.putExtra("shopId", shopId);
                    // Add mode is sent with id "0" because no table exists yet.
                    intent.putExtra("id", "0");
                    intent.putExtra("type", "add");
                    startActivity(intent);
                } else if (fromType == 1) { // 管理
                    Intent intent = new Intent(TableManagementActivity.this, MiniProgramTableEditActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("id", mDataBeanArrayList.get(position).getId() + "");
                    intent.putExtra("type", "edit");
                    startActivity(intent);
                } else if (fromType == 2) { // 选择
                    Intent intent = new Intent();
                    // Ids travel as strings, so an id of 12 becomes "12".
                    intent.putExtra("tableId", mDataBeanArrayList.get(position).getId() + "");
                    intent.putExtra("tableName", mDataBeanArrayList.get(position).getName());
                    intent.putExtra("tableType", mDataBeanArrayList.get(position).getRegionName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A long press on a table asks to delete that table.
                if (mDataBeanArrayList.get(position).getId() == -1) {
                    // Returning false leaves the long press unconsumed, so the placeholder cannot
                    // be deleted.
                    return false;
                }
                mDeletePosition = position;
                mDeleteTableDialog.show();
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also serves as the first load, since onCreate does not fetch; returning from the editor
        // refreshes the grid this way.
        getfoodtablelist();
    }

    public void getfoodtablelist() {
        showLoading();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getTableListNew(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetfoodtablelistBean>() {
                    @Override
                    public void onNext(GetfoodtablelistBean getfoodtablelistBean) {
                        dismissLoading();
                        // Any other success value closes the dialog and leaves the current list
                        // untouched, with no message.
                        if (getfoodtablelistBean.getSuccess() == 1) {
                            // Clearing before adding stops repeated resumes from stacking copies,
                            // and the placeholder is appended again after each fetch.
                            mDataBeanArrayList.clear();
                            mDataBeanArrayList.addAll(getfoodtablelistBean.getData());
                            // trailing placeholder item used as the "add table" entry
                            mDataBeanArrayList.add(new GetfoodtablelistBean.DataBean(-1));
                            mManagementAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    public void setState() {
    }

    public void showLoading() {
        // Created once and reused by every request in this activity.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, "加载中...");
        }
        // The isShow check keeps overlapping requests from opening the dialog twice.
        if (!mLoadingDialog.isShow()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing when no dialog has been created or it is already closed, so several
        // callbacks may each call this.
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ButterKnife bindings; the bound view fields are null after this.
        mUnbinder.unbind();
    }


    @Override
    public void setTableAttribute(final String tableNumber, final String tableDesk) {
        showLoading();
        Tools.setInputMethod(this);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shopId", shopId);
        // The first dialog value is sent as "name" and the second as "number".
        map.put("name", tableNumber);
        map.put("number", tableDesk);

        APIRetrofit.getAPIService().addfoodtable(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<AddfoodtableBean>() {
                    @Override
                    public void onNext(AddfoodtableBean addfoodtableBean) {
                        dismissLoading();
                        if (addfoodtableBean.getSuccess() == 1) {
                            // On success the full list is fetched again rather than changed
                            // locally, which also keeps the placeholder last.
                            getfoodtablelist();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }


    @OnClick({R.id.btn_back, R.id.tv_download_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppManager.getAppManager(TableManagementActivity.this).finishActivity();
                break;
            case R.id.tv_download_qr:
                JarvisPermissionsUtil.setRequestPermission(TableManagementActivity.this, new JarvisPermissionsUtil.PermissionsState() {
                            @Override
                            public void setApprovalPermissions() {
                                // The dialog is shown once here; each entry without a URL and each
                                // download callback dismisses it, so it closes at the first of
                                // these events.
                                showLoading();
                                if (mDataBeanArrayList == null) {
                                    dismissLoading();
                                    ToastUtils.showShortToast("当前没有餐桌");
                                    return;
                                }
                                int count = 0;
                                for (int i = 0; i < mDataBeanArrayList.size(); i++) {
                                    // A URL that is blank after trimming counts as missing, just
                                    // like null.
                                    if (mDataBeanArrayList.get(i).getQrcodeUrl() != null && !mDataBeanArrayList.get(i).getQrcodeUrl().toString().trim().isEmpty()) {
                                        // Only queues the work; the loop goes on without waiting
                                        // for any download.
                                        onDownLoad(mDataBeanArrayList.get(i).getQrcodeUrl());
                                    } else {
                                        count++;
                                        dismissLoading();
                                    }
                                }
                                // the placeholder "add" item has no QR code and is not counted
                                if (--count > 0) {
                                    JarvisToast.showToast(TableManagementActivity.this, count + "张餐桌没有二维码");
                                }
                            }

                            @Override
                            public void setRejectedPermissions() {
                            }
                        },
                        Permission.Group.STORAGE);
                break;
        }
    }


    public void onDownLoad(String url) {
        // The service is run as a Runnable on the single executor; its callbacks close the loading
        // dialog whether the download succeeds or fails.
        runOnQueue(new DownLoadImageService(TableManagementActivity.this, url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                dismissLoading();
                // The decoded image is tinted with the white colour resource before saving.
                Bitmap bitmap = Utils.tintBitmap(BitmapFactory.decodeFile(file.getPath()), getResources().getColor(R.color.white));
                // The current time in milliseconds is used as the file name.
                SimpleUtils.saveBitmapToSdCard(TableManagementActivity.this, bitmap, System.currentTimeMillis() + "");
            }

            @Override
            public void onDownLoadFailed() {
                dismissLoading();
                Log.d("xiazai", "2");
            }
        }));
    }

    /**
     * Static, so one worker thread serves every instance of this activity and outlives it; queued
     * downloads run one at a time in submit order.
     */
    private static ExecutorService singleExecutor;

    public void runOnQueue(Runnable r) {
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.submit(r);
    }

    @Override
    public void confirmdeleteItem() {
        // Called by DeleteTableDialog when the user confirms.
        deletefoodtable();
    }

    public void deletefoodtable() {
        showLoading();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shopId", shopId);
        // Reads the entry at the stored position from the list as it is when the user confirms,
        // and sends its id as a string.
        map.put("tableId", mDataBeanArrayList.get(mDeletePosition).getId() + "");

        APIRetrofit.getAPIService().deletefoodtable(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<DeletefoodtableBean>() {
                    @Override
                    public void onNext(DeletefoodtableBean deletefoodtableBean) {
                        dismissLoading();
                        if (deletefoodtableBean.getSuccess() == 1) {
                            // A successful delete refetches the list, so the grid shows what the
                            // server holds.
                            getfoodtablelist();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
