/*
 * Opens the full view of a tapped wallpaper. It takes the element at position from the fragment's
 * wallpapers list, puts it in an intent for WallpaperFullActivity under "wallpaper_activity_data"
 * and passes that intent to the fragment.
 */
package com.drabenor.wallpa.fragment;

import android.content.Intent;

import com.drabenor.wallpa.WallpaperFullActivity;
import com.drabenor.wallpa.fragment.adapters.ItemClickListener;

import java.io.Serializable;

// register click listener
final class WallpaperItemListener
        implements ItemClickListener {
    final com.drabenor.wallpa.fragment.WallpaperListFragment fragment;

    WallpaperItemListener(com.drabenor.wallpa.fragment.WallpaperListFragment wallpaperlistfragment) {
        fragment = wallpaperlistfragment;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(fragment.D, WallpaperFullActivity.class);
        intent.putExtra("wallpaper_activity_data", (Serializable) fragment.wallpapers.get(position));
        fragment.a(intent);
    }
}
