package com.meltazo.shouyin.util;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

/**
 * Runtime permission requests through AndPermission. The caller's PermissionsState hears whether
 * the groups were granted or refused.
 */
public class JarvisPermissionsUtil {

    public interface PermissionsState {
        void setApprovalPermissions();

        void setRejectedPermissions();
    }

    public static void setRequestPermission(Context context, PermissionsState state, String[]... groups) {
        AndPermission.with(context)
                .runtime()
                .permission(groups)
                .onGranted(permissions -> state.setApprovalPermissions())
                .onDenied(permissions -> state.setRejectedPermissions())
                .start();
    }

    /**
     * Asks the user to allow the app's notifications (new-order and payment notices); a refusal
     * is told with a toast on toastContext.
     */
    public static void setNotificationPermissions(Context context, Context toastContext) {
        AndPermission.with(context)
                .notification()
                .permission()
                .onGranted(data -> {
                })
                .onDenied(data -> ToastUtils.showToast(toastContext, "未开启通知权限，将收不到收款通知"))
                .start();
    }
}
