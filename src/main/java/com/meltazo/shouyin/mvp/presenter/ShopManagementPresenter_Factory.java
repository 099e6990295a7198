/*
 * Dagger factory that builds ShopManagementPresenter, reading the App from its Provider each time
 * get is called.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopManagementPresenter_Factory implements Factory<ShopManagementPresenter> {
  private final Provider<App> appProvider;

  public ShopManagementPresenter_Factory(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  @Override
  public ShopManagementPresenter get() {  
    // Each call builds a new presenter; nothing is cached.
    return newInstance(appProvider.get());
  }

  public static ShopManagementPresenter_Factory create(Provider<App> appProvider) {  
    return new ShopManagementPresenter_Factory(appProvider);
  }

  /**
   * Builds the presenter from an App without going through a Provider.
   */
  public static ShopManagementPresenter newInstance(App app) {
    return new ShopManagementPresenter(app);
  }
}
