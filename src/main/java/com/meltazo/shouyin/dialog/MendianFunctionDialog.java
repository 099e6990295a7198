package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches the quick-buy service being managed. Only the services the shop has opened are offered:
 * 自助购物 (type "0"), 配送到家 ("1") and 扫码点餐 ("2"). The choice goes out as a "FUNCTION"
 * event carrying the type.
 */
public class MendianFunctionDialog extends Dialog {

    public MendianFunctionDialog(Context context, boolean gouWu, boolean dianCan, boolean peiSong) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_mendian_function);
        setup(R.id.tv_gouwu, gouWu, "0");
        setup(R.id.tv_peisong, peiSong, "1");
        setup(R.id.tv_diancan, dianCan, "2");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void setup(int id, boolean open, String type) {
        View view = findViewById(id);
        view.setVisibility(open ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            MessageEvent event = new MessageEvent("FUNCTION");
            event.setType(type);
            EventBus.getDefault().post(event);
            dismiss();
        });
    }
}
