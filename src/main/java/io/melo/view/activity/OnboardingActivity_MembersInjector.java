/*
 * Fills the two @Inject fields of OnboardingActivity from the providers it holds. create stores a
 * FontPresenter provider and a SharedPreferencesManager provider. injectMembers, reached when the
 * activity's component injects it, takes one value from each provider and assigns it straight to
 * the package-visible field through the static helpers. The static helpers can also set a single
 * field from a value passed in, without any provider.
 */
package io.melo.view.activity;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.presenter.FontPresenter;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    private final Provider<FontPresenter> fontPresenterProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public OnboardingActivity_MembersInjector(Provider<FontPresenter> fontPresenterProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.fontPresenterProvider = fontPresenterProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    public static MembersInjector<OnboardingActivity> create(Provider<FontPresenter> fontPresenterProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new OnboardingActivity_MembersInjector(fontPresenterProvider, sharedPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        // Whether get returns a new or a shared object depends on how the provider is scoped. The
        // font presenter is assigned before the preferences manager.
        injectFontPresenter(instance, fontPresenterProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    }

    public static void injectFontPresenter(OnboardingActivity instance, FontPresenter fontPresenter) {
        instance.fontPresenter = fontPresenter;
    }

    public static void injectSharedPreferencesManager(OnboardingActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
