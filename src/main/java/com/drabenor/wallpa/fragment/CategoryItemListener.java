/*
 * Turns a tap on a category row into a CategoryOpenRunnable posted on the fragment's handler 350
 * ms later, so the screen switch happens after the click returns. Two taps inside that window post
 * two runnables.
 */
package com.drabenor.wallpa.fragment;

import com.drabenor.wallpa.fragment.adapters.ItemClickListener;

// category click handler
final class CategoryItemListener
        implements ItemClickListener {
    final com.drabenor.wallpa.fragment.WallCategoryFragment fragment;

    CategoryItemListener(com.drabenor.wallpa.fragment.WallCategoryFragment wallcategoryfragment) {
        fragment = wallcategoryfragment;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.handler.postDelayed(new CategoryOpenRunnable(this, position), 350L);
    }
}
