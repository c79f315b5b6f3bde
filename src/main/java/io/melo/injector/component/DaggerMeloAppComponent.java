/*
 * Builds the app-wide object graph. The builder collects the modules, and the constructor wires
 * six memoized providers for the context, preferences, picture and font presenters, Retrofit and
 * the API manager. The plus methods then open child components on top of these. The activity child
 * adds memoized use-case providers over the shared API manager, builds presenters fresh on each
 * request and sets them into activities; its fragment child reuses those same providers for
 * fragments. The service child returns the service untouched.
 */
package io.melo.injector.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.domain.api.ApiManager;
import io.domain.usecase.GetLatestPodcastsUseCase;
import io.domain.usecase.GetMainChannelUseCase;
import io.domain.usecase.GetPodcastGroupsUseCase;
import io.domain.usecase.GetPodcastsListByNodeId;
import io.domain.usecase.GetRadioChannelsUseCase;
import io.domain.usecase.GetRdsUseCase;
import io.domain.usecase.GetScheduleUseCase;
import io.melo.injector.component.perActivityController.ActivityControllerComponent;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.component.perServiceController.ServiceControllerComponent;
import io.melo.injector.module.perActivityController.ActControllerModule;
import io.melo.injector.module.perActivityController.ActControllerModule_ProvideChannelsUseCaseFactory;
import io.melo.injector.module.perActivityController.ActControllerModule_ProvideGetPodcastGroupsUseCaseFactory;
import io.melo.injector.module.perActivityController.ActControllerModule_ProvideGetPodcastsListByNodeIdFactory;
import io.melo.injector.module.perActivityController.ActControllerModule_ProvideGetScheduleUseCaseFactory;
import io.melo.injector.module.perActivityController.ActControllerModule_ProvideLatestPodcastsUseCaseFactory;
import io.melo.injector.module.perActivityController.ActControllerModule_ProvideMainChannelUseCaseFactory;
import io.melo.injector.module.perApp.AppModule;
import io.melo.injector.module.perApp.AppModule_ProvideContextFactory;
import io.melo.injector.module.perApp.FirebaseAnalyticsModule;
import io.melo.injector.module.perApp.NetworkModule;
import io.melo.injector.module.perApp.NetworkModule_ProvideApiManagerFactory;
import io.melo.injector.module.perApp.NetworkModule_ProvideFontPresenterFactory;
import io.melo.injector.module.perApp.NetworkModule_ProvideGlidePresenterFactory;
import io.melo.injector.module.perApp.NetworkModule_ProvideRetrofitFactory;
import io.melo.injector.module.perApp.StorageModule;
import io.melo.injector.module.perApp.StorageModule_ProvideSharedPreferencesManagerFactory;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.injector.module.perServiceController.ServiceControllerModule;
import io.melo.presenter.AdsPresenter;
import io.melo.presenter.AdsPresenter_Factory;
import io.melo.presenter.ChannelPresenter;
import io.melo.presenter.ChannelPresenter_Factory;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;
import io.melo.presenter.PodcastPresenter;
import io.melo.presenter.PushServicePresenter;
import io.melo.presenter.PushServicePresenter_Factory;
import io.melo.presenter.RdsPresenter;
import io.melo.presenter.SchedulePresenter;
import io.melo.view.activity.MeloActivity;
import io.melo.view.activity.MeloActivity_MembersInjector;
import io.melo.view.activity.OnboardingActivity;
import io.melo.view.activity.OnboardingActivity_MembersInjector;
import io.melo.view.activity.PlayerActivity;
import io.melo.view.activity.PlayerActivity_MembersInjector;
import io.melo.view.activity.SplashActivty;
import io.melo.view.activity.SplashActivty_MembersInjector;
import io.melo.view.fragment.ChannelsFragment;
import io.melo.view.fragment.ChannelsFragment_MembersInjector;
import io.melo.view.fragment.ChooseCityFragment;
import io.melo.view.fragment.ChooseCityFragment_MembersInjector;
import io.melo.view.fragment.ContactFragment;
import io.melo.view.fragment.ContactFragment_MembersInjector;
import io.melo.view.fragment.GdprConsentFragment;
import io.melo.view.fragment.GdprConsentFragment_MembersInjector;
import io.melo.view.fragment.OnboardingPageFragment;
import io.melo.view.fragment.PodcastGroupFragment;
import io.melo.view.fragment.PodcastGroupFragment_MembersInjector;
import io.melo.view.fragment.RdsHistoryPageFragment;
import io.melo.view.fragment.RdsHistoryPageFragment_MembersInjector;
import io.melo.view.service.stream.StreamService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMeloAppComponent implements MeloAppComponent {
  /**
   * Each of these six fields holds a DoubleCheck-wrapped provider, so the first get() runs the
   * module method and every later get() on the same component returns that one instance; the child
   * components read these fields directly.
   */
  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PicturePresenter> provideGlidePresenterProvider;

  private Provider<FontPresenter> provideFontPresenterProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already checked or defaulted
   * every module passed in here.
   */
  private DaggerMeloAppComponent(
      AppModule appModule,
      NetworkModule networkModule,
      StorageModule storageModule) {
    initialize(appModule, networkModule, storageModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppModule appModule,
      final NetworkModule networkModule,
      final StorageModule storageModule) {

    // Context is wired first because the preferences, picture and font providers below take it as
    // a dependency; using the field while still null would hand null into their factories.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    this.provideSharedPreferencesManagerProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSharedPreferencesManagerFactory.create(
                storageModule, provideContextProvider));
    this.provideGlidePresenterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGlidePresenterFactory.create(
                networkModule, provideContextProvider));
    this.provideFontPresenterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFontPresenterFactory.create(
                networkModule, provideContextProvider));
    // Retrofit takes the preferences provider and the API manager takes Retrofit, so the order
    // preferences, Retrofit, API manager must hold. Nothing is constructed yet: each object is
    // created on its first get().
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                networkModule, provideSharedPreferencesManagerProvider));
    this.provideApiManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiManagerFactory.create(networkModule, provideRetrofitProvider));
  }

  /**
   * A null module fails fast with a NullPointerException. Each call returns a new child with its
   * own cached use cases, e.g. two calls give two GetScheduleUseCase instances that both wrap the
   * one shared ApiManager.
   */
  @Override
  public ActivityControllerComponent plus(ActControllerModule actControllerModule) {
    Preconditions.checkNotNull(actControllerModule);
    return new ActivityControllerComponentImpl(actControllerModule);
  }

  @Override
  public ServiceControllerComponent plus(ServiceControllerModule serviceControllerModule) {
    // Same null check as above; the returned service child keeps no state of its own.
    Preconditions.checkNotNull(serviceControllerModule);
    return new ServiceControllerComponentImpl(serviceControllerModule);
  }

  /**
   * Setters reject null and may be called in any order or more than once, with the last value
   * kept.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private StorageModule storageModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModule) {
      // The argument is null-checked and then dropped, so passing it has no effect on the graph.
      Preconditions.checkNotNull(firebaseAnalyticsModule);
      return this;
    }

    public MeloAppComponent build() {
      // AppModule is mandatory, and build() throws IllegalStateException without it, while the
      // network and storage modules fall back to default-constructed instances when unset.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new DaggerMeloAppComponent(appModule, networkModule, storageModule);
    }
  }

  /**
   * Non-static inner class so it can read the parent's providers. There is one instance per
   * plus(ActControllerModule) call, and its cached use cases live as long as that instance.
   */
  private final class ActivityControllerComponentImpl implements ActivityControllerComponent {
    private Provider<GetScheduleUseCase> provideGetScheduleUseCaseProvider;

    private Provider<GetMainChannelUseCase> provideMainChannelUseCaseProvider;

    private Provider<GetRadioChannelsUseCase> provideChannelsUseCaseProvider;

    private Provider<GetLatestPodcastsUseCase> provideLatestPodcastsUseCaseProvider;

    private Provider<GetPodcastGroupsUseCase> provideGetPodcastGroupsUseCaseProvider;

    private Provider<GetPodcastsListByNodeId> provideGetPodcastsListByNodeIdProvider;

    private ActivityControllerComponentImpl(ActControllerModule actControllerModule) {

      initialize(actControllerModule);
    }

    /**
     * Presenter getters build a new presenter on every call but pass in cached dependencies, so
     * MeloActivity and a PodcastGroupFragment injected from this component hold two
     * PodcastPresenter objects that share the same use cases and preferences manager.
     */
    private SchedulePresenter getSchedulePresenter() {
      return new SchedulePresenter(provideGetScheduleUseCaseProvider.get());
    }

    private ChannelPresenter getChannelPresenter() {
      return ChannelPresenter_Factory.newInstance(
          provideMainChannelUseCaseProvider.get(), provideChannelsUseCaseProvider.get());
    }

    private PodcastPresenter getPodcastPresenter() {
      return new PodcastPresenter(
          provideSharedPreferencesManagerProvider.get(),
          provideLatestPodcastsUseCaseProvider.get(),
          provideGetPodcastGroupsUseCaseProvider.get(),
          provideGetPodcastsListByNodeIdProvider.get());
    }

    /**
     * The two factories take the same dependencies in opposite order: AdsPresenter gets
     * preferences then context, PushServicePresenter gets context then preferences.
     */
    private AdsPresenter getAdsPresenter() {
      return AdsPresenter_Factory.newInstance(
          provideSharedPreferencesManagerProvider.get(), provideContextProvider.get());
    }

    private PushServicePresenter getPushServicePresenter() {
      return PushServicePresenter_Factory.newInstance(
          provideContextProvider.get(), provideSharedPreferencesManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActControllerModule actControllerModule) {

      // Every use case is built from the module plus the parent's ApiManager provider, which the
      // parent constructor has already set before plus can be reached.
      this.provideGetScheduleUseCaseProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideGetScheduleUseCaseFactory.create(
                      actControllerModule, DaggerMeloAppComponent.this.provideApiManagerProvider)
                  );
      this.provideMainChannelUseCaseProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideMainChannelUseCaseFactory.create(
                      actControllerModule, DaggerMeloAppComponent.this.provideApiManagerProvider)
                  );
      this.provideChannelsUseCaseProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideChannelsUseCaseFactory.create(
                      actControllerModule, DaggerMeloAppComponent.this.provideApiManagerProvider)
                  );
      this.provideLatestPodcastsUseCaseProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideLatestPodcastsUseCaseFactory.create(
                      actControllerModule, DaggerMeloAppComponent.this.provideApiManagerProvider)
                  );
      this.provideGetPodcastGroupsUseCaseProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideGetPodcastGroupsUseCaseFactory.create(
                      actControllerModule, DaggerMeloAppComponent.this.provideApiManagerProvider)
                  );
      this.provideGetPodcastsListByNodeIdProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideGetPodcastsListByNodeIdFactory.create(
                      actControllerModule, DaggerMeloAppComponent.this.provideApiManagerProvider)
                  );
    }

    /**
     * Each inject overload sets the target's members and returns the same instance it was given.
     */
    @Override
    public SplashActivty inject(SplashActivty activty) {
      return injectSplashActivty(activty);
    }

    @Override
    public MeloActivity inject(MeloActivity activity) {
      return injectMeloActivity(activity);
    }

    @Override
    public PlayerActivity inject(PlayerActivity activity) {
      return injectPlayerActivity(activity);
    }

    @Override
    public OnboardingActivity inject(OnboardingActivity activity) {
      return injectOnboardingActivity(activity);
    }

    @Override
    public FragmentControllerComponent plus(FragControllerModule fragControllerModule) {
      Preconditions.checkNotNull(fragControllerModule);
      return new FragmentControllerComponentImpl(fragControllerModule);
    }

    /**
     * Unlike the other use cases, GetRdsUseCase is not cached, so each RdsPresenter request also
     * constructs a fresh use case around the shared ApiManager.
     */
    private RdsPresenter getRdsPresenter() {
      return new RdsPresenter(getGetRdsUseCase());
    }

    private GetRdsUseCase getGetRdsUseCase() {
      return new GetRdsUseCase(provideApiManagerProvider.get());
    }

    /**
     * SplashActivty receives only the app-wide preferences manager.
     */
    private SplashActivty injectSplashActivty(SplashActivty instance) {
      SplashActivty_MembersInjector.injectSharedPreferencesManager(
          instance, provideSharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Eight members are set in turn. The picture presenter, font presenter and preferences manager
     * are app-wide singletons, while the schedule, channel, podcast, ads and push presenters are
     * new objects made for this activity.
     */
    private MeloActivity injectMeloActivity(MeloActivity instance) {
      MeloActivity_MembersInjector.injectPicturePresenter(
          instance, provideGlidePresenterProvider.get());
      MeloActivity_MembersInjector.injectFontPresenter(
          instance, provideFontPresenterProvider.get());
      MeloActivity_MembersInjector.injectSchedulePresenter(instance, getSchedulePresenter());
      MeloActivity_MembersInjector.injectChannelPresenter(instance, getChannelPresenter());
      MeloActivity_MembersInjector.injectPodcastPresenter(instance, getPodcastPresenter());
      MeloActivity_MembersInjector.injectSharedPreferencesManager(
          instance, provideSharedPreferencesManagerProvider.get());
      MeloActivity_MembersInjector.injectAdsPresenter(instance, getAdsPresenter());
      MeloActivity_MembersInjector.injectPushServicePresenter(
          instance, getPushServicePresenter());
      return instance;
    }

    /**
     * PlayerActivity gets its own RdsPresenter, with its own GetRdsUseCase, and a new
     * PodcastPresenter distinct from any set in MeloActivity.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectFontPresenter(
          instance, provideFontPresenterProvider.get());
      PlayerActivity_MembersInjector.injectPicturePresenter(
          instance, provideGlidePresenterProvider.get());
      PlayerActivity_MembersInjector.injectRdsPresenter(instance, getRdsPresenter());
      PlayerActivity_MembersInjector.injectPodcastPresenter(instance, getPodcastPresenter());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectFontPresenter(
          instance, provideFontPresenterProvider.get());
      OnboardingActivity_MembersInjector.injectSharedPreferencesManager(
          instance, provideSharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * The module argument is ignored; fragments are filled solely from the enclosing activity
     * component's and the app component's providers.
     */
    private final class FragmentControllerComponentImpl implements FragmentControllerComponent {

      private FragmentControllerComponentImpl(FragControllerModule fragControllerModule) {}

      @Override
      public ContactFragment inject(ContactFragment fragment) {
        return injectContactFragment(fragment);
      }

      @Override
      public ChannelsFragment inject(ChannelsFragment fragment) {
        return injectChannelsFragment(fragment);
      }

      @Override
      public RdsHistoryPageFragment inject(RdsHistoryPageFragment fragment) {
        return injectRdsHistoryPageFragment(fragment);
      }

      @Override
      public GdprConsentFragment inject(GdprConsentFragment fragment) {
        return injectGdprConsentFragment(fragment);
      }

      @Override
      public PodcastGroupFragment inject(PodcastGroupFragment fragment) {
        return injectPodcastGroupFragment(fragment);
      }

      @Override
      public ChooseCityFragment inject(ChooseCityFragment fragment) {
        return injectChooseCityFragment(fragment);
      }

      @Override
      public OnboardingPageFragment inject(OnboardingPageFragment fragment) {
        // No members are set on this fragment; it is returned exactly as passed.
        return fragment;
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        ContactFragment_MembersInjector.injectFontPresenter(
            instance, provideFontPresenterProvider.get());
        ContactFragment_MembersInjector.injectSharedPreferencesManager(
            instance, provideSharedPreferencesManagerProvider.get());
        return instance;
      }

      private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
        ChannelsFragment_MembersInjector.injectFontPresenter(
            instance, provideFontPresenterProvider.get());
        return instance;
      }

      private RdsHistoryPageFragment injectRdsHistoryPageFragment(
          RdsHistoryPageFragment instance) {
        // A fresh RdsPresenter is made per fragment, so each history page holds a presenter of its
        // own.
        RdsHistoryPageFragment_MembersInjector.injectRdsPresenter(instance, getRdsPresenter());
        return instance;
      }

      private GdprConsentFragment injectGdprConsentFragment(GdprConsentFragment instance) {
        // This AdsPresenter is separate from the one set in MeloActivity, though both share the
        // same preferences manager and context.
        GdprConsentFragment_MembersInjector.injectAdsPresenter(instance, getAdsPresenter());
        GdprConsentFragment_MembersInjector.injectSharedPreferencesManager(
            instance, provideSharedPreferencesManagerProvider.get());
        return instance;
      }

      private PodcastGroupFragment injectPodcastGroupFragment(PodcastGroupFragment instance) {
        PodcastGroupFragment_MembersInjector.injectFontPresenter(
            instance, provideFontPresenterProvider.get());
        PodcastGroupFragment_MembersInjector.injectPodcastPresenter(
            instance, getPodcastPresenter());
        return instance;
      }

      private ChooseCityFragment injectChooseCityFragment(ChooseCityFragment instance) {
        ChooseCityFragment_MembersInjector.injectSharedPreferencesManager(
            instance, provideSharedPreferencesManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Holds no providers: the module is ignored, and injecting a StreamService sets no members.
   */
  private final class ServiceControllerComponentImpl implements ServiceControllerComponent {
    private ServiceControllerComponentImpl(ServiceControllerModule serviceControllerModule) {}

    @Override
    public StreamService inject(StreamService service) {
      return service;
    }
  }
}
