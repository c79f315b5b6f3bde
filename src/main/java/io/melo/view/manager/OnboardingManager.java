package io.melo.view.manager;

import io.melo.presenter.FontPresenter;

/**
 * Button callbacks plus fonts, with errors and context coming from BaseManager.
 */
public interface OnboardingManager extends BaseManager{
    FontPresenter getFontPresenter();

    void onNextButton();

    void onCancelButton();
}
