package app.permission;

import com.belbefen.clicks.StringStore;

public final class StringTable {

    // Results are discarded; the calls only run for their side effects.
    static {
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
        StringStore.decrypt("");
    }

    private StringTable() {
    }

    public static final class Names {

        public static final String[] values = {StringStore.decrypt(""), StringStore.decrypt("")};

        static {
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
            StringStore.decrypt("");
        }
    }
}
