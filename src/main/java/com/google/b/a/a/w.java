/*
 * Runnable whose run only calls g() on the u it holds.
 */
package com.google.b.a.a;

final class w implements Runnable {
  final u a;
  w(u session) {
    this.a = session;
  }

  @Override
  public final void run() {
    a.g();
  }
}
