// Stand-in for the image loader's entry point (obfuscated names): the single loader and its engine.
package com.e.a.b;

import android.content.Context;
import android.widget.ImageView;

public final class f_2 {
    private static final f_2 loader = new f_2();
    public l b;

    public static f_2 a() {
        return loader;
    }

    public void a(Context context) {
        b = new l(context.getApplicationContext());
    }

    public void a(String uri, ImageView view) {
        b.a(uri, view);
    }
}
