/*
 * Builds the settings screen: it inflates fragment_settings, titles the action bar "Settings" and
 * shows the current cache and app directory sizes. Each clear button gets a listener that holds
 * the matching size label, so a clear can rewrite it. The theme list gets a SettingsListAdapter
 * over the settings_theme_app titles and details, plus a SettingsItemClickListener. formatSize is
 * shared with both clear listeners, so the labels read the same before and after a clear.
 */
package com.drabenor.wallpa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.drabenor.wallpa.R;
import com.drabenor.wallpa.ThemeApp;
import com.drabenor.wallpa.fragment.adapters.SettingsListAdapter;
import com.google.transport.session.aq;

import java.util.ArrayList;
import java.util.Collections;

public final class SettingsFragment
        extends Fragment {

    @Override
    public final void b() {
        super.b();
        // Records the label "settings" under the key "&cd" after the superclass call.
        ThemeApp.getTracker().a(aq.b().a("&cd", "settings").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Formats a byte count with decimal prefixes. For 1500, log(1500)/log(1000) ≈ 1.06, so exp is
     * 1, the prefix is k and the text is "1.5 kB"; 2500000 gives exp 2 and "2.5 MB". Values under
     * 1000, negatives included, come back as plain bytes such as "999 B".
     */
    public static String formatSize(long size) {
        if (size < 1000) {
            return size + " B";
        }

        // decimal prefixes, one step per factor of 1000
        int exp = (int) (Math.log(size) / Math.log(1000));
        // exp is at least 1 here, and Long.MAX_VALUE (about 9.2e18) gives exp 6, so the index
        // stays within the six prefix letters.
        String prefix = "" + "kMGTPE".charAt(exp - 1);
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f %sB", size / Math.pow(1000, exp), prefix);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // set the action bar title
        ((AppCompatActivity) D).getSupportActionBar().setTitle("Settings");

        // get listview
        ListView listview = (ListView) S.findViewById(R.id.listview_theme_app);
        TextView cache = (TextView) S.findViewById(R.id.cachetext);
        Button cacheclearbtn = (Button) S.findViewById(R.id.cachebutton);
        TextView appdir = (TextView) S.findViewById(R.id.appdirectorytext);
        Button appdirclearbtn = (Button) S.findViewById(R.id.appdirectorybutton);

        // Sizes are read once here; later changes show only after a clear listener reads them
        // again.
        cache.setText("Current Cache Size " + formatSize(ThemeApp.getCacheSize()));
        appdir.setText("Current Dir Size " + formatSize(ThemeApp.getAppDirSize()));

        // cache clear button handler
        cacheclearbtn.setOnClickListener(new CacheClearClickListener(this, cache));

        appdirclearbtn.setOnClickListener(new TempClearClickListener(this, appdir));

        // get setting menu item titles
        String[] ar_rem = e().getStringArray(R.array.settings_remove);
        ArrayList<String> options_remove = new ArrayList<>();
        Collections.addAll(options_remove, ar_rem);

        String[] ar_app = e().getStringArray(R.array.settings_theme_app);
        ArrayList<String> options_theme_app = new ArrayList<>();
        Collections.addAll(options_theme_app, ar_app);

        String[] ar_the = e().getStringArray(R.array.settings_theme);
        ArrayList<String> options_theme = new ArrayList<>();
        Collections.addAll(options_theme, ar_the);

        String[] ar_rem_det = e().getStringArray(R.array.settings_details_remove);
        ArrayList<String> options_details_remove = new ArrayList<>();
        Collections.addAll(options_details_remove, ar_rem_det);

        String[] ar_app_det = e().getStringArray(R.array.settings_details_theme_app);
        ArrayList<String> options_details_theme_app = new ArrayList<>();
        Collections.addAll(options_details_theme_app, ar_app_det);

        String[] ar_the_det = e().getStringArray(R.array.settings_details_theme);
        ArrayList<String> options_details_theme = new ArrayList<>();
        Collections.addAll(options_details_theme, ar_the_det);

        // create list adapter
        listview.setAdapter(new SettingsListAdapter(D, ar_app, ar_app_det));

        // create listview item click handler
        listview.setOnItemClickListener(new SettingsItemClickListener(this));
    }
}
