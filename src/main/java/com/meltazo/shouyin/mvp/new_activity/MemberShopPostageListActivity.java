/*
 * Lists a member shop's postage templates and lets the user apply one to the shop, edit one,
 * delete one or add a new one. The list is fetched in onPostResume, so it is reloaded each time
 * the screen comes back into view, including after returning from MemberShopSetPostageActivity.
 * Each load builds a fresh MemberShopPostageListAdapter. Its click callbacks open confirmation
 * dialogs that call setShopPostage or deleteShopPostage. Those two requests return no body, so
 * their success arrives in onError as a NoContentException: applying a template closes the screen,
 * and deleting one reloads the list.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.meltazo.shouyin.mvp.adpter.MemberShopPostageListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopPostageListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetMemberShopPostageListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopDeletePostageModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopSetPostageModel;
import com.meltazo.shouyin.util.JarvisButtonUtils;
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
 * 运费模板设置
 * **/
public class MemberShopPostageListActivity extends AppCompatActivity {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_add)
    RTextView tvAdd;

    /**
     * The shop that a chosen template is applied to. It stays 0 when the launching Intent carries
     * no "shopId" extra.
     */
    private int shopId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_postage_list);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        shopId=intent.getIntExtra("shopId",0);
        recycleView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Because the fetch happens here and not in onCreate, the list is requested after every
        // resume, including the first. The adapter is then replaced with fresh data whenever the
        // user comes back from adding or editing a template.
        getMemberShopPostageList();
    }

    /**
     * 获取会员商家运费模板
     * */
    private void getMemberShopPostageList(){
        String url="https://test.api.example/api/MemberShop/Postage/GetPostageList";
        GetMemberShopPostageListModel model=new GetMemberShopPostageListModel();
        // Page index -1 and page size 30 are sent to the server unchanged.
        model.setPageIndex(-1);
        model.setPageSize(30);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext and onError can set the adapter and show toasts directly. Headers come from
        // RXRequest.getMemberShopHeaderMap.
        APIRetrofit.getAPIService().getMemberShopPostageList(url,RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopPostageListEntity>() {
                    @Override
                    public void onNext(GetMemberShopPostageListEntity entity) {
                        // Every successful load creates a new adapter instead of updating the old
                        // one. setAdapter below swaps it in, so the dialogs always read rows from
                        // the most recent data.
                        MemberShopPostageListAdapter adapter=new MemberShopPostageListAdapter(MemberShopPostageListActivity.this,entity.getDatas());
                        adapter.setOnItemClickListener(new MemberShopPostageListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Tapping an item asks for confirmation before the template is
                                // applied. The template's name and id are looked up in the
                                // adapter's data by the tapped position.
                                new AlertDialog.Builder(MemberShopPostageListActivity.this)
                                        .setTitle("运费设置")
                                        .setMessage(String.format("选择运费模板:%s",adapter.getData().get(position).getPostageName()))
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Applies the tapped template's id to the shopId
                                                // received at launch.
                                                setShopPostage(shopId,adapter.getData().get(position).getId());
                                            }
                                        })
                                        .setNegativeButton("取消",null)
                                        .show();
                            }

                            @Override
                            public void onEditClick(View view, int position) {
                                // Edit opens the template editor with the template's id under
                                // "id". The add button opens the same screen without that extra.
                                Intent intent=new Intent(MemberShopPostageListActivity.this,MemberShopSetPostageActivity.class);
                                intent.putExtra("id",adapter.getData().get(position).getId());
                                startActivity(intent);
                            }

                            @Override
                            public void onDeleteClick(View view, int position) {
                                // Deleting also asks for confirmation first. The cancel button has
                                // no listener, so it only dismisses the dialog.
                                new AlertDialog.Builder(MemberShopPostageListActivity.this)
                                        .setTitle("运费设置")
                                        .setMessage(String.format("删除运费模板:%s",adapter.getData().get(position).getPostageName()))
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                deleteShopPostage(adapter.getData().get(position).getId());
                                            }
                                        })
                                        .setNegativeButton("取消",null)
                                        .show();
                            }
                        });
                        recycleView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors the raw error-body text is shown as the toast. If
                        // reading the body throws an IOException, the exception is only printed
                        // and no toast appears.
                        if (e instanceof HttpException){
                            try {
                                ToastUtils.showToast(MemberShopPostageListActivity.this,((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }else {
                            ToastUtils.showToast(MemberShopPostageListActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置店铺运费
     * */
    private void setShopPostage(int shopId,int postageId){
        // Sends the shop id and template id. The server's success reply has no body and is
        // expected to surface in onError as a NoContentException.
        String url="https://test.api.example/api/MemberShop/Postage/SetShopPostage";
        MemberShopSetPostageModel model=new MemberShopSetPostageModel();
        model.setShopId(shopId);
        model.setPostateId(postageId);
        APIRetrofit.getAPIService().setShopPostage(url,RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    // A Void response brings nothing here; onError decides the outcome.
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            try {
                                // The error body is parsed as an ErrorMessageEntity and its
                                // message is toasted. An empty body shows nothing, and a body that
                                // cannot be read or parsed is only printed.
                                String json=((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(json)){
                                    ErrorMessageEntity entity=new Gson().fromJson(json,ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopPostageListActivity.this,entity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                ex.printStackTrace();
                            }
                        }else if (e instanceof NoContentException){
                            // A NoContentException means the template was applied. The toast
                            // confirms it and the screen closes, returning the user to the
                            // previous screen.
                            ToastUtils.showToast(MemberShopPostageListActivity.this, "设置成功");
                            finish();
                        }else {
                            ToastUtils.showToast(MemberShopPostageListActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除运费模板
     * */
    private void deleteShopPostage(int postage){
        // Only the template id is sent for a delete; the shop id is not part of this request.
        String url="https://test.api.example/api/MemberShop/Postage/DeletePostage";
        MemberShopDeletePostageModel model=new MemberShopDeletePostageModel();
        model.setPostageId(postage);
        APIRetrofit.getAPIService().deleteShopPostage(url,RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            try {
                                String json=((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(json)){
                                    ErrorMessageEntity entity=new Gson().fromJson(json,ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopPostageListActivity.this,entity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                ex.printStackTrace();
                            }
                        }else if (e instanceof NoContentException){
                            ToastUtils.showToast(MemberShopPostageListActivity.this, "删除成功");
                            // After a successful delete the list is fetched again, so the removed
                            // row disappears.
                            getMemberShopPostageList();
                        }else {
                            ToastUtils.showToast(MemberShopPostageListActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * The back image closes the screen. The add button opens MemberShopSetPostageActivity for a
     * new template.
     */
    @OnClick({R.id.img_break, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_add:
                // The tap is ignored when JarvisButtonUtils.isFastDoubleClick reports a rapid
                // repeat, so a burst of taps opens one editor instead of several.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    Intent intent=new Intent(this, MemberShopSetPostageActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
