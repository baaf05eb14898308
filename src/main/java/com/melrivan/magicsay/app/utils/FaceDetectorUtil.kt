/*
 * Counts the faces in an image file using android.media.FaceDetector. The file is decoded as
 * RGB_565 and trimmed to an even width, then passed to findFaces. The result ranges from 0 to
 * MAX_FACES.
 */
package com.melrivan.magicsay.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import android.media.ThumbnailUtils

object FaceDetectorUtil {

    fun findFaceFromPath(path: String): Int {
        val srcBitmap = initRgb565Bitmap(path)
        return detectFace(srcBitmap)
    }

    private fun initRgb565Bitmap(path: String): Bitmap {
        val opts = BitmapFactory.Options()
        // FaceDetector works only on RGB_565 bitmaps.
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        val bit = BitmapFactory.decodeFile(path, opts)
        // FaceDetector needs an even width, so a width of 641 becomes 640. The path must decode to
        // a bitmap, or bit.width fails.
        return ThumbnailUtils.extractThumbnail(bit, bit.width - bit.width % 2, bit.height)
    }

    /**
     * This caps both the detector and the result array, so at most 2 faces are counted.
     */
    private const val MAX_FACES = 2

    private fun detectFace(srcBitmap: Bitmap): Int {
        val face = FaceDetector(srcBitmap.width, srcBitmap.height, MAX_FACES)
        val faces = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        return face.findFaces(srcBitmap, faces)
    }
}
