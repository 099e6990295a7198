package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ActivityModifyEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 红包大派送: creates a red-packet activity (/hongbao/addhongbao/): the number of packets of the given
 * amount handed out within the dates. AcSettingFragment opens it with tag 2 (create).
 */
public class RedPackageActivity extends ActivityCreateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_ac_title)).setText("新建红包");
        ((EditText) findViewById(R.id.et_ac_name)).setHint("红包名称");
        ((EditText) findViewById(R.id.et_ac_recharge)).setHint("红包金额");
        ((EditText) findViewById(R.id.et_ac_send)).setHint("红包个数");
        ((TextView) findViewById(R.id.bt_ac_save)).setText("发放红包");
    }

    @Override
    Observable<ActivityModifyEntity> post(HashMap<String, String> map, String first, String second) {
        map.put("money", first);
        map.put("count", second);
        return APIRetrofit.getAPIService().addhongbao(RXRequest.getParams(map, this));
    }
}
