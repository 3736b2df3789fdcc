package app.media4

import android.database.Cursor
import android.os.Build
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import task.BaseTask
import task.TaskUtils
import util.BitFlags
import comparator.MediaDateComparator
import kotlin.jvm.internal.x_2
import compat.QueryCompat
import app.media3.ItemListResult
import java.util.Collections

class MediaPageLoader(private val query: MediaQuery, private val bucketId: Long, private val pageSize: Int, private val pageNumber: Int, private val callback: x_2?) : BaseTask() {

    override fun doInBackground(): Any {
        var cursor: Cursor? = null
        try {
            // Android 11+ pages through query arguments; older versions append LIMIT/OFFSET to the sort order
            val useQueryArgs = Build.VERSION.SDK_INT >= 30
            if (useQueryArgs) {
                // The offset skips earlier pages: page 3 with pageSize 60 starts at row 120.
                val queryArgs = BitFlags.createQueryArgs(query.getSelection(bucketId), query.getSelectionArgs(bucketId), pageSize, (pageNumber - 1) * pageSize, query.getSortOrder())
                cursor = QueryCompat.query(query.context.contentResolver, MediaContract.QUERY_URI, MediaContract.PROJECTION, queryArgs)
            } else {
                // Page -1 drops LIMIT/OFFSET, so every matching row is returned.
                val sortOrder = if (pageNumber == -1) query.getSortOrder() else query.getSortOrder() + " limit " + pageSize + " offset " + ((pageNumber - 1) * pageSize)
                cursor = query.context.contentResolver.query(MediaContract.QUERY_URI, MediaContract.PROJECTION, query.getSelection(bucketId), query.getSelectionArgs(bucketId), sortOrder)
            }
            if (cursor == null) {
                return ItemListResult()
            }
            val arrayList = ArrayList<LocalMedia>()
            // The do-while parses a row before advancing, so an empty cursor must be skipped
            // first.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                do {
                    val media = query.parseMedia(cursor)
                    if (media != null) {
                        arrayList.add(media)
                    }
                } while (cursor.moveToNext())
            }
            // Extra media joins only the first page of the all-bucket query, then re-sorting
            // places it by date.
            if (bucketId == -1L && pageNumber == 1) {
                val extraMedia = BitFlags.loadExtraMedia(query.context, query.config.extraMediaDir)
                if (extraMedia != null) {
                    arrayList.addAll(extraMedia)
                    Collections.sort(arrayList, MediaDateComparator(0))
                }
            }
            // The flag follows the raw row count, so rows that parseMedia drops still mark the
            // page non-empty.
            return ItemListResult(arrayList, cursor.count > 0)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("a", "loadMedia Page Data Error: " + e.message)
            return ItemListResult()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    override fun onPostExecute(obj: Any?) {
        // doInBackground returns an ItemListResult on every path, including errors.
        val itemListResult = obj as ItemListResult
        TaskUtils.finish(this)
        if (callback != null) {
            val arrayList = itemListResult.items ?: ArrayList<LocalMedia>()
            callback.k(arrayList, itemListResult.complete)
        }
    }
}
