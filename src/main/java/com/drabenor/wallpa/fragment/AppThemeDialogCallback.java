/*
 * Stores the row picked in SettingsItemClickListener's theme dialog, unchanged, as the app theme.
 * The dialog preselects its row by that same number, so the item order must match the theme
 * numbers that AboutFragment tests.
 */
package com.drabenor.wallpa.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabenor.wallpa.util.AppThemeUtils;

final class AppThemeDialogCallback
        implements MaterialDialog.ListCallbackSingleChoice {
    final SettingsFragment fragment;

    AppThemeDialogCallback(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, int i) {
        AppThemeUtils.setAppTheme(fragment.D, i);
        return true;
    }
}
