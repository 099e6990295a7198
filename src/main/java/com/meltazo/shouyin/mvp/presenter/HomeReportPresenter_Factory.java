/*
 * Builds HomeReportPresenter instances from a Provider of App. get draws an App and constructs a
 * new presenter on every call, create wraps a provider in a factory, and newInstance constructs
 * directly from a given App.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeReportPresenter_Factory implements Factory<HomeReportPresenter> {
  private final Provider<App> appProvider;

  public HomeReportPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public HomeReportPresenter get() {
    return newInstance(appProvider.get());
  }

  public static HomeReportPresenter_Factory create(Provider<App> appProvider) {
    return new HomeReportPresenter_Factory(appProvider);
  }

  public static HomeReportPresenter newInstance(App app) {
    return new HomeReportPresenter(app);
  }
}
