/*
 * Supplies SchedulePresenter instances to Dagger. get() resolves a GetScheduleUseCase from the
 * stored provider each time and passes it to newInstance, so each call yields a separate presenter
 * with its own timer. create and the constructor only keep the provider.
 */
package io.melo.presenter;

import dagger.internal.Factory;

import io.domain.usecase.GetScheduleUseCase;

import javax.inject.Provider;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  public SchedulePresenter_Factory(Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
  }

  @Override
  public SchedulePresenter get() {
    return newInstance(getScheduleUseCaseProvider.get());
  }

  public static SchedulePresenter_Factory create(
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    return new SchedulePresenter_Factory(getScheduleUseCaseProvider);
  }

  public static SchedulePresenter newInstance(GetScheduleUseCase getScheduleUseCase) {
    return new SchedulePresenter(getScheduleUseCase);
  }
}
