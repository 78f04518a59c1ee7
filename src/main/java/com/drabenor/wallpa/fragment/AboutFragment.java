/*
 * Builds the about screen: it inflates fragment_about, colours three card backgrounds by the
 * stored app theme, titles the action bar "About" and attaches a listener to each of three text
 * links. Each listener keeps this fragment. On a tap it records its own button-press label and
 * passes an ACTION_VIEW intent back here, so this fragment is the one place those intents go.
 */
package com.drabenor.wallpa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenor.wallpa.R;
import com.drabenor.wallpa.ThemeApp;
import com.drabenor.wallpa.util.AppThemeUtils;
import com.google.transport.session.aq;

public final class AboutFragment
        extends Fragment {

    @Override
    public final void b() {
        super.b();
        // Runs after the superclass call and records the label "about" under the key "&cd".
        ThemeApp.getTracker().a(aq.b().a("&cd", "about").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned unattached and container only
        // supplies layout parameters.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        View dd1 = D.findViewById(R.id.card1_back);
        View dd2 = D.findViewById(R.id.card2_back);
        View dd3 = D.findViewById(R.id.card3_back);

        // themes 0 and 2 use the light card background
        int base = AppThemeUtils.getAppTheme(D);
        if (base == 0 || base == 2) {
            dd1.setBackgroundColor(e().getColor(R.color.cardview_light_background));
            dd2.setBackgroundColor(e().getColor(R.color.cardview_light_background));
            dd3.setBackgroundColor(e().getColor(R.color.cardview_light_background));
        } else {
            // Any theme value other than 0 or 2, including values outside the known range, falls
            // through to the dark background.
            dd1.setBackgroundColor(e().getColor(R.color.cardview_dark_background));
            dd2.setBackgroundColor(e().getColor(R.color.cardview_dark_background));
            dd3.setBackgroundColor(e().getColor(R.color.cardview_dark_background));
        }

        // set the action bar title
        ((AppCompatActivity) D).getSupportActionBar().setTitle("About");

        TextView blog = (TextView) S.findViewById(R.id.visitbigdxblog);
        blog.setOnClickListener(new AboutBlogClickListener(this));

        TextView plus = (TextView) S.findViewById(R.id.gplusbigdx);
        plus.setOnClickListener(new AboutGplusClickListener(this));

        TextView twit = (TextView) S.findViewById(R.id.followbigdx);
        twit.setOnClickListener(new AboutTwitterClickListener(this));
    }
}
