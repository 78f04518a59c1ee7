/*
 * Turns a list of strings into RecyclerView rows of the platform's simple_list_item_1 layout and
 * reports each tap to clickListener as an adapter position. WallpaperAdapter reuses the list, the
 * holder factory and the click wiring, with image rows in place of text.
 */
package com.drabenor.wallpa.fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

// one row per category name
public class CategoryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // called with the clicked position
    public ItemClickListener clickListener;
    final Context context;
    final List items;

    public CategoryAdapter(Context context, List names) {
        this.context = context;
        items = names;
    }

    RecyclerView.ViewHolder holder(View view) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after the list shifts; clickListener must be set before any tap.
        view.setOnClickListener(v -> clickListener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * The row layout's root is a TextView, and the items must be Strings, or these casts throw.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText((String) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
