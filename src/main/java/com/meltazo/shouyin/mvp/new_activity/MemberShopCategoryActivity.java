/*
 * Lists the member shop's categories and lets the user add, rename or delete them, or pick one to
 * hand back to the calling screen. onCreate builds one GetCategoryModel and loads the list with
 * it. The first response creates the adapter and wires its item, edit and delete callbacks. Later
 * responses only replace the adapter's data. Add, update and delete requests go through the
 * dialogs built in showAddDialog and showDelDialog, and their success paths reload the list with
 * the same model, so the screen reflects the server after each change.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ErrorMessageEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.MemberShopCategoryListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopCategoryListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetCategoryModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopCategoryModel;
import com.meltazo.shouyin.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 会员商城分类列表，可添加、修改、删除或选择分类
 */
public class MemberShopCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_add)
    RTextView tvAdd;

    /**
     * Null until the first list response arrives; it is then created once and kept, so its click
     * listener is set only once.
     */
    private MemberShopCategoryListAdapter memberShopCategoryListAdapter;
    /**
     * Built in onCreate and reused unchanged by every reload, so each refresh asks for the same
     * page settings as the first load.
     */
    private GetCategoryModel getCategoryModel;
    /**
     * Read from the launching intent's "type" extra with 0 as default; only the value 1 stops an
     * item tap from finishing this screen with a result.
     */
    private int type = 0; //1 时点击条目不返回选择结果
    /**
     * Holds the add/edit dialog built most recently by showAddDialog; that dialog's cancel and
     * submit buttons dismiss it through this field.
     */
    AlertDialog dialog;
    /**
     * Holds the delete confirmation dialog; its buttons dismiss it through this field.
     */
    AlertDialog dialogDel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_category);
        // Binding has to follow setContentView so the bound views exist, and has to come before
        // recycleView is used below.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        recycleView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        getCategoryModel = new GetCategoryModel();
        getCategoryModel.setPageIndex(-1);
        getCategoryModel.setPageSize(30);
        // Initial load; the adapter is created inside the response callback, not here, so the list
        // stays empty until the first response arrives.
        getMemberShopCategoryList(getCategoryModel);
    }

    /**
     * 获取分类列表
     */
    private void getMemberShopCategoryList(GetCategoryModel getCategoryModel) {
        // Network work runs on the io scheduler and callbacks on the main thread, because onNext
        // touches the adapter and RecyclerView.
        APIRetrofit.getAPIService()
                .getMemberShopCategoryList("http://test.api.membershop.example/api/MemberShop/Category/GetCategoryList", RXRequest.getMemberShopHeaderMap(this), getCategoryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopCategoryListEntity>() {
                    @Override
                    public void onNext(GetMemberShopCategoryListEntity getMemberShopCategoryListEntity) {
                        // On the first response the adapter and its listener are created and
                        // attached; on later responses the else branch keeps them and swaps only
                        // the data.
                        if (memberShopCategoryListAdapter == null) {
                            memberShopCategoryListAdapter = new MemberShopCategoryListAdapter(MemberShopCategoryActivity.this, getMemberShopCategoryListEntity.getDatas());
                            memberShopCategoryListAdapter.setOnItemClickListener(new MemberShopCategoryListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (type == 1){
                                        return;
                                    }
                                    //点击条目，向上一个界面返回名称和id
                                    Intent intent = new Intent();
                                    // Reads the adapter's current data at tap time, so after a
                                    // reload the position indexes the refreshed list, not the
                                    // first one.
                                    intent.putExtra("categoryId",memberShopCategoryListAdapter.getData().get(position).getId() );
                                    intent.putExtra("categoryName",memberShopCategoryListAdapter.getData().get(position).getCategoryName() );
                                    // The result is set before finish so the calling screen
                                    // receives categoryId and categoryName with RESULT_OK.
                                    MemberShopCategoryActivity.this.setResult(RESULT_OK, intent);
                                    finish();
                                }

                                //编辑分类
                                @Override
                                public void onEditClick(View view, int position,int id,String name) {
                                    // Passes the category id as showAddDialog's mode argument; a
                                    // nonzero id such as 12 gives the edit title and makes submit
                                    // call updateCategory with id 12 and the typed name.
                                    showAddDialog(id);
                                }

                                //删除分类
                                @Override
                                public void onDeleteClick(View view, int position,int id) {
                                    // Only the id is set, because the delete request identifies
                                    // the category by id alone; nothing is sent until the user
                                    // confirms in showDelDialog.
                                    MemberShopCategoryModel memberShopCategoryModel = new MemberShopCategoryModel();
                                    memberShopCategoryModel.setCategoryId(id);
                                    showDelDialog(memberShopCategoryModel);
                                }
                            });
                            recycleView.setAdapter(memberShopCategoryListAdapter);
                        } else {
                            // Replaces the list contents in place, leaving the existing listener
                            // and adapter attached.
                            memberShopCategoryListAdapter.updateData(getMemberShopCategoryListEntity.getDatas());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error shows the raw error body as the toast text; if reading the
                        // body throws IOException the error is only printed, and any other error
                        // toasts its message.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                ToastUtils.showToast(MemberShopCategoryActivity.this, error);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopCategoryActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加分类的信息
     */
    private void addCategory(MemberShopCategoryModel shopCategoryModel) {
        APIRetrofit.getAPIService()
                .addCategory("http://test.api.membershop.example/api/MemberShop/Category/AddCategory", RXRequest.getMemberShopHeaderMap(this), shopCategoryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {

                    @Override
                    public void onNext(Void aVoid) {
                        // A successful add reloads the list with the shared model so the new
                        // category appears.
                        getMemberShopCategoryList(getCategoryModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors are read as JSON into ErrorMessageEntity and its message is
                        // toasted; an empty body shows nothing, and an unreadable body or
                        // malformed JSON is only printed.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(error)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(error, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopCategoryActivity.this, errorMessageEntity.getMessage());
                                }

                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if(e instanceof NoContentException){
                            getMemberShopCategoryList(getCategoryModel);
                        }else{
                            ToastUtils.showToast(MemberShopCategoryActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 编辑
     * @param shopCategoryModel
     */
    private void updateCategory(MemberShopCategoryModel shopCategoryModel) {
        // Follows the same steps as addCategory but sends a model whose id is the existing
        // category's id, so the server renames it.
        APIRetrofit.getAPIService()
                .updateCategory("http://test.api.membershop.example/api/MemberShop/Category/UpdateCategory", RXRequest.getMemberShopHeaderMap(this), shopCategoryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {

                    @Override
                    public void onNext(Void aVoid) {
                        // Reload after a successful rename so the row shows the new name.
                        getMemberShopCategoryList(getCategoryModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(error)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(error, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopCategoryActivity.this, errorMessageEntity.getMessage());
                                }

                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if(e instanceof NoContentException){
                            getMemberShopCategoryList(getCategoryModel);
                        }else{
                            ToastUtils.showToast(MemberShopCategoryActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除
     * @param shopCategoryModel
     */
    private void deleteCategory(MemberShopCategoryModel shopCategoryModel) {
        // Same error handling as addCategory; the list is reloaded only from the
        // NoContentException branch of onError, and onNext leaves the screen unchanged.
        APIRetrofit.getAPIService()
                .deleteCategory("http://test.api.membershop.example/api/MemberShop/Category/DeleteCategory", RXRequest.getMemberShopHeaderMap(this), shopCategoryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {

                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(error)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(error, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopCategoryActivity.this, errorMessageEntity.getMessage());
                                }

                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if(e instanceof NoContentException){
                            getMemberShopCategoryList(getCategoryModel);
                        }else{
                            ToastUtils.showToast(MemberShopCategoryActivity.this, e.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.img_break, R.id.tv_add})
    public void onViewClicked(View view) {
        // Routes the two ButterKnife-bound clicks: img_break closes the screen and tv_add opens
        // the add dialog.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_add:
                // Zero selects add mode in showAddDialog.
                showAddDialog(0);
                break;
            default:
                break;
        }
    }

    /**
     * 自定义布局  type=0 代表添加分类，否则为修改分类,type=分类id
     */
    public void showAddDialog(int type){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_add_shop_category,null);
        TextView mTvTitle = view.findViewById(R.id.tv_dialog_shop_category_title);
        TextView mTvCancel = view.findViewById(R.id.tv_dialog_shop_category_cancel);
        TextView mTvSubmit = view.findViewById(R.id.tv_dialog_shop_category_submit);
        EditText mEtContent = view.findViewById(R.id.et_dialog_shop_category_title);
        if(type==0){
            mTvTitle.setText("添加分类");
        }else{
            mTvTitle.setText("修改分类");
        }
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the field, which holds this dialog because the field is
                // assigned below before the dialog is shown.
                dialog.dismiss();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed before the name is sent, so " Tea " is saved as
                // "Tea".
                String name = mEtContent.getText().toString().trim();
                if (name != null) {
                    // Add sends id 0 with the name; edit sends the id that was passed in, so the
                    // same dialog serves both requests.
                    if(type==0){
                        MemberShopCategoryModel memberShopCategoryModel = new MemberShopCategoryModel();
                        memberShopCategoryModel.setCategoryId(0);
                        memberShopCategoryModel.setCategoryName(name);
                        addCategory(memberShopCategoryModel);
                    }else{
                        MemberShopCategoryModel memberShopCategoryModel = new MemberShopCategoryModel();
                        memberShopCategoryModel.setCategoryId(type);
                        memberShopCategoryModel.setCategoryName(name);
                        updateCategory(memberShopCategoryModel);
                    }
                    // The dialog closes right after the request is started; the list refresh comes
                    // later from the request callback.
                    dialog.dismiss();
                }
            }
        });
        builder.setView(view);
        // Assigned before show so the cancel and submit listeners above find this dialog in the
        // field when clicked.
        dialog = builder.create();
        dialog.setCancelable(true);
        // The back key still closes the dialog, but a touch outside it does not, so a stray tap
        // cannot drop typed text.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 分类删除提示信息，
     */
    public void showDelDialog(MemberShopCategoryModel memberShopCategoryModel){
        // Confirmation step before deletion: the positive button starts deleteCategory with the
        // given model and then closes the dialog, and the negative button only closes it.
        dialogDel = new AlertDialog.Builder(this)
                .setTitle("是否删除")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteCategory(memberShopCategoryModel);
                        dialogDel.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogDel.dismiss();
                    }
                })
                .create();
        dialogDel.show();
    }
}
