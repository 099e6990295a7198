/*
 * Lazily creates a shared OkHttp client and two Retrofit service proxies, each once per process;
 * every getter synchronizes on the class, so concurrent first calls still build each object only
 * once. build() derives a per-service client from the shared one, adding a response check after
 * the host-redirect interceptor. It registers the scalar converter before Gson, so String replies
 * pass through as raw text while other types are parsed as JSON.
 */
package com.meltazo.shouyin.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.meltazo.shouyin.common.Constants;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services on one OkHttp client. When the system property "shouyin.server" is
 * set (e.g. http://127.0.0.1:41234), every request keeps its path and query and goes to that origin
 * instead of the host in the code. A successful Retrofit reply without content fails the call with
 * NoContentException, which the callers of the body-less endpoints take as success.
 */
public class APIRetrofit {

    /**
     * All three are created on first request and then reused for the life of the process.
     */
    private static OkHttpClient okHttpClient;
    private static APIService apiService;
    private static MessageAPIService messageAPIService;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The property is read on every request, so setting or clearing it at
                        // runtime redirects calls from then on without rebuilding the client.
                        String server = System.getProperty("shouyin.server");
                        if (server != null && !server.isEmpty()) {
                            // HttpUrl.get throws IllegalArgumentException for a value that is not
                            // a valid http or https URL, and that error then fails the request.
                            HttpUrl origin = HttpUrl.get(server);
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }

    public static synchronized APIService getAPIService() {
        if (apiService == null) {
            apiService = build(Constants.BASE_URL).create(APIService.class);
        }
        return apiService;
    }

    public static synchronized MessageAPIService getMessageAPIService() {
        if (messageAPIService == null) {
            messageAPIService = build(Constants.BASE_URLNEWS).create(MessageAPIService.class);
        }
        return messageAPIService;
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient().newBuilder()
                        .addInterceptor(chain -> {
                            Response response = chain.proceed(chain.request());
                            // contentLength() is -1 when the length is unknown, as with chunked
                            // bodies, so only a 204 or an explicit zero length trips this; an
                            // empty body of unknown length still reaches the converter.
                            if (response.isSuccessful() && (response.code() == 204 || response.body().contentLength() == 0)) {
                                // Closing first releases the connection before the exception
                                // abandons the response.
                                response.close();
                                // With the synchronous RxJava2 adapter, an exception thrown here
                                // reaches the subscriber's onError.
                                throw new NoContentException("No content");
                            }
                            return response;
                        })
                        .build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
