/*
 * Holds one category's name and its wallpaper uris; CategoryStore.load fills it.
 */
package com.drabenor.wallpa.wallpaper;

import java.util.ArrayList;

public class WallpaperCategory {
    public String name;
    // uri Strings, so the list can travel as a Serializable extra
    public ArrayList wallpapers = new ArrayList();
}
