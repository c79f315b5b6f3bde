/*
 * Schedule callback giving the active block and the whole schedule array.
 */
package io.melo.view.manager;

import io.data.api.model.schedule.BlockData;

public interface ScheduleManager extends BaseManager {

    void onSchedule(BlockData activeBlock, BlockData[] scheduleList);

}
