package com.meltazo.shouyin.mvp.new_utils;

import android.hardware.Camera;

/**
 * Whether the camera can be used now: it is opened and released again. Opening fails when the
 * permission is refused or another app holds the camera.
 */
public class PermissionTools {

    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
