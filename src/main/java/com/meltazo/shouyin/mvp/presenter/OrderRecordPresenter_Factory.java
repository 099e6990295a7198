/*
 * Dagger factory that builds OrderRecordPresenter, reading the App from its Provider on each get.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRecordPresenter_Factory implements Factory<OrderRecordPresenter> {
  private final Provider<App> appProvider;

  public OrderRecordPresenter_Factory(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  @Override
  public OrderRecordPresenter get() {  
    // Each call builds a new presenter; nothing is cached.
    return newInstance(appProvider.get());
  }

  public static OrderRecordPresenter_Factory create(Provider<App> appProvider) {  
    return new OrderRecordPresenter_Factory(appProvider);
  }

  /**
   * Builds the presenter from an App without going through a Provider.
   */
  public static OrderRecordPresenter newInstance(App app) {
    return new OrderRecordPresenter(app);
  }
}
