/*
 * Shows one category's wallpapers: it reads the list and title that CategoryOpenRunnable stored
 * under "WallpaperFrag_data" and "WallpaperFrag_data_names", lays the list out with the stored
 * column count and slides it in over 1000 ms. A Columns action in the action bar opens a
 * single-choice dialog. ColumnsDialogCallback stores the pick, then rebuilds the fragment tagged
 * "wallpaper", so the layout is chosen again. Taps through the adapter go to
 * WallpaperItemListener. The AdapterView callback here makes the same hand-off after stopping
 * image loader work.
 */
package com.drabenor.wallpa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.drabenor.wallpa.R;
import com.drabenor.wallpa.ThemeApp;
import com.drabenor.wallpa.WallpaperFullActivity;
import com.drabenor.wallpa.fragment.adapters.WallpaperAdapter;
import com.drabenor.wallpa.util.AppThemeUtils;
import com.drabenor.wallpa.util.GridColumnUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderEngine;
import com.google.transport.session.aq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

// fragment listing the wallpapers of a category
public final class WallpaperListFragment
        extends Fragment
        implements AdapterView.OnItemClickListener {

    /**
     * Filled from the bundle on each view setup and read by position in both click paths. Elements
     * must be Serializable for the intent extras.
     */
    ArrayList wallpapers;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wall_list, container, false);
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        h();
        i();
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // get instance of actionbar
        ActionBar actionbar = ((AppCompatActivity) D).getSupportActionBar();
        // wallpapers stays null when the key is absent from the bundle.
        wallpapers = (ArrayList) r.getSerializable("WallpaperFrag_data");

        // set actionbar title
        if (r.getSerializable("WallpaperFrag_data_names") != null)
            actionbar.setTitle((String) r.getSerializable("WallpaperFrag_data_names"));

        RecyclerView recyclerView = (RecyclerView) D.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // Counts map to layout managers as follows: 1 gives a linear list, 2 a two-column grid,
        // and any other value, 3 or otherwise, a three-column grid.
        if (GridColumnUtils.getColumns(D) == 1)
            recyclerView.setLayoutManager(new LinearLayoutManager(D));
        else if (GridColumnUtils.getColumns(D) == 2)
            recyclerView.setLayoutManager(new GridLayoutManager(D, 2));
        else
            recyclerView.setLayoutManager(new GridLayoutManager(D, 3));

        WallpaperAdapter adapter = new WallpaperAdapter(D, wallpapers);
        adapter.clickListener = new WallpaperItemListener(this);
        recyclerView.setAdapter(adapter);

        YoYo.AnimationComposer anime = YoYo.with(Techniques.SlideInUp);
        anime.duration(1000);
        anime.playOn(recyclerView);
    }

    @Override
    public final void b() {
        super.b();
        // Records the label "wallpaper" under the key "&cd" after the superclass call.
        ThemeApp.getTracker().a(aq.b().a("&cd", "wallpaper").a());
    }

    @Override
    public final void a(Menu menu) {
        // inflate custom menu to actionbar
        D.getMenuInflater().inflate(R.menu.wall_menu, menu);
        MenuItem item = menu.findItem(R.id.menu_item_columns);
        // SHOW_AS_ACTION_ALWAYS keeps the columns item in the bar instead of the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean a(MenuItem item) {
        // The item is matched by its title text, not by R.id.menu_item_columns, so the menu title
        // must read exactly "Columns".
        boolean result;

        // when click columns menu option
        if (item.getTitle().equals("Columns")) {

            // get current theme
            int mDrawerTheme = AppThemeUtils.getAppTheme(D);

            // set material dialog theme
            int theme = 0;
            // Only theme 0 picks Theme.LIGHT, matching the rule in the settings theme dialog.
            if (mDrawerTheme == 0)
                theme = Theme.LIGHT;
            else
                theme = Theme.DARK;

            // currentColumn is the stored count minus one, the reverse of ColumnsDialogCallback's
            // mapping, so a stored 3 (or anything not 1 or 2) preselects row 2.
            int currentColumn;

            // default select which column
            if (GridColumnUtils.getColumns(D) == 1)
                currentColumn = 0;
            else if (GridColumnUtils.getColumns(D) == 2)
                currentColumn = 1;
            else
                currentColumn = 2;

            new MaterialDialog.Builder(D)
                    .title("Columns")
                    .items(e().getStringArray(R.array.column_options))
                    .content("How many Columns would you like to view wallpapers")
                    .itemsCallbackSingleChoice(currentColumn, new ColumnsDialogCallback(this))
                    .positiveText("Choose")
                    .positiveColor(e().getColor(R.color.theme))
                    .theme(theme)
                    .build()
                    .show();
            result = true;
        } else {
            // Items other than Columns go to the superclass, and its result is returned unchanged.
            result = super.a(item);
        }

        return result;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // stop pending image loads before opening the full view
        ImageLoaderEngine engine = ImageLoader.getInstance().engine;

        // Each image loader executor is shut down with shutdownNow only when its configuration
        // flag is false. The cast needs that executor to be an ExecutorService.
        if (!engine.configuration.customExecutor) {
            ((ExecutorService) engine.taskExecutor).shutdownNow();
        }

        if (!engine.configuration.customExecutorForCachedImages) {
            ((ExecutorService) engine.taskExecutorForCachedImages).shutdownNow();
        }

        engine.cacheKeysForImageAwares.clear();
        engine.uriLocks.clear();

        // From here on this matches WallpaperItemListener: the same activity, the same extra key
        // and the same element by position.
        Intent intent = new Intent(D, WallpaperFullActivity.class);
        intent.putExtra("wallpaper_activity_data", (Serializable) wallpapers.get(position));
        a(intent);
    }
}
