/*
 * Handles a tap on the blog link of AboutFragment. It records a ui_action/button_press event
 * labelled visit_author_blog through ThemeApp.getTracker(), then hands the fragment an ACTION_VIEW
 * intent for a fixed web address.
 */
package com.drabenor.wallpa.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drabenor.wallpa.ThemeApp;
import com.google.transport.session.aq;

// register click listener
final class AboutBlogClickListener
        implements View.OnClickListener {
    final com.drabenor.wallpa.fragment.AboutFragment fragment;

    AboutBlogClickListener(com.drabenor.wallpa.fragment.AboutFragment aboutfragment) {
        fragment = aboutfragment;
    }

    @Override
    public final void onClick(View view) {
        // The event is sent before the intent is built, so the tap is recorded even if the address
        // then cannot be opened.
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_author_blog").a());
        Intent intent = (new Intent(
                Intent.ACTION_VIEW)).setData(Uri.parse("http://blog.example"));
        fragment.a(intent);
    }
}
