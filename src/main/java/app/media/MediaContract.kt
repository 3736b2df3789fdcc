/*
 * Shared constants for media queries; @JvmField makes both of them plain static fields, so Java
 * code reads them directly without getters.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore

/**
 * The MediaStore table and columns MediaPageLoader queries: the same as PictureSelector's
 * IBridgeMediaLoader.QUERY_URI / PROJECTION, which the library keeps protected.
 */
object MediaContract {
    /**
     * The Files table of the external volume indexes all files, not only images and video, so a
     * query's selection has to narrow the rows to media.
     */
    @JvmField
    val QUERY_URI: Uri = MediaStore.Files.getContentUri("external")

    @JvmField
    val PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.DURATION,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.ORIENTATION
    )
}
