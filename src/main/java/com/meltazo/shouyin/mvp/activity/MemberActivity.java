package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The shop's members (GetMemberList, first page); a member opens MemberInfoActivity as
 * MemberListnNewActivity's rows do.
 */
public class MemberActivity extends AppCompatActivity {

    private final List<GetMemberListEntity.DataBean> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ((TextView) findViewById(R.id.tv_title)).setText("会员");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, MemberInfoActivity.class).putExtra("dataBean", members.get(position))));
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg() + "");
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    if (entity.getData() != null) {
                        members.addAll(entity.getData());
                    }
                    for (GetMemberListEntity.DataBean member : members) {
                        rows.add(member.getName() + "    " + member.getPhone() + "    余额：" + member.getBalance());
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                    findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }
}
