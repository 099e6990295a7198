package com.meltazo.shouyin.http;

import com.meltazo.shouyin.mvp.new_entity.LaterOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.NewsNotifyEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The message and push server's calls. Every caller passes the full URL.
 */
public interface MessageAPIService {

    /** The shop's latest notified order. */
    @GET
    Observable<List<LaterOrderEntity>> getLaterOrder(@Url String url);

    /** One page of notifications; params carries the paging values. */
    @GET
    Observable<NewsNotifyEntity> getNewsList(@Url String url, @QueryMap Map<String, String> params);

    /** Registers the user's push type; the reply is only logged. */
    @POST
    Observable<String> updateJPush(@Url String url);
}
