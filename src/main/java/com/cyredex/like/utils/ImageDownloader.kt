/*
 * Writes a bitmap as a PNG into shared image storage through MediaStore.
 */
package com.cyredex.like.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object ImageDownloader {
    //把图片存入相册
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, name: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        // If the insert yields no row, the call quietly returns and nothing is saved.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // A null stream skips the write. PNG is lossless, so the quality value of 100 has no
        // effect.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
