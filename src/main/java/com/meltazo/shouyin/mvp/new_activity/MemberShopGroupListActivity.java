/*
 * Shows a shop's group-buy campaigns for one chosen day and one status, paged 30 at a time, and
 * lets the user open, edit, close or delete them. onCreate fills a single
 * GetMemberShopGroupListModel with today's date range, status 1 and page 1. The date picker,
 * status dialog, refresh and load-more handlers all mutate that same model and the shared page
 * field, then call getMemberShopGroupList. Its onNext builds the adapter on the first non-empty
 * page and wires the row callbacks. Depending on the row's type value, these route to the detail
 * screen, to MemberShopGroupFirstActivity in mode 2, or to closeMSGroup and deleteMSGroup.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.meltazo.shouyin.mvp.adpter.MemberShopGroupListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGroupListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetMemberShopGroupListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopCloseGroupModel;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MemberShopGroupListActivity extends AppCompatActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    private MemberShopGroupListAdapter memberShopGroupListAdapter;
    private int shopId;
    /**
     * Page index shared by all handlers. Every filter change resets it to 1 so onNext replaces the
     * rows, and load more increments it so rows are appended.
     */
    int page = 0;
    private GetMemberShopGroupListModel getMemberShopGroupListModel;
    /**
     * Day-only format; the chosen day is expanded into a full-day time range by appending fixed
     * times of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Last chosen day in yyyy-MM-dd form, shown in tvTime and used to build both bounds of the
     * range.
     */
    private String beginTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_group_list);
        ButterKnife.bind(this);
        shopId = getIntent().getIntExtra("shopId", 0);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        beginTime = sdf.format(new Date());
        tvTime.setText(beginTime);
        // Matches the label at index 1 of the status dialog's list, which is also the status value
        // 1 set on the model below.
        tvState.setText("进行中");
        // The listeners read the model field only when they fire, and it is assigned below before
        // any user gesture can trigger them.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            getMemberShopGroupListModel.setPageIndex(page);
            getMemberShopGroupList(getMemberShopGroupListModel);
            // The indicator closes after a fixed 2000 ms, independent of when the request
            // finishes.
            refreshLayout.finishRefresh(2000);
        });
        refreshLayout.setOnLoadmoreListener((refreshLayout) -> {
            page++;
            getMemberShopGroupListModel.setPageIndex(page);
            getMemberShopGroupList(getMemberShopGroupListModel);
            refreshLayout.finishLoadmore(2000);
        });
        page = 1;
       getMemberShopGroupListModel = new GetMemberShopGroupListModel();
       // For a day D the range sent is "D 00:00:00" to "D 23:59:59", which covers the whole day.
       getMemberShopGroupListModel.setStartTime(String.format("%s 00:00:00",beginTime));
       getMemberShopGroupListModel.setEndTime(String.format("%s 23:59:59",beginTime));
       getMemberShopGroupListModel.setGroupStatus(1);
       getMemberShopGroupListModel.setShopId(shopId);
       getMemberShopGroupListModel.setPageIndex(page);
       getMemberShopGroupListModel.setPageSize(30);
       getMemberShopGroupList(getMemberShopGroupListModel);
    }

    /**
     * Fetches one page for the current filters on the io scheduler and applies it on the main
     * thread. The page field, not the model, decides whether the result replaces or extends the
     * list, so callers set both before calling.
     */
    private void getMemberShopGroupList(GetMemberShopGroupListModel getMemberShopGroupListModel) {
        APIRetrofit.getAPIService()
                .getMemberShopGroupList("https://test.api.example/api/MemberShop/Group/GetMSGroupDetailList",
                        RXRequest.getMemberShopHeaderMap(this),getMemberShopGroupListModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopGroupListEntity>() {
                    @Override
                    public void onNext(GetMemberShopGroupListEntity getMemberShopGroupListEntity) {
                        // A non-empty page 1 creates the adapter once, or replaces its rows on
                        // later refreshes and filter changes.
                        if(getMemberShopGroupListEntity.getDatas().size()>0){
                            if(page==1){
                                if(memberShopGroupListAdapter==null){
                                    memberShopGroupListAdapter=new MemberShopGroupListAdapter(MemberShopGroupListActivity.this,getMemberShopGroupListEntity.getDatas());
                                    // Row callbacks look up the item by its position in the
                                    // adapter's current data at click time.
                                    memberShopGroupListAdapter.setOnItemClickListener(new MemberShopGroupListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            Intent intent=new Intent(MemberShopGroupListActivity.this,MemberShopGorupDetailActivity.class);
                                            intent.putExtra("group",memberShopGroupListAdapter.getData().get(pos));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onRightClick(View view, int pos, int type) {
                                            if (type==0){
                                                Intent intent=new Intent(MemberShopGroupListActivity.this,MemberShopGroupFirstActivity.class);
                                                intent.putExtra("type",2);
                                                intent.putExtra("shopId",shopId);
                                                intent.putExtra("groupId",memberShopGroupListAdapter.getData().get(pos).getGroup().getId());
                                                startActivity(intent);
                                            }else if(type==1||type==2){
                                                Intent intent=new Intent(MemberShopGroupListActivity.this,MemberShopGorupDetailActivity.class);
                                                intent.putExtra("group",memberShopGroupListAdapter.getData().get(pos));
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onLeftClick(View view, int pos, int type) {
                                            if (type==0){
                                                MemberShopCloseGroupModel memberShopCloseGroupModel=new MemberShopCloseGroupModel();
                                                memberShopCloseGroupModel.setGroupId(memberShopGroupListAdapter.getData().get(pos).getGroup().getId());
                                                memberShopCloseGroupModel.setShopId(shopId);
                                                deleteMSGroup(memberShopCloseGroupModel,pos);
                                            }else if (type==1){
                                                MemberShopCloseGroupModel memberShopCloseGroupModel=new MemberShopCloseGroupModel();
                                                memberShopCloseGroupModel.setGroupId(memberShopGroupListAdapter.getData().get(pos).getGroup().getId());
                                                memberShopCloseGroupModel.setShopId(shopId);
                                                closeMSGroup(memberShopCloseGroupModel);
                                            }

                                        }
                                    });
                                    recycleView.setAdapter(memberShopGroupListAdapter);
                                }else {
                                    memberShopGroupListAdapter.updateData(getMemberShopGroupListEntity.getDatas());
                                }
                            }else {
                                // Pages above 1 are appended to the rows already shown.
                                memberShopGroupListAdapter.addData(getMemberShopGroupListEntity.getDatas());
                            }
                        }else if (page==1&&memberShopGroupListAdapter!=null){
                            memberShopGroupListAdapter.clearData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors show the raw body text; other errors show the exception
                        // message.
                        if(e instanceof HttpException){
                            try {
                                ToastUtils.showToast(MemberShopGroupListActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }else {
                            ToastUtils.showToast(MemberShopGroupListActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the close request. Here NoContentException produces no message and no reload, while
     * deleteMSGroup treats the same exception as success.
     */
    private void closeMSGroup(MemberShopCloseGroupModel memberShopCloseGroupModel) {
        APIRetrofit.getAPIService()
                .closeMSGroup("https://test.api.example/api/MemberShop/Group/CloseMSGroup",
                        RXRequest.getMemberShopHeaderMap(this),memberShopCloseGroupModel)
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
                                // The body is read once and parsed as ErrorMessageEntity JSON. An
                                // empty body shows nothing, and a read or parse failure is only
                                // printed.
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(errorBody)) {
                                    ErrorMessageEntity error = new Gson().fromJson(errorBody, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopGroupListActivity.this, error.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                ex.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                        } else {
                            ToastUtils.showToast(MemberShopGroupListActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * pos is the adapter position at click time and is used unchanged to remove the row when the
     * response arrives.
     */
    private void deleteMSGroup(MemberShopCloseGroupModel memberShopCloseGroupModel, int pos) {
        APIRetrofit.getAPIService()
                .deleteMSGroup("https://test.api.example/api/MemberShop/Group/DeleteMSGroup",
                        RXRequest.getMemberShopHeaderMap(this),memberShopCloseGroupModel)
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
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(errorBody)) {
                                    ErrorMessageEntity error = new Gson().fromJson(errorBody, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopGroupListActivity.this, error.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                ex.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                            ToastUtils.showToast(MemberShopGroupListActivity.this,"删除成功");
                            memberShopGroupListAdapter.delDateByPosition(pos);
                        }else {
                            ToastUtils.showToast(MemberShopGroupListActivity.this, e.getMessage());
                        }

                    }
                });
    }

    @OnClick({R.id.img_break, R.id.tv_time, R.id.tv_state, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_time:
                // The picker shows only the year, month and day columns. Picking a day rebuilds
                // the range, resets to page 1 and reloads, and the status filter is kept.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime= sdf.format(date);
                        tvTime.setText(beginTime);
                        getMemberShopGroupListModel.setStartTime(String.format("%s 00:00:00",beginTime));
                        getMemberShopGroupListModel.setEndTime(String.format("%s 23:59:59",beginTime));
                        page = 1;
                        getMemberShopGroupListModel.setPageIndex(page);
                        getMemberShopGroupList(getMemberShopGroupListModel);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                //弹出时间选择器
                pvTime.show();
                break;
            case R.id.tv_state:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                List<String> asList = Arrays.asList("未开始", "进行中", "已结束");
                // The clicked index 0, 1 or 2 is sent directly as the group status, so the list
                // order must match the server's status codes. For example, picking the third entry
                // sends status 2 and keeps the current day.
                builder.setItems(asList.toArray(new CharSequence[asList.size()]), (dialogInterface, pos) -> {
                    tvState.setText(asList.get(pos));
                    page = 1;
                    getMemberShopGroupListModel.setPageIndex(page);
                    getMemberShopGroupListModel.setGroupStatus(pos);
                    getMemberShopGroupList(getMemberShopGroupListModel);
                });
                builder.show();
                break;
            case R.id.tv_create:
                // The screen opens only when isFastDoubleClick returns false for the given id.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    Intent intent=new Intent(this, MemberShopListActivity.class);
                    intent.putExtra("type",4);
                    startActivity(intent);
                }
                break;
        }
    }
}
