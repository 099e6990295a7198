/*
 * Dagger factory that builds a MemberRechargeChangeSetPresenter from the App given by an App
 * provider. get reads the provider on each call and passes the App to newInstance, so each call
 * returns a new presenter. create only wraps the provider.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargeChangeSetPresenter_Factory   implements Factory<MemberRechargeChangeSetPresenter> {
  private final Provider<App> appProvider;

  public MemberRechargeChangeSetPresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MemberRechargeChangeSetPresenter get() {
    return newInstance(appProvider.get());
  }

  public static MemberRechargeChangeSetPresenter_Factory create(Provider<App> appProvider) {
    return new MemberRechargeChangeSetPresenter_Factory(appProvider);
  }

  public static MemberRechargeChangeSetPresenter newInstance(App app) {
    return new MemberRechargeChangeSetPresenter(app);
  }
}
