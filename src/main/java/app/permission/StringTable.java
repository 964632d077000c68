/*
 * Runs a series of StringDecryptor.decrypt calls when the class and its nested Names class are
 * initialized, and keeps two decrypted results in Names.values. Each class runs its static code
 * once, on its own first active use. Using StringTable does not initialize Names, and reading
 * Names.values does not initialize StringTable.
 */
package app.permission;

import com.belbefen.clicks.StringDecryptor;

public final class StringTable {

    // Results are discarded; the calls only run for their side effects.
    static {
        // Runs once, on the first active use of StringTable. An exception thrown by decrypt here
        // reaches the caller as ExceptionInInitializerError, and later uses of the class then fail
        // with NoClassDefFoundError.
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    /**
     * The private constructor prevents instances, since the class only does work through static
     * initialization.
     */
    private StringTable() {
    }

    /**
     * A static nested class with its own initialization, triggered by first access to values
     * rather than by StringTable.
     */
    public static final class Names {

        /**
         * Filled before the static block below runs, because Java executes field initializers and
         * static blocks in source order.
         */
        public static final String[] values = {StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};

        static {
            // Runs after values has been assigned, inside the same one-time initialization of
            // Names.
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
    }
}
