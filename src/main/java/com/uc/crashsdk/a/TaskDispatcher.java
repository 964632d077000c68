/*
 * Keeps four Handlers, one per queue number, each created on first use. The main-thread queue uses
 * the main looper, and each other queue gets its own started HandlerThread named crashsdk-N.
 * getHandler is synchronized, so each queue creates its thread only once. hasPending and cancel
 * only look at queues already created.
 */
package com.uc.crashsdk.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

// The library's queues: 0 and 1 are worker threads, 2 is the main thread, 3 a third worker.
public final class TaskDispatcher {
    /**
     * Indexed by queue number 0 to 3; any other number throws ArrayIndexOutOfBoundsException.
     */
    private static final Handler[] handlers = new Handler[4];

    public static synchronized Handler getHandler(int queue) {
        if (handlers[queue] == null) {
            Looper looper;
            if (queue == 2) {
                looper = Looper.getMainLooper();
            } else {
                HandlerThread thread = new HandlerThread("crashsdk-" + queue);
                // The thread must be started before getLooper, which waits until the thread's
                // looper is ready.
                thread.start();
                looper = thread.getLooper();
            }
            handlers[queue] = new Handler(looper);
        }
        return handlers[queue];
    }

    public static boolean post(int queue, Runnable r) {
        return getHandler(queue).post(r);
    }

    public static void postDelayed(int queue, Runnable r, long delayMs) {
        getHandler(queue).postDelayed(r, delayMs);
    }

    public static boolean hasPending(Runnable r) {
        // A null runnable always gives false.
        for (int i = 0; i < handlers.length; i++) {
            if (r != null && handlers[i] != null && handlers[i].hasCallbacks(r)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the runnable from every queue created so far.
     */
    public static void cancel(Runnable r) {
        for (int i = 0; i < handlers.length; i++) {
            if (handlers[i] != null) {
                handlers[i].removeCallbacks(r);
            }
        }
    }

    // Starts the upload queue's thread ahead of its first task.
    public static void startNetThread() {
        getHandler(1);
    }
}
