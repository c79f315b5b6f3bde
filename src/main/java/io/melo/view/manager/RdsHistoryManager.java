/*
 * Paging contract for hourly history pages; each call receives the current page's hour.
 */
package io.melo.view.manager;

public interface RdsHistoryManager {
    void onNext(int position);

    void onBack(int position);
}
