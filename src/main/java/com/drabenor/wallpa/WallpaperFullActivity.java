/*
 * Shows one image cropped to fill the screen: the uri comes from the wallpaper_activity_data extra
 * and is loaded into an ImageView built in code, through the ImageLoader that ThemeApp
 * initialises.
 */
package com.drabenor.wallpa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

// shows one wallpaper full screen
public class WallpaperFullActivity
        extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(image);
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("wallpaper_activity_data"), image);
    }
}
