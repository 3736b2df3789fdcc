/*
 * Runnable that captures a callback and a folder at construction, so the result can be posted and
 * delivered later.
 */
package app.media;

import app.media.SaveCallback;

/**
 * Lambdas told apart by id:
 * 7 = MediaSaveTask's delivery of its result (the saved folder, or null) to its callback, posted on
 * the main thread.
 */
public final class SaveResultDelivery implements Runnable {
    public final int id;
    public final SaveCallback callback;
    public final String saveDir;

    public SaveResultDelivery(int id, SaveCallback callback, String saveDir) {
        this.id = id;
        this.callback = callback;
        this.saveDir = saveDir;
    }

    @Override
    public void run() {
        // id is not read here: every instance passes saveDir, null included, to onSaved.
        callback.onSaved(saveDir);
    }
}
