/*
 * One-method result receiver; implementers must treat a null folder as a failed save.
 */
package app.media;

/**
 * Receiver of a MediaSaveTask's result, called on the main thread: the gallery folder the file was
 * saved to, or null when saving failed.
 */
public interface SaveCallback {
    void onSaved(String saveDir);
}
