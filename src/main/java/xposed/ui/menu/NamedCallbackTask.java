package xposed.ui.menu;

public final class NamedCallbackTask implements Runnable {
    public final AssetImageCard.FileCallback callback;
    public final String name;

    public NamedCallbackTask(AssetImageCard.FileCallback callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    /**
     * This captures the same fields as CallbackRunnable, but calls AssetImageCard.reportCachedFile
     * instead.
     */
    @Override
    public final void run() {
        AssetImageCard.reportCachedFile(callback, name);
    }
}
