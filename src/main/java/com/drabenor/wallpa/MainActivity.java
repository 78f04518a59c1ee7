/*
 * Builds the main screen: it applies the stored theme, loads the wallpaper categories, and fills
 * the drawer with their names plus three fixed entries. Every screen change, the first included,
 * goes through open, which maps a drawer position to the fragment shown in content_frame. The
 * drawer shares its indexes with CategoryStore's two lists, so CategoryStore.load must run before
 * the drawer is filled.
 */
package com.drabenor.wallpa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.drabenor.wallpa.fragment.AboutFragment;
import com.drabenor.wallpa.fragment.SettingsFragment;
import com.drabenor.wallpa.fragment.WallCategoryFragment;
import com.drabenor.wallpa.fragment.WallpaperListFragment;
import com.drabenor.wallpa.util.AppThemeUtils;
import com.drabenor.wallpa.wallpaper.CategoryStore;
import com.drabenor.wallpa.wallpaper.WallpaperCategory;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity
        extends AppCompatActivity {

    // The drawer: the categories in CategoryStore's order, then Categories, Settings and About.
    public static ListView drawerList;

    // indexed by the stored app theme
    private static final int[] THEMES = {android.R.style.Theme_Material_Light,
            android.R.style.Theme_Material, android.R.style.Theme_Material_Light_DarkActionBar};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView because views take their style
        // when they are inflated; a stored 1 gives Theme_Material, and a stored value outside 0 to
        // 2 throws here.
        setTheme(THEMES[AppThemeUtils.getAppTheme(this)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CategoryStore.load(this);

        // This is a copy, so appending the fixed entries leaves CategoryStore.categoryList
        // unchanged.
        ArrayList<String> items = new ArrayList<>(CategoryStore.categoryList);
        Collections.addAll(items, "Categories", "Settings", "About");
        drawerList = (ListView) findViewById(R.id.drawer_list);
        drawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, items));
        // With three categories, positions 0 to 2 open them, 3 opens the categories grid, 4
        // Settings and 5 About.
        drawerList.setOnItemClickListener((parent, view, position, id) -> open(position));

        // After recreation the framework restores the shown fragment, so only a fresh start opens
        // the categories grid, at position categoryList.size().
        if (savedInstanceState == null)
            open(CategoryStore.categoryList.size());
    }

    private void open(int position) {
        int categories = CategoryStore.categoryList.size();
        Fragment fragment;
        if (position < categories) {
            // the same arguments as CategoryOpenRunnable gives
            WallpaperCategory category = (WallpaperCategory) CategoryStore.categoryNames.get(position);
            Bundle data = new Bundle();
            data.putSerializable("WallpaperFrag_data_names", category.name);
            data.putSerializable("WallpaperFrag_data", category.wallpapers);
            fragment = new WallpaperListFragment();
            fragment.e(data);
        } else if (position == categories)
            fragment = new WallCategoryFragment();
        else if (position == categories + 1)
            fragment = new SettingsFragment();
        else
            fragment = new AboutFragment();
        Fragment shown = (Fragment) getFragmentManager().findFragmentById(R.id.content_frame);
        // The first open adds into the empty frame; later ones go through the shown fragment's
        // manager, which swaps that fragment out, and category screens are tagged "wallpaper" so
        // they can be found by tag.
        if (shown == null)
            getFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
        else
            shown.C.beginTransaction().replace(fragment, position < categories ? "wallpaper" : null).commit();
    }
}
