// Stand-in for the analytics logger (obfuscated name).
package com.google.b.a.a;

import android.util.Log;

final class an {
    static void c(String message) {
        Log.i("Analytics", message);
    }
}
