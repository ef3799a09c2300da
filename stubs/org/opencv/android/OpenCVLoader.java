// Stand-in for OpenCV's Android SDK class org.opencv.android.OpenCVLoader: loads the native library bundled in org.openpnp:opencv (nu.pattern.OpenCV).
package org.opencv.android;

public class OpenCVLoader {
    private static boolean loaded = false;

    /**
     * Loads the native library once. loadLocally copies it to a temporary directory and
     * System.load's it from nu.pattern.OpenCV, so it is bound to the class loader that also
     * holds org.opencv.core (Robolectric's sandbox loader included).
     *
     * @return false if loading failed
     */
    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (RuntimeException | LinkageError e) {
                return false;
            }
        }
        return true;
    }
}
