// Stand-in for the animation library's techniques (obfuscated name); d_2 plays them through the real library.
package com.daimajia.a.a;

public enum b_2 {
    FadeIn, SlideInUp
}
