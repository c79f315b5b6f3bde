/*
 * Supplies RdsPresenter instances to Dagger, always through the constructor that takes
 * GetRdsUseCase. get() resolves the use case from the stored provider on each call, so each call
 * returns a new presenter with its own timer field.
 */
package io.melo.presenter;

import dagger.internal.Factory;

import io.domain.usecase.GetRdsUseCase;

import javax.inject.Provider;

public final class RdsPresenter_Factory implements Factory<RdsPresenter> {
  private final Provider<GetRdsUseCase> getRdsUseCaseProvider;

  public RdsPresenter_Factory(Provider<GetRdsUseCase> getRdsUseCaseProvider) {
    this.getRdsUseCaseProvider = getRdsUseCaseProvider;
  }

  @Override
  public RdsPresenter get() {
    return newInstance(getRdsUseCaseProvider.get());
  }

  public static RdsPresenter_Factory create(Provider<GetRdsUseCase> getRdsUseCaseProvider) {
    return new RdsPresenter_Factory(getRdsUseCaseProvider);
  }

  public static RdsPresenter newInstance(GetRdsUseCase getRdsUseCase) {
    return new RdsPresenter(getRdsUseCase);
  }
}
