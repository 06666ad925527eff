/*
 * Each call runs one media store query for a single column and reads its rows lazily.
 */
package ixvelio.app.valvotec.screen.picker

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore.Images.Media
import app.valvotec.reflect.LazyDescriptorTask

// The device's images from the media store, newest first: the albums, and one page of an album's images.
class MediaStoreRepository(private val context: Context) {
    /**
     * Null bucket names are dropped, and distinct keeps each name's first, newest, row.
     */
    fun albums(): List<String> =
        query(Media.BUCKET_DISPLAY_NAME, null, null) { _, rows -> rows.mapNotNull { it.getString(0) }.distinct().toList() }

    /**
     * Page 0 puts the cursor at -1, before the first row; page 2 of size 30 puts it at 59, the
     * last row of page 1.
     */
    fun images(album: String, page: Int, pageSize: Int): List<Uri> =
        query(Media._ID, "${Media.BUCKET_DISPLAY_NAME} = ?", arrayOf(album)) { cursor, rows ->
            cursor.moveToPosition(page * pageSize - 1)
            rows.take(pageSize).map { ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }.toList()
        }

    private fun <T> query(column: String, selection: String?, args: Array<String>?, read: (Cursor, Sequence<Cursor>) -> List<T>): List<T> =
        context.contentResolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(column), selection, args, "${Media.DATE_ADDED} DESC")
            ?.use { cursor ->
                val next = LazyDescriptorTask(12, cursor, cursor)
                // The sequence ends when next() returns null; it must be consumed before use
                // closes the cursor, which both callers do with toList().
                read(cursor, generateSequence { next() as Cursor? })
            } ?: emptyList()
}
