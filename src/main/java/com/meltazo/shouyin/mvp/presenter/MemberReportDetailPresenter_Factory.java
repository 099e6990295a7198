/*
 * Dagger factory that builds a MemberReportDetailPresenter from the App given by an App provider.
 * get reads the provider on each call and passes the App to newInstance, so each call returns a
 * new presenter. create only wraps the provider.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberReportDetailPresenter_Factory   implements Factory<MemberReportDetailPresenter> {
  private final Provider<App> appProvider;

  public MemberReportDetailPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MemberReportDetailPresenter get() {
    return newInstance(appProvider.get());
  }

  public static MemberReportDetailPresenter_Factory create(Provider<App> appProvider) {
    return new MemberReportDetailPresenter_Factory(appProvider);
  }

  public static MemberReportDetailPresenter newInstance(App app) {
    return new MemberReportDetailPresenter(app);
  }
}
