package com.uc.crashsdk.a;

import com.uc.crashsdk.CrashHandler;
import com.uc.crashsdk.CrashRecordManager;
import com.uc.crashsdk.CrashStats;

// A task of the library: the hundreds digit of its id names the class that handles it
// (2 CrashRecordManager, 3 RecordStore, 4 CrashHandler, 7 CrashStats). Ids x01..x49 are
// queued jobs (run()), ids x50..x99 run under a file lock and give a result (dispatch()).
public final class TaskRunnable implements Runnable {
    private final int id;
    private final Object[] args;

    public TaskRunnable(int id) {
        this(id, null);
    }

    public TaskRunnable(int id, Object[] args) {
        this.id = id;
        this.args = args;
    }

    @Override
    public void run() {
        if (id % 100 >= 50) {
            dispatch();
            return;
        }
        switch (id / 100) {
            case 2:
                CrashRecordManager.runTask(id);
                break;
            case 3:
                RecordStore.handleTask(id, args);
                break;
            case 4:
                CrashHandler.handleMessage(id, args);
                break;
            case 7:
                CrashStats.onCommand(id);
                break;
        }
    }

    public boolean dispatch() {
        switch (id / 100) {
            case 3:
                return RecordStore.handleTaskResult(id, args);
            case 4:
                return CrashHandler.handleTaskResult(id, args);
            case 7:
                return CrashStats.runPending(id, args);
        }
        return false;
    }
}
