/*
 * Shows a note-entry dialog 80% of the screen wide, with a text field, a title, and confirm and
 * close buttons whose click listeners the caller supplies. The listeners and any existing note are
 * applied in onCreate, so they must be set before the dialog is first shown. The caller reads the
 * typed text back through getEditContent.
 */
package com.meltazo.shouyin.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltazo.shouyin.R;

public class SetMarkDialog extends Dialog {

    Activity context;
    public static final String TAG = "BeiZhuDialog";
    private Button congzhi;
    private EditText add_content;
    private ImageView cancle;
    private String beizhu = "";
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancleClickListener;
    private TextView tv_beizhu_title;

    public void setCancleClickListener(View.OnClickListener cancleClickListener) {
        this.cancleClickListener = cancleClickListener;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
    }

    public SetMarkDialog(Activity pcontext) {
        super(pcontext);
        this.context = pcontext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beizhu_dialog);
        Window window = getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The width is a fraction of the activity's default display width; the height is left to
        // the layout.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        add_content = findViewById(R.id.add_content);
        congzhi = findViewById(R.id.btn_congzhi);
        cancle = findViewById(R.id.btn_cancle);
        tv_beizhu_title = findViewById(R.id.tv_beizhu_title);

        // With no note, the title reads plainly. Otherwise the note is prefilled and the title
        // marks it as already noted.
        if (TextUtils.isEmpty(beizhu)) {
            tv_beizhu_title.setText("备注");
        } else {
            add_content.setText(beizhu);
            tv_beizhu_title.setText("已备注");
        }

        // A button without a supplied listener gets no click handler. The dialog is then closed
        // only by the back key, which is enabled below.
        if (this.cancleClickListener != null) {
            cancle.setOnClickListener(cancleClickListener);
        }

        if (this.confirmClickListener != null) {
            congzhi.setOnClickListener(confirmClickListener);
        }
        this.setCancelable(true);

    }

    /**
     * add_content is assigned in onCreate, so setContent and getEditContent work only after the
     * dialog has been shown.
     */
    public void setContent(String ContentText) {
        add_content.setText(ContentText);
    }

    public String getEditContent() {
        return add_content.getText().toString() + "";
    }


}
