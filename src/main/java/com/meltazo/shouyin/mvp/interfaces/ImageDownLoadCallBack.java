package com.meltazo.shouyin.mvp.interfaces;

import java.io.File;

/**
 * The result of a DownLoadImageService download.
 */
public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
