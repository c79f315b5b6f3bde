/*
 * Dagger subcomponent that supplies the activity-level use cases from ActControllerModule and
 * fills the injectable members of the four activity types; it also opens the fragment-level child
 * graph, which can use this graph's bindings.
 */
package io.melo.injector.component.perActivityController;

import dagger.Subcomponent;

import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perActivityController.ActControllerModule;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.view.activity.MeloActivity;
import io.melo.view.activity.OnboardingActivity;
import io.melo.view.activity.PlayerActivity;
import io.melo.view.activity.SplashActivty;

@Subcomponent(modules = ActControllerModule.class)
public interface ActivityControllerComponent {

    /**
     * Each call builds a new child subcomponent around the module instance passed in.
     */
    FragmentControllerComponent plus(FragControllerModule module);

    MeloActivity inject(MeloActivity activity);

    OnboardingActivity inject(OnboardingActivity onboardingActivity);

    PlayerActivity inject(PlayerActivity playerActivity);

    SplashActivty inject (SplashActivty splashActivty);

}
