/*
 * Checks that an OnFailure listener called from a worker thread defers onFailure to the main
 * looper, so that it runs once, on the main thread, with the very error instance passed in.
 */
package com.calrirel.wistorm.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnFailureTest {

    @Test
    public void postsOnFailureToMainThread() throws Exception {
        final List<VolleyError> errors = new ArrayList<>();
        // A one-element array lets the anonymous listener record its thread, since captured locals
        // must be effectively final.
        final Thread[] ranOn = new Thread[1];
        final OnFailure listener = new OnFailure() {
            @Override
            protected void onFailure(VolleyError volleyErr) {
                errors.add(volleyErr);
                ranOn[0] = Thread.currentThread();
            }
        };
        final VolleyError error = new VolleyError("timeout");

        Thread worker = new Thread(() -> listener.onErrorResponse(error));
        worker.start();
        worker.join();
        // After the join, a still-null thread proves the callback was queued rather than run
        // inline by the worker.
        assertNull(ranOn[0]);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        assertSame(error, errors.get(0));
        assertEquals(Looper.getMainLooper().getThread(), ranOn[0]);
    }
}
