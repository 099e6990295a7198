/*
 * Builds GroupingPresenter instances from a Provider of App. get draws an App from the provider
 * and constructs a new presenter on every call, so nothing is cached. create wraps a provider in a
 * factory, and newInstance constructs directly from a given App.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupingPresenter_Factory implements Factory<GroupingPresenter> {
  private final Provider<App> appProvider;

  public GroupingPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GroupingPresenter get() {
    return newInstance(appProvider.get());
  }

  public static GroupingPresenter_Factory create(Provider<App> appProvider) {
    return new GroupingPresenter_Factory(appProvider);
  }

  public static GroupingPresenter newInstance(App app) {
    return new GroupingPresenter(app);
  }
}
