/*
 * Supplies PodcastPresenter instances to Dagger from four providers: the shared-preferences
 * manager and three podcast use cases. get() resolves each provider once per call and hands the
 * values to newInstance in constructor order. Every call therefore builds a new presenter from
 * whatever the providers return at that moment. create and the constructor only store the
 * providers; nothing is resolved until get().
 */
package io.melo.presenter;

import dagger.internal.Factory;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.domain.usecase.GetLatestPodcastsUseCase;
import io.domain.usecase.GetPodcastGroupsUseCase;
import io.domain.usecase.GetPodcastsListByNodeId;

import javax.inject.Provider;

public final class PodcastPresenter_Factory implements Factory<PodcastPresenter> {
  /**
   * Providers are held rather than values, which delays resolution of each dependency until get()
   * runs.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GetLatestPodcastsUseCase> getLatestPodcastsUseCaseProvider;

  private final Provider<GetPodcastGroupsUseCase> getPodcastGroupsUseCaseProvider;

  private final Provider<GetPodcastsListByNodeId> getPodcastsListByNodeIdProvider;

  public PodcastPresenter_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GetLatestPodcastsUseCase> getLatestPodcastsUseCaseProvider,
      Provider<GetPodcastGroupsUseCase> getPodcastGroupsUseCaseProvider,
      Provider<GetPodcastsListByNodeId> getPodcastsListByNodeIdProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.getLatestPodcastsUseCaseProvider = getLatestPodcastsUseCaseProvider;
    this.getPodcastGroupsUseCaseProvider = getPodcastGroupsUseCaseProvider;
    this.getPodcastsListByNodeIdProvider = getPodcastsListByNodeIdProvider;
  }

  @Override
  public PodcastPresenter get() {
    // Argument order must match the PodcastPresenter constructor: the preferences manager first,
    // then the latest, groups and node-id use cases.
    return newInstance(
        sharedPreferencesManagerProvider.get(),
        getLatestPodcastsUseCaseProvider.get(),
        getPodcastGroupsUseCaseProvider.get(),
        getPodcastsListByNodeIdProvider.get());
  }

  public static PodcastPresenter_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GetLatestPodcastsUseCase> getLatestPodcastsUseCaseProvider,
      Provider<GetPodcastGroupsUseCase> getPodcastGroupsUseCaseProvider,
      Provider<GetPodcastsListByNodeId> getPodcastsListByNodeIdProvider) {
    return new PodcastPresenter_Factory(
        sharedPreferencesManagerProvider,
        getLatestPodcastsUseCaseProvider,
        getPodcastGroupsUseCaseProvider,
        getPodcastsListByNodeIdProvider);
  }

  /**
   * Builds a presenter straight from ready values, with no provider involved, for callers that
   * already hold the dependencies.
   */
  public static PodcastPresenter newInstance(
      SharedPreferencesManager sharedPreferencesManager,
      GetLatestPodcastsUseCase getLatestPodcastsUseCase,
      GetPodcastGroupsUseCase getPodcastGroupsUseCase,
      GetPodcastsListByNodeId getPodcastsListByNodeId) {
    return new PodcastPresenter(
        sharedPreferencesManager,
        getLatestPodcastsUseCase,
        getPodcastGroupsUseCase,
        getPodcastsListByNodeId);
  }
}
