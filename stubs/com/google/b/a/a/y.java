// Stand-in for the analytics session's states (obfuscated names).
package com.google.b.a.a;

final class y {
    static final int a = 1, b = 2, c = 3, d = 4, e = 5, f = 6, g = 7;

    static int[] a() {
        return new int[] {a, b, c, d, e, f, g};
    }
}
