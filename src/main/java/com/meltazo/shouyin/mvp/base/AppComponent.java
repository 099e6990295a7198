package com.meltazo.shouyin.mvp.base;

import com.meltazo.shouyin.http.APIService;
import com.meltazo.shouyin.http.APIRetrofit;

/**
 * What presenters reach through getAppComponent(): the API service.
 */
public class AppComponent {

    public APIService getAPIService() {
        return APIRetrofit.getAPIService();
    }
}
