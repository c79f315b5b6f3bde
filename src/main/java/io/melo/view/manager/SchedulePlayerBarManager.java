/*
 * Single callback for the schedule player bar's control button.
 */
package io.melo.view.manager;

public interface SchedulePlayerBarManager {
    void onControlButtonClick();
}
