package com.meltazo.shouyin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.news.activity.ClassifyOneActivity;

/**
 * Asks which service's category the product goes into (配送到家 or 扫码点餐) and opens that
 * category list for choosing, for the shop of the calling screen, as its own category fields do.
 */
public class CategoryTypeSelectDialog extends Dialog {

    public CategoryTypeSelectDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_category_type_select);
        findViewById(R.id.tv_waisong).setOnClickListener(v -> choose(context, 1));
        findViewById(R.id.tv_diancan).setOnClickListener(v -> choose(context, 2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void choose(Context context, int serviceType) {
        dismiss();
        Intent intent = new Intent(context, ClassifyOneActivity.class);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("shopId", ((Activity) context).getIntent().getStringExtra("shopId"));
        intent.putExtra("operationType", 1);
        context.startActivity(intent);
    }
}
