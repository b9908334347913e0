/*
 * Loads one quality level from an asset JSON file into a QualityConfig held by a single shared
 * instance. readQualityFile must be called before getConfig returns anything. Each call replaces
 * the previous result. The file is read whole, parsed into a JsonObject, and the object under the
 * chosen level's key is converted by Gson.
 */
package com.brivilio.mycs.utils.part;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the face quality limits from assets/quality_config.json: one set per level (0 normal,
 * 1 low, 2 high). A missing file, level or bad JSON leaves no config (getConfig() is null).
 */
public class QualityConfigManager {

    private static final String FILE_NAME = "quality_config.json";
    /**
     * The index into this array is the quality level, so adding a level means adding its key here.
     */
    private static final String[] LEVELS = {"normal", "low", "high"};

    private static QualityConfigManager instance;
    private QualityConfig config;

    private QualityConfigManager() {
    }

    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    public void readQualityFile(Context context, int qualityLevel) {
        // Clearing first means a failed or out-of-range read leaves null rather than the previous
        // level's limits.
        config = null;
        if (qualityLevel < 0 || qualityLevel >= LEVELS.length) {
            return;
        }
        // Try-with-resources closes the asset stream on every path, including a parse failure.
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            Gson gson = new Gson();
            // The bytes are decoded as UTF-8 only after the whole file is read, so a multi-byte
            // character split across two 1024-byte chunks is still decoded correctly.
            JsonObject all = gson.fromJson(out.toString("UTF-8"), JsonObject.class);
            if (all != null && all.has(LEVELS[qualityLevel])) {
                config = gson.fromJson(all.get(LEVELS[qualityLevel]), QualityConfig.class);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
