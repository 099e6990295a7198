/*
 * Dagger factory that builds a JieSuanCenterPresenter from the App given by an App provider. get
 * reads the provider on each call and passes the result to newInstance, so each call returns a new
 * presenter. create only wraps the provider.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JieSuanCenterPresenter_Factory   implements Factory<JieSuanCenterPresenter> {
  private final Provider<App> appProvider;

  public JieSuanCenterPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public JieSuanCenterPresenter get() {
    return newInstance(appProvider.get());
  }

  public static JieSuanCenterPresenter_Factory create(Provider<App> appProvider) {
    return new JieSuanCenterPresenter_Factory(appProvider);
  }

  public static JieSuanCenterPresenter newInstance(App app) {
    return new JieSuanCenterPresenter(app);
  }
}
