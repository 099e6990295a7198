/*
 * Dagger factory that builds an OrderGetPosReportDetailPresenter from the App given by an App
 * provider. get reads the provider on each call and passes the App to newInstance, so each call
 * returns a new presenter. create only wraps the provider.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderGetPosReportDetailPresenter_Factory   implements Factory<OrderGetPosReportDetailPresenter> {
  private final Provider<App> appProvider;

  public OrderGetPosReportDetailPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OrderGetPosReportDetailPresenter get() {
    return newInstance(appProvider.get());
  }

  public static OrderGetPosReportDetailPresenter_Factory create(Provider<App> appProvider) {
    return new OrderGetPosReportDetailPresenter_Factory(appProvider);
  }

  public static OrderGetPosReportDetailPresenter newInstance(App app) {
    return new OrderGetPosReportDetailPresenter(app);
  }
}
