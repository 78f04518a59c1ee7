/*
 * Drives u with a clock that the test moves through e, and checks b after a calls and z runs. b
 * stays y.b when a z run comes exactly f after the first a call. It also stays y.b one millisecond
 * later while c holds an entry. It turns y.c only once c is empty, and a fresh a call brings it
 * back to y.b.
 */
package com.google.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void idleSessionDisconnectsOnlyAfterIdleTimeWithNothingQueued() {
        u session = new u();
        long[] now = {1000};
        session.e = () -> now[0];
        session.a(Map.of("&t", "screenview"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(y.b, session.b);
        assertEquals(0, session.c.size());

        now[0] += session.f;
        new z(session, (byte) 0).run();
        assertEquals(y.b, session.b);
        now[0]++;
        session.c.add(Map.of("&t", "event"));
        new z(session, (byte) 0).run();
        assertEquals(y.b, session.b);
        session.c.clear();
        new z(session, (byte) 0).run();
        assertEquals(y.c, session.b);

        session.a(Map.of("&t", "event"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(y.b, session.b);
    }
}
