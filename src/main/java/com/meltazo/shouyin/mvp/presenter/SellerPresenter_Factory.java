/*
 * Dagger factory that builds SellerPresenter, reading the App from its Provider on each get.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerPresenter_Factory implements Factory<SellerPresenter> {
  private final Provider<App> appProvider;

  public SellerPresenter_Factory(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  @Override
  public SellerPresenter get() {  
    // Each call builds a new presenter; nothing is cached.
    return newInstance(appProvider.get());
  }

  public static SellerPresenter_Factory create(Provider<App> appProvider) {  
    return new SellerPresenter_Factory(appProvider);
  }

  /**
   * Builds the presenter from an App without going through a Provider.
   */
  public static SellerPresenter newInstance(App app) {
    return new SellerPresenter(app);
  }
}
