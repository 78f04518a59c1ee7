/*
 * Shows the category list. It points categoryList and categoryNames at CategoryStore's static
 * lists, uses a two-column grid in landscape or on large and xlarge screens and a single column
 * otherwise, and fades the list in over 1000 ms. A tap reaches CategoryItemListener, which posts a
 * CategoryOpenRunnable on this fragment's handler. That runnable reads categoryNames at the same
 * position the adapter shows from categoryList, so both lists must keep the same order and length.
 */
package com.drabenor.wallpa.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.wallpa.MainActivity;
import com.drabenor.wallpa.R;
import com.drabenor.wallpa.ThemeApp;
import com.drabenor.wallpa.fragment.adapters.CategoryAdapter;
import com.drabenor.wallpa.util.ScreenSizeUtils;
import com.drabenor.wallpa.wallpaper.CategoryStore;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.transport.session.aq;

import java.util.ArrayList;
import java.util.List;

public final class WallCategoryFragment
        extends Fragment {

    /**
     * These are plain reference assignments from CategoryStore, so they are the same list objects,
     * not copies.
     */
    public List categoryList;
    public ArrayList categoryNames;

    /**
     * Created in the constructor with new Handler(), so it posts to the Looper of the thread that
     * built the fragment; that thread needs a Looper or the constructor throws.
     */
    Handler handler;

    public WallCategoryFragment() {
        handler = new Handler();
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wall_cat_list, container, false);
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        i();
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        h();

        MainActivity activity = (MainActivity) D;
        activity.getSupportActionBar().setTitle("Categories");

        categoryList = CategoryStore.categoryList;
        categoryNames = CategoryStore.categoryNames;

        RecyclerView recyclerView = (RecyclerView) D.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // The screen size is compared case-insensitively. Any other value, or portrait on a
        // smaller screen, gets the linear list.
        if (e().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ||
                ScreenSizeUtils.getScreenSize(D).equalsIgnoreCase("xlarge") ||
                ScreenSizeUtils.getScreenSize(D).equalsIgnoreCase("large")) {
            recyclerView.setLayoutManager(new GridLayoutManager(D, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(D));
        }

        CategoryAdapter adapter = new CategoryAdapter(D, categoryList);
        adapter.clickListener = new CategoryItemListener(this);
        recyclerView.setAdapter(adapter);

        YoYo.AnimationComposer anime = YoYo.with(Techniques.FadeIn);
        anime.duration(1000);
        anime.playOn(recyclerView);
    }

    @Override
    public final void b() {
        super.b();
        ThemeApp.getTracker().a(aq.b().a("&cd", "wallpaper_cat").a());
    }
}
