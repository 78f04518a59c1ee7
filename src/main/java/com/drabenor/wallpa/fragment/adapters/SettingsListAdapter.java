/*
 * Fills the platform's two-line rows: the ArrayAdapter base puts titles[position] into text1, and
 * getView then writes details[position] into text2.
 */
package com.drabenor.wallpa.fragment.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// two-line rows: a title and its detail
public class SettingsListAdapter
        extends ArrayAdapter<String> {

    private final String[] details;

    public SettingsListAdapter(Context context, String[] titles, String[] details) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, titles);
        this.details = details;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The detail is written on every call, so a recycled row never keeps another row's text;
        // details must be at least as long as titles.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text2)).setText(details[position]);
        return view;
    }
}
