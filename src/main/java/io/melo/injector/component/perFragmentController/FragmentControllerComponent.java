/*
 * Dagger subcomponent for fragments, configured with FragControllerModule and created through the
 * activity-level component's plus method, so the bindings of that parent graph are visible here as
 * well.
 */
package io.melo.injector.component.perFragmentController;

import dagger.Subcomponent;

import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.view.fragment.ChannelsFragment;
import io.melo.view.fragment.ChooseCityFragment;
import io.melo.view.fragment.ContactFragment;
import io.melo.view.fragment.GdprConsentFragment;
import io.melo.view.fragment.OnboardingPageFragment;
import io.melo.view.fragment.PodcastGroupFragment;
import io.melo.view.fragment.RdsHistoryPageFragment;

@Subcomponent(modules = FragControllerModule.class)
public interface FragmentControllerComponent {

    /**
     * Like the other inject methods, this fills the injectable members of a fragment that already
     * exists and returns that same instance; it does not create the fragment.
     */
    ChannelsFragment inject(ChannelsFragment channelsFragment);

    ChooseCityFragment inject(ChooseCityFragment chooseCityFragment);

    ContactFragment inject(ContactFragment contactFragment);

    GdprConsentFragment inject(GdprConsentFragment gdprConsentFragment);

    OnboardingPageFragment inject(OnboardingPageFragment onboardingPageFragment);

    PodcastGroupFragment inject(PodcastGroupFragment podcastGroupFragment);

    RdsHistoryPageFragment inject(RdsHistoryPageFragment rdsHistoryPageFragment);

}
