/*
 * Checks that an OnSuccess listener whose onResponse is called on a worker thread hands the body
 * to onSuccess only after the main looper is drained, once and on the main thread.
 */
package com.calrirel.wistorm.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnSuccessTest {

    @Test
    public void postsOnSuccessToMainThread() throws Exception {
        final List<String> outputs = new ArrayList<>();
        final Thread[] ranOn = new Thread[1];
        final OnSuccess listener = new OnSuccess() {
            @Override
            protected void onSuccess(String output) {
                outputs.add(output);
                ranOn[0] = Thread.currentThread();
            }
        };

        Thread worker = new Thread(() -> listener.onResponse("body"));
        worker.start();
        worker.join();
        assertNull(ranOn[0]);

        // Draining the main looper runs the queued callback, so the assertions below see the
        // delivered body.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("body"), outputs);
        assertEquals(Looper.getMainLooper().getThread(), ranOn[0]);
    }
}
