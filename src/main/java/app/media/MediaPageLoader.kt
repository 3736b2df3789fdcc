/*
 * Loads one page of media rows from the content resolver on a background thread and hands them to
 * a listener. doInBackground builds a paged query, turns each row into a LocalMedia through
 * query.parseMedia, and on the first page of bucket -1 merges in sandbox files. onSuccess then
 * passes the list and the has-more flag to the callback.
 */
package app.media

import android.database.Cursor
import android.os.Build
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaData
import com.luck.picture.lib.interfaces.OnQueryDataResultListener
import com.luck.picture.lib.loader.SandboxFileLoader
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SortUtils

class MediaPageLoader(private val query: MediaQuery, private val bucketId: Long, private val pageSize: Int, private val pageNumber: Int, private val callback: OnQueryDataResultListener<LocalMedia>?) : PictureThreadUtils.SimpleTask<MediaData>() {

    override fun doInBackground(): MediaData {
        var cursor: Cursor? = null
        try {
            // Android 11+ pages through query arguments; older versions append LIMIT/OFFSET to the sort order
            val useQueryArgs = Build.VERSION.SDK_INT >= 30
            if (useQueryArgs) {
                // The offset is (pageNumber - 1) * pageSize, so page 3 with size 60 skips 120
                // rows.
                val queryArgs = MediaUtils.createQueryArgsBundle(query.getSelection(bucketId), query.getSelectionArgs(bucketId), pageSize, (pageNumber - 1) * pageSize, query.getSortOrder())
                cursor = query.context.contentResolver.query(MediaContract.QUERY_URI, MediaContract.PROJECTION, queryArgs, null)
            } else {
                // A pageNumber of -1 skips the limit clause, so this path returns every matching
                // row.
                val sortOrder = if (pageNumber == -1) query.getSortOrder() else query.getSortOrder() + " limit " + pageSize + " offset " + ((pageNumber - 1) * pageSize)
                cursor = query.context.contentResolver.query(MediaContract.QUERY_URI, MediaContract.PROJECTION, query.getSelection(bucketId), query.getSelectionArgs(bucketId), sortOrder)
            }
            if (cursor == null) {
                return MediaData()
            }
            val arrayList = ArrayList<LocalMedia>()
            // Checking the count first keeps moveToFirst and the do-while loop off an empty
            // cursor, which leaves the list empty.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                do {
                    val media = query.parseMedia(cursor)
                    // Rows that parseMedia returns null for are dropped, so a page can hold fewer
                    // than pageSize items.
                    if (media != null) {
                        arrayList.add(media)
                    }
                } while (cursor.moveToNext())
            }
            // Sandbox files join only the first page of bucket -1, so later pages don't repeat
            // them; the re-sort places them among the rows by added time.
            if (bucketId == -1L && pageNumber == 1) {
                val extraMedia = SandboxFileLoader.loadInAppSandboxFile(query.context, query.config.sandboxDir)
                if (extraMedia != null) {
                    arrayList.addAll(extraMedia)
                    SortUtils.sortLocalMediaAddedTime(arrayList)
                }
            }
            // The has-more flag is set whenever this page returned any rows, so the caller stops
            // only after fetching an empty page.
            return MediaData(cursor.count > 0, arrayList)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("a", "loadMedia Page Data Error: " + e.message)
            // Errors are reported as an empty result rather than rethrown.
            return MediaData()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    override fun onSuccess(obj: MediaData?) {
        // doInBackground returns a MediaData on every path, including errors.
        val itemListResult = obj as MediaData
        PictureThreadUtils.cancel(this)
        if (callback != null) {
            // A null data list is passed on as an empty list.
            val arrayList = itemListResult.data ?: ArrayList<LocalMedia>()
            callback.onComplete(arrayList, itemListResult.isHasNextMore)
        }
    }
}
