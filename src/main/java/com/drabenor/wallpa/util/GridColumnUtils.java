/*
 * Stores the wallpaper grid's column count in the default shared preferences under columns, giving
 * 2 when nothing has been saved.
 */
package com.drabenor.wallpa.util;

import android.content.Context;
import android.preference.PreferenceManager;

// the stored column count of the wallpaper grid
public final class GridColumnUtils {

    public static int getColumns(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("columns", 2);
    }

    public static void setColumns(Context context, int columns) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("columns", columns).apply();
    }
}
