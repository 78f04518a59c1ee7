/*
 * Timer task that calls j() on its u once the inactivity condition below holds, and otherwise
 * schedules a fresh copy of itself a.f later.
 */
package com.google.b.a.a;

import java.util.TimerTask;

final class z extends TimerTask {
  final u a;

  private z(u session) {
    this.a = session;
  }

  z(u session, byte unused) {
    this(session);
  }

  @Override
  public final void run() {
    if ((a.b == y.b) && (a.c.isEmpty()) && (a.a + a.f < a.e.a())) {
      an.c("Disconnecting due to inactivity");
      a.j();
    } else {
      // A TimerTask instance cannot be scheduled twice, so each round schedules a new one.
      a.d.schedule(new z(a), a.f);
    }
  }
}
