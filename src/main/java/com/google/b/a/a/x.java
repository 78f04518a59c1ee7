/*
 * Lookup table from each y constant, shifted to a zero-based index, to a case number from 1 to 6;
 * slots never assigned stay 0.
 */
package com.google.b.a.a;

final class x {
  static final int[] a = new int[y.a().length];

  static {
    // Each write has its own guard, so a missing y field skips only that entry.
    try {
      a[y.c - 1] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      a[y.b - 1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      a[y.a - 1] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      a[y.e - 1] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      a[y.f - 1] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      a[y.g - 1] = 6;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
