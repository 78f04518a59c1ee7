/*
 * Handles taps on the settings list. Every tap first records a change_app_theme button press. Only
 * row 0 does more: it opens a single-choice app theme dialog that preselects the stored theme
 * number and hands the pick to AppThemeDialogCallback.
 */
package com.drabenor.wallpa.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.drabenor.wallpa.R;
import com.drabenor.wallpa.ThemeApp;
import com.drabenor.wallpa.util.AppThemeUtils;
import com.google.transport.session.aq;

final class SettingsItemClickListener
        implements AdapterView.OnItemClickListener {
    final com.drabenor.wallpa.fragment.SettingsFragment fragment;

    SettingsItemClickListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "change_app_theme").a());
        // Rows other than 0 fall to default and do nothing beyond the event already sent.
        switch (position) {
            default:
                break;

            case 0:

                // The theme is read fresh on each tap, so the preselection reflects any theme
                // stored since the list was shown.
                int i = AppThemeUtils.getAppTheme(fragment.D);

                int theme = 0;
                // Only theme 0 selects Theme.LIGHT; every other stored theme value gets Theme.DARK.
                if (i == 0)
                    theme = Theme.LIGHT;
                else
                    theme = Theme.DARK;

                MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.D);
                builder.title("App Theme");
                builder.items(fragment.e().getStringArray(R.array.app_theme_options));
                // The stored theme number is used directly as the preselected row index into
                // app_theme_options.
                builder.itemsCallbackSingleChoice(i, new AppThemeDialogCallback(fragment));
                builder.positiveText("Choose");
                builder.positiveColor(fragment.e().getColor(R.color.theme));
                builder.theme(theme).build().show();

                break;
        }
    }
}
