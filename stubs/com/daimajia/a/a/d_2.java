// Stand-in for the animation library's composer (obfuscated name), handing on to the real YoYo.
package com.daimajia.a.a;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class d_2 {
    /** Duration in ms. */
    public long c;
    private final b_2 technique;

    d_2(b_2 technique) {
        this.technique = technique;
    }

    public void a(View view) {
        YoYo.with(Techniques.valueOf(technique.name())).duration(c).playOn(view);
    }
}
