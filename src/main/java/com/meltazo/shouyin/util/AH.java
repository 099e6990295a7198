/*
 * Static UI helpers: one reused Toast, a progress dialog the caller keeps and later dismisses, and
 * one shared non-cancelable loading dialog held in static fields. Call dialogUpload before
 * disalbeUplaod, since disalbeUplaod dismisses the stored dialog.
 */
package com.meltazo.shouyin.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class AH {

    private static AlertDialog.Builder builder;
    private static AlertDialog dialog;
    private static Toast toast;

    /**
     * 显示文本提示。
     * 复用同一个Toast，已存在时只更新文本。
     * @param pTips 要显示的提示文本
     */
    public static void showTips (String pTips){
        if (toast != null) {
            toast.setText(pTips);
        }
        else {
            // The Toast is built from CommonData.appContext, so that field must be assigned before
            // the first call.
            toast = Toast.makeText(CommonData.appContext, pTips,
                    Toast.LENGTH_SHORT);
        }
        
        toast.show();
    }

    /**
     * 显示进度框
     * @param proDlg 未使用，会被新创建的进度框替换
     * @return 已创建并显示的进度框，用于调用关闭方法
     */
    public static ProgressDialog showProgressDialog(ProgressDialog proDlg, Activity activity){

        // The argument is overwritten. The new dialog is indeterminate and can be cancelled by the
        // user.
        proDlg= ProgressDialog.show(activity, null, "正在加载", true,true);

        proDlg.show();
        return proDlg;
    }

    /**
     * 关闭进度框（需要显式调用）
     * @param proDlg 已显示的进度框
     */
    public static void hideProgressDialog(ProgressDialog proDlg){

        if (proDlg != null && proDlg.isShowing())
            proDlg.dismiss();
    }


    /**
     * 显示不可取消的加载框
     */
    public static void dialogUpload(Context context){

        // Any earlier loading dialog is closed first, so the static field never loses track of a
        // visible one.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

             builder=  new AlertDialog.Builder(context);
             builder.setMessage("正在加载")
                     .setCancelable(false)
                     .create();

        // show() builds and displays a new dialog and stores it for disalbeUplaod.
        dialog = builder.show();
    }

    public static void disalbeUplaod(){
        dialog.dismiss();
    }
}
