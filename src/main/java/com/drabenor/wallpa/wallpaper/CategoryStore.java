/*
 * Parses res/raw/wallpapers.json, an array of objects each with a name and a wallpapers array of
 * uri strings, into two static lists that are kept in step. categoryList gets the names for
 * display and categoryNames gets the WallpaperCategory objects. One loop fills both, so index i
 * matches in each.
 */
package com.drabenor.wallpa.wallpaper;

import android.content.Context;

import com.drabenor.wallpa.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// the categories of res/raw/wallpapers.json, loaded once
public final class CategoryStore {
    // the category names
    public static List categoryList = new ArrayList();
    // the WallpaperCategory objects, in the same order
    public static ArrayList categoryNames = new ArrayList();

    public static void load(Context context) {
        // Repeat calls, such as every MainActivity.onCreate, return at once, because the lists
        // outlive the activity.
        if (!categoryNames.isEmpty())
            return;
        try (InputStream in = context.getResources().openRawResource(R.raw.wallpapers)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                WallpaperCategory category = new WallpaperCategory();
                category.name = item.getString("name");
                JSONArray wallpapers = item.getJSONArray("wallpapers");
                for (int j = 0; j < wallpapers.length(); j++)
                    category.wallpapers.add(wallpapers.getString(j));
                // Both adds come after the whole entry has parsed, so a malformed entry throws
                // before either list grows, and the lists keep equal length.
                categoryNames.add(category);
                categoryList.add(category.name);
            }
        } catch (IOException | JSONException e) {
            // Read and parse failures surface as an unchecked IllegalStateException that carries
            // the cause.
            throw new IllegalStateException(e);
        }
    }
}
