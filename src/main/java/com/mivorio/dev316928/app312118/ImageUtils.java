/*
 * Decodes an image stream at reduced resolution. A bounds-only pass reads the image size. A
 * power-of-two sample size is then chosen so both sides fit within 1024 pixels, or within a lower
 * texture limit when one is set. The second decode relies on reset returning the stream to its
 * start.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    /**
     * Zero means no limit is known, and calculateInSampleSize then falls back to 1024.
     */
    static int maxTextureWidth = 0;
    static int maxTextureHeight = 0;

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        int maxWidth = ImageUtils.maxTextureWidth > 0 ? ImageUtils.maxTextureWidth : 1024;
        int maxHeight = ImageUtils.maxTextureHeight > 0 ? ImageUtils.maxTextureHeight : 1024;

        reqWidth = reqWidth > maxWidth ? maxWidth : reqWidth;
        reqHeight = reqHeight > maxHeight ? maxHeight : reqHeight;

        // Example: a 3000 by 2000 image with a 1024 limit goes through 1, 2 and 4, decoding at 750
        // by 500.
        while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    public static android.graphics.Bitmap decodeSampledBitmap(InputStream is) {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(is, null, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        try {
            is.reset();
        } catch (IOException ioe) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + ioe);
        }

        return BitmapFactory.decodeStream(is, null, options);
    }
}
