/*
 * Opens the wallpaper list for one category. It checks the matching drawer row, packs the
 * category's name and wallpapers into a Bundle under the keys WallpaperListFragment reads, and
 * swaps in that fragment under the tag "wallpaper".
 */
package com.drabenor.wallpa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.drabenor.wallpa.MainActivity;
import com.drabenor.wallpa.wallpaper.WallpaperCategory;

final class CategoryOpenRunnable
        implements Runnable {
    final com.drabenor.wallpa.fragment.CategoryItemListener listener;
    final int position;

    CategoryOpenRunnable(com.drabenor.wallpa.fragment.CategoryItemListener categoryitemlistener, int i) {
        listener = categoryitemlistener;
        position = i;
    }

    @Override
    public final void run() {
        MainActivity.drawerList.setItemChecked(position, true);
        Fragment fragment = new WallpaperListFragment();
        Bundle data = new Bundle();
        // This reads categoryNames when the runnable runs, 350 ms after the tap. Each element must
        // be a WallpaperCategory and position must still be in range, or this line throws.
        WallpaperCategory category = (WallpaperCategory) listener.fragment.categoryNames.get(position);
        data.putSerializable("WallpaperFrag_data_names", category.name);
        data.putSerializable("WallpaperFrag_data", category.wallpapers);
        fragment.e(data);
        listener.fragment.C.beginTransaction().replace(fragment, "wallpaper").commit();
    }
}
