/*
 * Each page query is built from these members. getSelection and getSelectionArgs for the same
 * bucketId must agree in their number of placeholders, getSortOrder orders the rows, and
 * parseMedia turns each row into a LocalMedia.
 */
package app.media

import android.content.Context
import android.database.Cursor
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia

/**
 * What MediaPageLoader needs from a media loader to fetch one page of a bucket: the selection and
 * its arguments for that bucket, the sort order, and a row parser. PictureSelector's
 * LocalMediaPageLoader has the same members but keeps them protected or private, so a loader that
 * pages with MediaPageLoader implements this.
 */
interface MediaQuery {
    val context: Context
    val config: SelectorConfig

    fun getSelection(bucketId: Long): String?

    fun getSelectionArgs(bucketId: Long): Array<String>?

    fun getSortOrder(): String?

    /** The row's media, or null for a row that the config filters out. */
    fun parseMedia(cursor: Cursor): LocalMedia?
}
