/*
 * Applies the column count picked in WallpaperListFragment's Columns dialog, then rebuilds the
 * fragment tagged "wallpaper" so the list is laid out again.
 */
package com.drabenor.wallpa.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabenor.wallpa.util.GridColumnUtils;

final class ColumnsDialogCallback
        implements MaterialDialog.ListCallbackSingleChoice {
    final com.drabenor.wallpa.fragment.WallpaperListFragment fragment;

    ColumnsDialogCallback(com.drabenor.wallpa.fragment.WallpaperListFragment wallpaperlistfragment) {
        fragment = wallpaperlistfragment;
    }

    // user selected one of columns -> refresh
    @Override
    public final boolean onSelection(MaterialDialog materialDialog, int i) {
        // The row index maps to a count of index plus one: 0 gives 1, 1 gives 2, and every other
        // index gives 3.
        if (i == 0)
            GridColumnUtils.setColumns(fragment.D, 1);
        else if (i == 1)
            GridColumnUtils.setColumns(fragment.D, 2);
        else
            GridColumnUtils.setColumns(fragment.D, 3);
        Fragment wallpaperFragment = fragment.C.findFragmentByTag("wallpaper");
        // Detaching and attaching in one transaction tears down and recreates the fragment's view,
        // and the setup of that view reads the stored count.
        FragmentTransaction transaction = fragment.C.beginTransaction();
        transaction.detach(wallpaperFragment);
        transaction.attach(wallpaperFragment);
        transaction.commit();
        materialDialog.dismiss();
        return true;
    }
}
