package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.a;

final class c_2 implements Application.ActivityLifecycleCallbacks {
    private boolean a_4 = false;
    private boolean b_3 = false;

    c_2() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a(activity, 2);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        a(activity, 1);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        a(activity, 1);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        a(activity, 2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        a(activity, 2);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (g_2.J()) {
            b.access$700();
	        synchronized (b.aa) {
	            b.aa.remove(activity);
	            a(2);
	        }
        }
    }

    // Records the activity's state: 1 while started or resumed, 2 otherwise.
    private void a(Activity activity, final int i) {
        b.ac = 1 == i ? activity.getComponentName().flattenToShortString() : "";
        b.A();
        if (g_2.J()) {
            b.access$700();
            synchronized (b.aa) {
                b.aa.put(activity, i);
                a(i);
            }
        }
    }

    // Reports foreground changes and when no tracked activity is left.
    private void a(int state) {
		if(e_2.t()) {
			String state_string = StringDecryptor.decrypt("");
			a.a(StringDecryptor.decrypt(""), state_string);
			return;
		}
        boolean currentForeground = 1 == state;
        if (!currentForeground) {
            for (Integer values : b.aa.values()) {
                if (values != null && values == 1) {
                    currentForeground = true;
                    break;
                }
            }
        }
        if (a_4 != currentForeground) {
            b.b(currentForeground);
            a_4 = currentForeground;
        }
        boolean currentEmpty = b.aa.isEmpty();
        if (b_3 != currentEmpty) {
            if (currentEmpty) {
                b.t();
            }
            b_3 = currentEmpty;
        }
    }
}
