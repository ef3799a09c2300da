// Stand-in for tess-two's com.googlecode.tesseract.android.TessBaseAPI (its natives are Android-only): hands on to the tesseract command (Debian's tesseract-ocr, /usr/bin/tesseract).
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Only the members the app calls. The bitmap is written to a temporary PNG and recognised by
 * `tesseract IMAGE stdout --tessdata-dir DATAPATH/tessdata -l LANGUAGE --psm 6`; page
 * segmentation mode 6 (a single block of text) is the TessBaseAPI default.
 */
public class TessBaseAPI {
    private String datapath;
    private String language;
    private File image;

    /**
     * @param datapath the directory holding tessdata/
     * @return false if tessdata/LANGUAGE.traineddata does not exist
     */
    public boolean init(String datapath, String language) {
        if (!new File(datapath, "tessdata/" + language + ".traineddata").isFile())
            return false;
        this.datapath = datapath;
        this.language = language;
        return true;
    }

    public void setImage(Bitmap bmp) {
        deleteImage();
        try {
            image = File.createTempFile("tess", ".png");
            try (OutputStream out = new FileOutputStream(image)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getUTF8Text() {
        ProcessBuilder builder = new ProcessBuilder(
            "tesseract",
            image.getAbsolutePath(),
            "stdout",
            "--tessdata-dir", new File(datapath, "tessdata").getAbsolutePath(),
            "-l", language,
            "--psm", "6"
        );
        builder.redirectError(ProcessBuilder.Redirect.DISCARD);
        try {
            Process process = builder.start();
            String text = new String(
                process.getInputStream().readAllBytes(), StandardCharsets.UTF_8
            );
            int exitCode = process.waitFor();
            if (exitCode != 0)
                throw new IllegalStateException("tesseract exited with " + exitCode);
            return text;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public void recycle() {
        deleteImage();
    }

    private void deleteImage() {
        if (image != null)
            image.delete();
        image = null;
    }
}
