/*
 * Form screen that adds a new category or edits an existing one for a shop, chosen by the "type"
 * intent extra. In edit mode it first loads the category from the server into the form. The
 * confirm button saves the form through one request that both adds and edits. Deleting takes three
 * steps: a check request fetches a category list, a CategoryDeleteDialog shows it, and a
 * "DEL_CATEGORY" EventBus message then triggers the delete call. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so the message is only received while the
 * screen exists.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.CategoryDeleteDialog;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.CategoryDetailEntity;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  编辑分类页面
 */
public class BossPurchaseEditCategoryActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_category)
    EditText etCategory;
    @BindView(R.id.waisongCb)
    CheckBox waisongCb;
    @BindView(R.id.diancanCb)
    CheckBox diancanCb;
    @BindView(R.id.et_sort)
    EditText etSort;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    //1 新增分类 2 编辑分类
    private int type = 1;
    /**
     * Server id of the category being edited. It is read from the intent only in the non-add
     * branch and is sent with both the save and the delete requests.
     */
    private String id;
    /**
     * Shop the category belongs to. Every request on this screen sends it.
     */
    private String shopId;

    /**
     * Created on first use and then reused, so later delete taps refill the same dialog instead of
     * building a new one.
     */
    private CategoryDeleteDialog categoryDeleteDialog;
    private int level = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_edit_category);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // The default is 0 when the extra is missing, and any value other than 1 takes the edit
        // branch below.
        type = getIntent().getIntExtra("type", 0);
        shopId = getIntent().getStringExtra("shopId");
        if (type == 1) {
            tvTitle.setText("新增分类");
            tvDelete.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑分类");
            id = getIntent().getStringExtra("id");
            // Runs asynchronously, so the form stays empty until the server answers.
            getCategoryInfo();
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_break, R.id.tv_confirm, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_confirm:
                // The name is trimmed first, so input made only of spaces counts as empty and
                // nothing is sent.
                if (TextUtils.isEmpty(etCategory.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入分类名称");
                    return;
                }
                // At least one of the two service checkboxes must be ticked before the save
                // request is made.
                if (waisongCb.isChecked() || diancanCb.isChecked()) {
                    addCategory();
                } else {
                    ToastUtils.showShortToast("请选择支持服务");
                }
                break;
            case R.id.tv_delete:
                // The bean carries only the category id, which is all checkCategory reads and all
                // the dialog receives for this category.
                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setCategoryId(id);
                checkCategory(categoryBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // Returns early on a null event, so a null post does nothing here.
        if (messageEvent == null) {
            return;
        }
        String message = messageEvent.getMessage();
        switch (message) {
            case "DEL_CATEGORY":
                CategoryBean categoryBean = (CategoryBean) messageEvent.getO();
                // The event's type value is passed as the target category that the deleted
                // category's contents move to.
                delCategory(categoryBean.getCategoryId(), messageEvent.getType());
                break;
        }
    }


    /**
     * 新增或编辑分类
     */
    private void addCategory() {
        // Checkboxes are sent as "1" or "0", and the sort index is sent as trimmed text, so an
        // empty sort field is sent as "".
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("name", etCategory.getText().toString().trim());
        map.put("index", etSort.getText().toString().trim());
        map.put("waisong", waisongCb.isChecked() ? "1" : "0");
        map.put("diancan", diancanCb.isChecked() ? "1" : "0");
        // Only type 2 adds categoryid, which makes the same endpoint update that category. Without
        // it the request is sent as a plain add.
        if (type == 2) {
            map.put("categoryid", id);
        }
        // The request runs on the io scheduler and the result comes back on the main thread, so
        // the callbacks can update views and show toasts.
        APIRetrofit.getAPIService().addCategory(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull IResult t) {

                        if (t == null) {
                            return;
                        }

                        // A success value of 1 is the only success case. Any other value shows the
                        // server's error text, and the screen stays open.
                        if (t.getSuccess() == 1) {
                            ToastUtils.showShortToast("添加成功");
                            // Posts RefreshCategory before finishing so subscribers that list
                            // categories can reload.
                            EventBus.getDefault().post(new MessageEvent("RefreshCategory"));
                            finish();
                        } else {
                            ToastUtils.showShortToast(t.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Loads the category named by id into the form. This is called only in edit mode, after id has
     * been read from the intent.
     */
    private void getCategoryInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryid", id);
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getCategoryInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull IResult t) {

                        if (t == null) {
                            return;
                        }

                        if (t.getSuccess() == 1) {
                            // The response body is parsed into a CategoryDetailEntity, and each
                            // field then fills one form control.
                            CategoryDetailEntity entity = t.getGsonObject(CategoryDetailEntity.class);
                            etCategory.setText(entity.getName());
                            waisongCb.setChecked(entity.isWaisong());
                            diancanCb.setChecked(entity.isDiancan());
                            // The numeric index is turned into text for the sort field, so an
                            // index of 3 is shown as "3".
                            etSort.setText(String.valueOf(entity.getIndex()));
                        } else {
                            ToastUtils.showShortToast(t.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Asks the server about the category before deleting it. On success the returned list and the
     * bean go to the confirmation dialog, and nothing is deleted at this stage.
     */
    public void checkCategory(CategoryBean categoryBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryId", categoryBean.getCategoryId());
        APIRetrofit.getAPIService().checkCategory(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull IResult t) {
                        if (t == null) {
                            return;
                        }

                        if (t.getSuccess() == 1) {

                            // The response body is parsed as a list of CategoryBean, which the
                            // dialog shows.
                            List<CategoryBean> categoryDeleteEntities = t.getGsonList(CategoryBean.class);
                            setCategoryDeleteConfirmDialog(categoryDeleteEntities, categoryBean);
                        } else {
                            ToastUtils.showShortToast(t.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }



    /**
     * Fills and shows the delete dialog. If it is already showing, the call returns early, so a
     * repeated check result does not reset a dialog the user is working with.
     */
    public void setCategoryDeleteConfirmDialog(List<CategoryBean> categoryDeleteEntities, CategoryBean categoryBean) {
        if (categoryDeleteDialog == null) {
            categoryDeleteDialog = new CategoryDeleteDialog(this);
        }
        if (categoryDeleteDialog.isShowing()) {
            return;
        }
        categoryDeleteDialog.setType(true);
        categoryDeleteDialog.setCategoryBean(categoryBean, "", 0);
        categoryDeleteDialog.setData(categoryDeleteEntities);
        categoryDeleteDialog.show();
    }

    /**
     * Sends the delete together with moveCategoryId. Success closes the screen, while failure
     * shows the server message and keeps the screen open.
     */
    public void delCategory(String categoryid, /** 移动到分类id */ String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryId", categoryid);
        map.put("moveCategoryId", type);
        APIRetrofit.getAPIService().deleteCategory(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull IResult t) {

                        if (t == null) {
                            return;
                        }

                        if (t.getSuccess() == 1) {
                            ToastUtils.showShortToast("删除成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast(t.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so no "DEL_CATEGORY" message reaches a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
