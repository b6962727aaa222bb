// Stand-in for DataReporter, written for this app: the real one is native code that buffers report
// data in files. This one buffers pushed data in memory and hands it in batches to the app's IReport
// when the batch is full or the app wakes it; a batch the app fails to upload is kept for the next
// wake. It sends nothing itself.
package com.iget.datareporter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataReporter {

    private final IReport report;
    private final List<byte[]> pending = new ArrayList<>();
    /** Batches handed to the IReport and not yet confirmed, by fileId. */
    private final Map<Long, List<byte[]>> inFlight = new LinkedHashMap<>();
    private long nextFileId = 1;

    private int reportCount = 100;
    private int fileMaxSize;
    private long expiredTime;
    private long reportingInterval;
    private int retryInterval;

    private DataReporter(IReport report) {
        this.report = report;
    }

    public static DataReporter makeDataReporter(String uuid, String cachePath, String encryptKey, IReport report) {
        return new DataReporter(report);
    }

    public synchronized void setReportCount(int count) {
        reportCount = count;
    }

    public synchronized void setFileMaxSize(int size) {
        fileMaxSize = size;
    }

    public synchronized void setExpiredTime(long time) {
        expiredTime = time;
    }

    public synchronized void setReportingInterval(long interval) {
        reportingInterval = interval;
    }

    public synchronized void setRetryInterval(int interval) {
        retryInterval = interval;
    }

    public void push(byte[] data) {
        boolean full;
        synchronized (this) {
            pending.add(data);
            full = pending.size() >= reportCount;
        }
        if (full) {
            reaWaken();
        }
    }

    /** Hands everything waiting to the IReport as one batch. */
    public void reaWaken() {
        long fileId;
        byte[][] batch;
        synchronized (this) {
            if (pending.isEmpty()) {
                return;
            }
            fileId = nextFileId++;
            List<byte[]> taken = new ArrayList<>(pending);
            pending.clear();
            inFlight.put(fileId, taken);
            batch = taken.toArray(new byte[0][]);
        }
        report.upload(fileId, batch);
    }

    public synchronized void uploadSucess(long fileId) {
        inFlight.remove(fileId);
    }

    public synchronized void uploadFailed(long fileId) {
        List<byte[]> batch = inFlight.remove(fileId);
        if (batch != null) {
            pending.addAll(0, batch);
        }
    }
}
