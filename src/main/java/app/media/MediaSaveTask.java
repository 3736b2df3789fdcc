/*
 * Copies a local image or video file into the device's shared gallery and reports where it landed
 * to a callback on the main thread. The extension comes first, from media metadata for videos or
 * from ImageUtil for images. On API 29 and later the bytes go through a new MediaStore entry under
 * Movies or Pictures; on older releases they are written straight into DCIM/Camera and handed to
 * MediaScanner. The callback receives the saved directory, or null when nothing was saved.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.network.LogcatLogger;
import app.device.ImageUtil;

public final class MediaSaveTask implements Runnable {
    public final AsyncDispatcher dispatcher;
    public final Context context;
    public final File file;
    public final boolean isVideo;
    public final SaveCallback callback;


    public MediaSaveTask(AsyncDispatcher dispatcher, final Context context, File file, boolean isVideo, SaveCallback callback) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.file = file;
        this.isVideo = isVideo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The name is the current time in milliseconds, so a timestamp like 123456 with type mp4
        // gives 123456.mp4; two saves in the same millisecond share a name.
        String fileName = "" + System.currentTimeMillis();
        String filePath = file.getAbsolutePath();
        // Stays null unless a copy succeeds, and that null is what the callback gets on any
        // failure.
        String saveDir = null;
        String type;
        if(isVideo) {
            type = null;
            // Any failure reading the metadata leaves type null, which falls back to mp4 below.
            // The retriever is released either way.
            MediaMetadataRetriever retriever = null;
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context.getApplicationContext(), Uri.fromFile(file));
                String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                // getExtensionFromMimeType maps a type such as video/mp4 to mp4 and returns null
                // for an unknown or null type, which the check below turns into mp4.
                type = myMime.getExtensionFromMimeType(mimeType);
            }
            catch(Throwable e) {
            }
            finally {
                try {
                    if (retriever != null)
                        retriever.release();
                } catch (Exception ignored) {}
            }
            if(TextUtils.isEmpty(type))
                type = "mp4";
        }
        else
            type = ImageUtil.getImageMimeType(context, filePath);
        String fileFullName = fileName + "." + type;
        // From API 29 the file is published through MediaStore with a relative path instead of a
        // direct path on external storage.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues newImageDetails = new ContentValues();
            String relativePath = (isVideo?
                    Environment.DIRECTORY_MOVIES: Environment.DIRECTORY_PICTURES) + "/";
            newImageDetails.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileFullName);
            newImageDetails.put(MediaStore.MediaColumns.DISPLAY_NAME, fileFullName);
            // The MIME type is rebuilt from the extension, e.g. mp4 becomes video/mp4 and jpg
            // becomes image/jpg.
            newImageDetails.put(MediaStore.MediaColumns.MIME_TYPE, (isVideo? "video/":"image/")+type);
            newImageDetails.put(MediaStore.MediaColumns.TITLE, fileFullName);
            newImageDetails.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            // insert returns null when the provider does not create the row; then nothing is
            // copied and saveDir stays null.
            Uri insert = resolver.insert(isVideo? MediaStore.Video.Media.EXTERNAL_CONTENT_URI: MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImageDetails);

            if (insert != null) {
                OutputStream output = null;
                InputStream input = null;
                try {
                    input = new BufferedInputStream(new FileInputStream(file.getAbsolutePath()));
                    output = resolver.openOutputStream(insert);
                    if (output != null) {
                        byte[] mByte = new byte[1024];
                        int len;
                        // Copies in 1 KB chunks until read returns -1 at end of stream.
                        while ((len = input.read(mByte)) != -1) {
                            output.write(mByte, 0, len);
                        }
                    }
                    ContentValues values = new ContentValues();
                    // Clearing IS_PENDING is done only after the bytes are written, so the entry
                    // is not published half-copied.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(insert, values, null, null);
                    // On this branch the callback gets a relative path such as Pictures/ rather
                    // than an absolute one.
                    saveDir = relativePath;
                } catch (Exception ignore) {
                    // A failed copy leaves no empty or broken entry in the gallery.
                    resolver.delete(insert, null, null);
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } catch (Exception ignored) {}
                    try {
                        if (input != null) {
                            input.close();
                        }
                    } catch (Exception ignored) {}
                }
            }
        } else {
            String PathDir = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DCIM + "/Camera/";
            // This local file shadows the field, which is why the copy below reaches the source
            // through this.file.
            File file = new File(PathDir);
            // If the directory cannot be created, nothing is written and saveDir stays null.
            boolean nobug = true;
            if (!file.exists()) {
                nobug = file.mkdirs();
            }
            if (nobug) {
                File file2 = new File(PathDir + fileFullName);
                // An already existing target counts as saved
                boolean tep = true;
                if (!file2.exists()) {
                    FileInputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    tep = false;
                    try {
                        inputStream = new FileInputStream(this.file);
                        outputStream = new FileOutputStream(file2);
                        byte[] mByte = new byte[1024];
                        int len;
                        while ((len = inputStream.read(mByte)) > 0) {
                            outputStream.write(mByte, 0, len);
                        }
                        tep = true;
                    } catch (Exception ignore) {
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException ignored) {}
                    }
                }
                if (tep) {
                    // The scanner connects and scans on its own; nothing here waits for it, so the
                    // callback may run before the file is indexed.
                    new MediaScanner(context, file2.getAbsolutePath(), new LogcatLogger(9));
                    saveDir = PathDir;
                }
            }
        }
        final String saveAlbumInfo = saveDir;
        if (callback != null) {
            // Posting to the main handler makes the callback run on the UI thread; with no
            // callback the save still happens with no report.
            dispatcher.mainHandler.post(new SaveResultDelivery(7, callback, saveAlbumInfo));
        }
    }
}
