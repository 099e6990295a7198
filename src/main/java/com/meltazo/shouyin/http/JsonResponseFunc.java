/*
 * RxJava 1 Func1 that hands its argument back unchanged, null included.
 */
package com.meltazo.shouyin.http;

import rx.functions.Func1;

public class JsonResponseFunc<T> implements Func1<T, T> {
    @Override
    public T call(T jsonResponse) {
        return jsonResponse == null ?  null : jsonResponse;
    }
}
