package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's pick in PictureSelector's gallery: the screen opened the gallery with its result listener (PictureSelector
 * keeps it in PictureSelectionConfig.listener); the pick hands it a compressed copy of one small photo, as the gallery
 * does on "done". The start (AppConsole's pick) hands it a file the user names the same way.
 */
public final class Picks {

    private Picks() {
    }

    /** A user's pause before opening the gallery again: PictureSelector drops an opening within 800 ms of the last. */
    static void pause() throws InterruptedException {
        Thread.sleep(900);
    }

    /** A small PNG photo in the app's cache folder. */
    static File photo(String name, int color) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A short video file as the camera leaves it. */
    static File video(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[4096]);
        }
        return f;
    }

    /**
     * Picks the photo or video in the gallery the screen opened last; a video's first frame is what the device's decoder
     * (Robolectric's MediaMetadataRetriever) gives for it.
     */
    public static void pick(File photo) {
        assertNotNull("no gallery opened", PictureSelectionConfig.listener);
        if (photo.getName().endsWith(".mp4")) {
            Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF607D8B);
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(photo.getAbsolutePath(), -1, frame);
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(photo.getAbsolutePath(), 0, frame);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getAbsolutePath());
        m.setRealPath(photo.getAbsolutePath());
        m.setCompressPath(photo.getAbsolutePath());
        m.setCompressed(true);
        m.setMimeType(photo.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
        m.setSize(photo.length());
        List<LocalMedia> result = new ArrayList<>();
        result.add(m);
        PictureSelectionConfig.listener.onResult(result);
        PictureSelectionConfig.listener = null;
    }
}
