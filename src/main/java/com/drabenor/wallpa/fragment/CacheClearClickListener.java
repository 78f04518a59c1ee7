package com.drabenor.wallpa.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenor.wallpa.ThemeApp;

/**
 * Clears the cache and shows a short toast. It then reads the
 * size again so the label shows what remains.
 */
final class CacheClearClickListener
        implements View.OnClickListener {
    final com.drabenor.wallpa.fragment.SettingsFragment fragment;
    final TextView sizeText;

    CacheClearClickListener(com.drabenor.wallpa.fragment.SettingsFragment settingsfragment, TextView textview) {
        fragment = settingsfragment;
        sizeText = textview;
    }

    @Override
    public final void onClick(View view) {
        ThemeApp.clearCache(fragment.D);
        Toast.makeText(fragment.D, "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();

        long size = ThemeApp.getCacheSize();
        sizeText.setText("Current Cache Size " + com.drabenor.wallpa.fragment.SettingsFragment.formatSize(size));
    }
}
