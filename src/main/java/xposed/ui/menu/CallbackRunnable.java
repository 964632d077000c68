package xposed.ui.menu;

/**
 * Delays passing the stored callback and name to AssetImageCard.reportCopiedFile until this runs.
 */
public final class CallbackRunnable implements Runnable {
    public final AssetImageCard.FileCallback callback;
    public final String name;

    public CallbackRunnable(AssetImageCard.FileCallback callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final void run() {
        AssetImageCard.reportCopiedFile(callback, name);
    }
}
