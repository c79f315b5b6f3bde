package io.data.api.model.schedule;

/**
 * The schedule: the block on air now and the blocks after it.
 */
public class ScheduleResponse {

    Current current;
    BlockData[] next;

    public Current getCurrent() {
        return current;
    }

    public BlockData[] getNext() {
        return next;
    }

    public static class Current {
        BlockData blockData;

        public BlockData getBlockData() {
            return blockData;
        }
    }
}
