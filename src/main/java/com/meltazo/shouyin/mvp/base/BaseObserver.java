package com.meltazo.shouyin.mvp.base;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each reply to onResponse and shows a failed request as a toast.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private final Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    public abstract void onResponse(T response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
