package com.melrivan.core_network.upload;

/**
 * Snowflake-style id generator: 41 bits of milliseconds since EPOCH, 5 bits data centre, 5 bits
 * worker and a 12-bit sequence within the same millisecond, so ids increase and never repeat in
 * this process.
 */
public class IdWorker {

    private static final long EPOCH = 1577836800000L; // 2020-01-01T00:00:00Z
    private static final long SEQUENCE_MASK = (1L << 12) - 1;

    /**
     * The shared instance, with worker 1 and data centre 1; nextId is synchronized, so threads can
     * share it.
     */
    private static final IdWorker FLOW_ID_WORKER = new IdWorker(1, 1);

    private final long workerId;
    private final long dataCenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    public IdWorker(long workerId, long dataCenterId) {
        // Only the low 5 bits are kept, so 33 becomes 1.
        this.workerId = workerId & 31;
        this.dataCenterId = dataCenterId & 31;
    }

    public static IdWorker getFlowIdWorkerInstance() {
        return FLOW_ID_WORKER;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        // A clock that steps back reuses the last timestamp, so ids still increase.
        if (timestamp < lastTimestamp) timestamp = lastTimestamp;
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // Sequence used up within this millisecond: borrow the next one.
            if (sequence == 0) timestamp = lastTimestamp + 1;
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // For example, one millisecond after EPOCH with data centre 1, worker 1 and sequence 0: (1
        // << 22) | (1 << 17) | (1 << 12) = 4194304 + 131072 + 4096 = 4329472.
        return ((timestamp - EPOCH) << 22) | (dataCenterId << 17) | (workerId << 12) | sequence;
    }
}
