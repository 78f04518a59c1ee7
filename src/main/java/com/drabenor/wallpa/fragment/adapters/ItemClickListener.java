/*
 * Callback through which the adapters pass on the position of a tapped row.
 */
package com.drabenor.wallpa.fragment.adapters;

public interface ItemClickListener {
    void onItemClick(int position);
}
