/*
 * Reads the bundled asset videolist.json once, in the constructor, and parses it with Gson into a
 * List of VideoInfo. Each getVideoList call then returns that same list.
 */
package com.brivilio.mycs.doula.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AUIVideoListLocalDataSource implements AUIVideoListDataSource {
    private final List<VideoInfo> mVideoInfo;

    public AUIVideoListLocalDataSource(Context context) {
        Gson gson = new Gson();
        StringBuilder json = new StringBuilder();

        try (InputStream is = context.getAssets().open("videolist.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            // Lines are joined with no separator. JSON treats line breaks as whitespace, so
            // parsing is unaffected.
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The anonymous TypeToken subclass keeps the List<VideoInfo> element type, which erasure
        // would drop from a plain class literal.
        mVideoInfo = gson.fromJson(json.toString(), new TypeToken<List<VideoInfo>>() {
        }.getType());
    }

    @Override
    public List<VideoInfo> getVideoList() {
        return mVideoInfo;
    }
}
