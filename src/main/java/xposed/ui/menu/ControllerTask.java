/*
 * Defers loading on an AssetImageCard: the constructor captures the card and a FileCallback, and
 * run later calls load with that callback.
 */
package xposed.ui.menu;

public final class ControllerTask implements Runnable {
    public final AssetImageCard controller;
    public final AssetImageCard.FileCallback callback;

    public ControllerTask(AssetImageCard controller, AssetImageCard.FileCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        controller.load(callback);
    }
}
