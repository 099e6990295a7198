package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.SystemUtils;
import com.meltazo.shouyin.util.ToastUtils;

/**
 * Shows the merchant's GUID poster image it is given, and saves it to the gallery on request (the
 * caller asks for the storage permission before showing it).
 */
public class ActivePosterDialog extends Dialog {

    public ActivePosterDialog(Context context, String imgUrl, int type) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_active_poster);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivPoster = findViewById(R.id.iv_poster);
        Glide.with(context).asBitmap().load(imgUrl).into(ivPoster);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            boolean saved = ivPoster.getDrawable() instanceof BitmapDrawable
                    && SystemUtils.saveImageToGallery(context, ((BitmapDrawable) ivPoster.getDrawable()).getBitmap());
            ToastUtils.showToast(context, context.getString(saved ? R.string.toast_keep_success : R.string.toast_keep_fail));
        });
    }
}
