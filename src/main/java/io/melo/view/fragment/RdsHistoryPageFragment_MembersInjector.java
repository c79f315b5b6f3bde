/*
 * Dagger injector that sets the fragment's rdsPresenter field from a provider;
 * setupFragmentComponent triggers it through the fragment component.
 */
package io.melo.view.fragment;

import dagger.MembersInjector;

import io.melo.presenter.RdsPresenter;

import javax.inject.Provider;

public final class RdsHistoryPageFragment_MembersInjector implements MembersInjector<RdsHistoryPageFragment> {
  private final Provider<RdsPresenter> rdsPresenterProvider;

  public RdsHistoryPageFragment_MembersInjector(Provider<RdsPresenter> rdsPresenterProvider) {
    this.rdsPresenterProvider = rdsPresenterProvider;
  }

  public static MembersInjector<RdsHistoryPageFragment> create(
      Provider<RdsPresenter> rdsPresenterProvider) {
    return new RdsHistoryPageFragment_MembersInjector(rdsPresenterProvider);
  }

  @Override
  public void injectMembers(RdsHistoryPageFragment instance) {
    // Takes a value from the provider on each injection; whether it is a new instance depends on
    // the provider's scope.
    injectRdsPresenter(instance, rdsPresenterProvider.get());
  }

  public static void injectRdsPresenter(RdsHistoryPageFragment instance,
      RdsPresenter rdsPresenter) {
    // Assigns the field directly, which needs rdsPresenter to stay non-private.
    instance.rdsPresenter = rdsPresenter;
  }
}
