/*
 * Dagger factory for ChannelPresenter that holds providers for the main-channel and radio-channels
 * use cases.
 */
package io.melo.presenter;

import dagger.internal.Factory;

import io.domain.usecase.GetMainChannelUseCase;
import io.domain.usecase.GetRadioChannelsUseCase;

import javax.inject.Provider;

public final class ChannelPresenter_Factory implements Factory<ChannelPresenter> {
  private final Provider<GetMainChannelUseCase> getMainChannelUseCaseProvider;

  private final Provider<GetRadioChannelsUseCase> getRadioChannelsUseCaseProvider;

  public ChannelPresenter_Factory(
      Provider<GetMainChannelUseCase> getMainChannelUseCaseProvider,
      Provider<GetRadioChannelsUseCase> getRadioChannelsUseCaseProvider) {
    this.getMainChannelUseCaseProvider = getMainChannelUseCaseProvider;
    this.getRadioChannelsUseCaseProvider = getRadioChannelsUseCaseProvider;
  }

  @Override
  public ChannelPresenter get() {
    // Each call takes a fresh instance from both providers and builds a new presenter through
    // newInstance, which create and generated code can also use directly.
    return newInstance(getMainChannelUseCaseProvider.get(), getRadioChannelsUseCaseProvider.get());
  }

  public static ChannelPresenter_Factory create(
      Provider<GetMainChannelUseCase> getMainChannelUseCaseProvider,
      Provider<GetRadioChannelsUseCase> getRadioChannelsUseCaseProvider) {
    return new ChannelPresenter_Factory(getMainChannelUseCaseProvider, getRadioChannelsUseCaseProvider);
  }

  public static ChannelPresenter newInstance(GetMainChannelUseCase getMainChannelUseCase,
      GetRadioChannelsUseCase getRadioChannelsUseCase) {
    return new ChannelPresenter(getMainChannelUseCase, getRadioChannelsUseCase);
  }
}
