/*
 * Tracks every activity's lifecycle state for the crash library. Created, paused and stopped count
 * as state 2 and started or resumed as state 1. Each callback records the current activity's name,
 * which is empty unless the state is 1, and reports it. When tracking is enabled, the activity's
 * state goes into the shared ActivityTracker.states map under that map's lock, and update then
 * works out the foreground and empty transitions from the whole map. While a crash is being
 * handled, update only logs.
 */
package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.LifecycleLog;

final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Last foreground value passed on; it starts false, so the first update that finds any
     * activity at state 1 reports onForegroundChanged(true).
     */
    private boolean foreground = false;
    /**
     * Starts false, so onNoActivityLeft fires the first time the map is found empty, for example
     * after the last destroy.
     */
    private boolean empty = false;

    LifecycleCallbacks() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A created activity is not yet visible, so it is stored as 2, the same as paused or
        // stopped.
        track(activity, 2);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        track(activity, 1);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        track(activity, 1);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        track(activity, 2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        track(activity, 2);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (TrackingFlag.isEnabled()) {
            ActivityTracker.ensureStates();
	        synchronized (ActivityTracker.states) {
	            ActivityTracker.states.remove(activity);
	            // Foreground is worked out again from the entries that remain, so removing the
	            // last resumed activity reports a switch to background.
	            update(2);
	        }
        }
    }

    // Records the activity's state: 1 while started or resumed, 2 otherwise.
    private void track(Activity activity, final int state) {
        // A pause right after a resume clears the name, so it is non-empty only while some
        // activity was last started or resumed.
        ActivityTracker.currentActivity = 1 == state ? activity.getComponentName().flattenToShortString() : "";
        ActivityTracker.reportCurrentActivity();
        if (TrackingFlag.isEnabled()) {
            ActivityTracker.ensureStates();
            // update walks the map's values, so it must run while this lock is held.
            synchronized (ActivityTracker.states) {
                ActivityTracker.states.put(activity, state);
                update(state);
            }
        }
    }

    // Reports foreground changes and when no tracked activity is left.
    private void update(int state) {
		if(CrashStatus.isCrashing()) {
			String state_string = StringDecryptor.decrypt("");
			LifecycleLog.log(StringDecryptor.decrypt(""), state_string);
			return;
		}
        boolean currentForeground = 1 == state;
        // Example: A is resumed (1) and B is created (2); update(2) scans the map, finds A at 1
        // and stays in the foreground.
        if (!currentForeground) {
            for (Integer value : ActivityTracker.states.values()) {
                if (value != null && value == 1) {
                    currentForeground = true;
                    break;
                }
            }
        }
        if (foreground != currentForeground) {
            ActivityTracker.onForegroundChanged(currentForeground);
            foreground = currentForeground;
        }
        // Only the switch to empty fires the callback; becoming non-empty again just resets the
        // flag.
        boolean currentEmpty = ActivityTracker.states.isEmpty();
        if (empty != currentEmpty) {
            if (currentEmpty) {
                ActivityTracker.onNoActivityLeft();
            }
            empty = currentEmpty;
        }
    }
}
