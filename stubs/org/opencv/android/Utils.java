// Stand-in for OpenCV's Android SDK class org.opencv.android.Utils: copies a Bitmap's pixels into an org.opencv.core.Mat (org.openpnp:opencv).
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    /**
     * Fills mat as CV_8UC4 RGBA, rows = height and cols = width. Android's bitmaps hold
     * premultiplied pixels, so unless unPremultiplyAlpha is set the colours are premultiplied by
     * alpha (getPixels gives unpremultiplied ARGB); opaque pixels are the same either way.
     */
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        // Here any bitmap config is read through getPixels, while OpenCV's own bitmapToMat accepts
        // only ARGB_8888 and RGB_565 and otherwise fails its assertion.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int a = pixels[i] >>> 24;
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            if (!unPremultiplyAlpha) {
                r = (r * a + 127) / 255;
                g = (g * a + 127) / 255;
                b = (b * a + 127) / 255;
            }
            rgba[4 * i] = (byte) r;
            rgba[4 * i + 1] = (byte) g;
            rgba[4 * i + 2] = (byte) b;
            rgba[4 * i + 3] = (byte) a;
        }

        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }
}
