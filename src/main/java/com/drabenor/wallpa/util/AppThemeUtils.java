/*
 * Stores the app theme index in the default shared preferences under app_theme, giving 0 when
 * nothing is stored; MainActivity indexes THEMES with it, so only 0 to 2 work.
 */
package com.drabenor.wallpa.util;

import android.content.Context;
import android.preference.PreferenceManager;

// the stored app theme: 0 light, 1 dark, 2 light with a dark action bar
public final class AppThemeUtils {

    public static int getAppTheme(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("app_theme", 0);
    }

    public static void setAppTheme(Context context, int theme) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("app_theme", theme).apply();
    }
}
