package xposed;

import android.content.Context;

public class WeMainHook {
    // The hooked host app's Context, set when the module is loaded into it.
    public static Context hostContext;
}
