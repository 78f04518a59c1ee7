package com.drabenor.wallpa.fragment;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.q;
import com.drabenor.wallpa.util.AppThemeUtils;

final class AppThemeDialogCallback
        implements q {
    final SettingsFragment fragment;

    AppThemeDialogCallback(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public final boolean a(f materialDialog, int i) {
        // The chosen option index is stored directly as the theme value, so option order defines
        // the theme numbers.
        AppThemeUtils.setAppTheme(fragment.D, i);
        return true;
    }
}
