/*
 * Host contract for a navigation bar that needs a font presenter and a back action.
 */
package io.melo.view.manager;

import io.melo.presenter.FontPresenter;

public interface CustomNavbarManager {

    FontPresenter getFontPresenter();

    void onBackAction();

}
