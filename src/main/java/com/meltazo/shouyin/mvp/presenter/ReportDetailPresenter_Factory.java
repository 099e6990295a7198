/*
 * Dagger factory that builds ReportDetailPresenter, reading the App from its Provider each time
 * get is called.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailPresenter_Factory implements Factory<ReportDetailPresenter> {
  private final Provider<App> appProvider;

  public ReportDetailPresenter_Factory(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  @Override
  public ReportDetailPresenter get() {  
    // Each call builds a new presenter; nothing is cached.
    return newInstance(appProvider.get());
  }

  public static ReportDetailPresenter_Factory create(Provider<App> appProvider) {  
    return new ReportDetailPresenter_Factory(appProvider);
  }

  /**
   * Builds the presenter from an App without going through a Provider.
   */
  public static ReportDetailPresenter newInstance(App app) {
    return new ReportDetailPresenter(app);
  }
}
