/*
 * Callback raised when a city has been chosen; it carries no value.
 */
package io.melo.view.manager;

public interface CityListManger {
    void onChosenCity();
}
