/*
 * Reuses CategoryAdapter's list and click wiring, but each row is a full-width ImageView 400
 * pixels high, cropped to fill, into which the shared ImageLoader loads the uri at that position.
 */
package com.drabenor.wallpa.fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

// one thumbnail per wallpaper uri, loaded through the image loader
public class WallpaperAdapter
        extends CategoryAdapter {

    public WallpaperAdapter(Context context, ArrayList wallpapers) {
        super(context, wallpapers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // The 400 is in pixels, not dp, so a row's height on screen changes with screen density.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same ImageView is handed back on each rebind, so items must hold uri Strings, and
        // ImageLoader must already be initialised, as ThemeApp.onCreate does.
        ImageLoader.getInstance().displayImage((String) items.get(position), (ImageView) holder.itemView);
    }
}
