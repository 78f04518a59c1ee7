package com.drabenor.wallpa.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenor.wallpa.ThemeApp;

/**
 * Clears the app directory and shows a short toast. It then
 * reads the size again so the label shows what remains.
 */
final class TempClearClickListener
        implements View.OnClickListener {
    final com.drabenor.wallpa.fragment.SettingsFragment fragment;
    final TextView sizeText;

    TempClearClickListener(com.drabenor.wallpa.fragment.SettingsFragment settingsfragment, TextView textview) {
        fragment = settingsfragment;
        sizeText = textview;
    }

    @Override
    public final void onClick(View view) {
        ThemeApp.clearAppDir();
        Toast.makeText(fragment.D, "Temp Cleared Successfully", Toast.LENGTH_SHORT).show();

        long size = ThemeApp.getAppDirSize();
        sizeText.setText("Current Dir Size " + com.drabenor.wallpa.fragment.SettingsFragment.formatSize(size));
    }
}
