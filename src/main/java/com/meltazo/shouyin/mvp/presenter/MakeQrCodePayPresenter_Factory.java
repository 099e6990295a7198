/*
 * Dagger factory that builds a MakeQrCodePayPresenter from the App given by an App provider. get
 * reads the provider on each call and hands the App to newInstance, so each call returns a new
 * presenter. create only wraps the provider.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeQrCodePayPresenter_Factory   implements Factory<MakeQrCodePayPresenter> {
  private final Provider<App> appProvider;

  public MakeQrCodePayPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MakeQrCodePayPresenter get() {
    return newInstance(appProvider.get());
  }

  public static MakeQrCodePayPresenter_Factory create(Provider<App> appProvider) {
    return new MakeQrCodePayPresenter_Factory(appProvider);
  }

  public static MakeQrCodePayPresenter newInstance(App app) {
    return new MakeQrCodePayPresenter(app);
  }
}
