// Stand-in for the analytics session (obfuscated names): it queues hits and sends them to a
// stand-in service, the log, connecting on demand and disconnecting when idle (z).
package com.google.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class u {
    /** Time of the last send. */
    long a;
    /** State, a y constant: y.c disconnected, y.b connected. */
    int b = y.c;
    final Queue<Map<String, String>> c = new ConcurrentLinkedQueue<>();
    Timer d;
    t e = System::currentTimeMillis;
    /** Idle ms before disconnecting. */
    long f = 30000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void a(Map<String, String> hit) {
        c.add(hit);
        main.post(new w(this));
    }

    synchronized void g() {
        switch (x.a[b - 1]) {
            case 1:
                b = y.b;
                d = new Timer(true);
                d.schedule(new z(this, (byte) 0), f);
                // connected now: send
            case 2:
                for (Map<String, String> hit; (hit = c.poll()) != null; ) {
                    an.c("Sending hit " + hit);
                }
                a = e.a();
                break;
        }
    }

    synchronized void j() {
        d.cancel();
        b = y.c;
    }
}
