/*
 * Loads KaQuanXiangQingEntity detail and hands the reply straight to the HeXiaoAllFregmenet given
 * to the constructor. The reply goes to that fragment's onHexiaoAllFragView, not through
 * getView(), so delivery does not depend on an attached view. The request always asks for page 1,
 * runs on the io scheduler and answers on the main thread. Failures get a fixed toast per
 * exception type through the application context.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.fragment.HeXiaoAllFregmenet;
import com.meltazo.shouyin.mvp.view.HexiaoAllFragView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

public class HexiaoAllfragPresenter extends BasePresenter<HexiaoAllFragView> {
    /**
     * Receives every reply that arrives. It is set once in the constructor and must not be null
     * when a reply comes in.
     */
    private HeXiaoAllFregmenet heXiaoAllFregmenet;
    public HexiaoAllfragPresenter(App app, HeXiaoAllFregmenet heXiaoAllFregmenet) {
        super(app);
        this.heXiaoAllFregmenet  = heXiaoAllFregmenet;
    }


    public void getHexiaoAllfragPresenter(Context context, String kaid) {
        HashMap<String, String> maps = new HashMap<>();
        // The map holds only page "1", so every call asks for the first page.
        maps.put("page", "1");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(maps,
                context)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KaQuanXiangQingEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                // The reply reaches the fragment with no null, success or attached check before
                // it.
                heXiaoAllFregmenet.onHexiaoAllFragView(kaQuanXiangQingEntity);
            }

            @Override
            public void onError(Throwable e) {
                // Timeouts, connection failures and all other errors each show a different fixed
                // toast. Only the last case also logs the message.
                if (e instanceof SocketTimeoutException) {
                    Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                } else if (e instanceof ConnectException) {
                    Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("onError:", "error:" + e.getMessage());
                    Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
