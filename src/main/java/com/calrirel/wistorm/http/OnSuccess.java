package com.calrirel.wistorm.http;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

/**
 * This abstract allow to listen on a request success events
 * <code>onSuccess</code> on the UI thread to easily update information
 * on the screen
 */

abstract public class OnSuccess implements Response.Listener<String> {

    /**
     * Shared by every instance and bound to the main looper.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract void onSuccess(String output);

    @Override
    public void onResponse(final String output) {
        // onSuccess runs on the main thread after this method returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(output);
            }
        });
    }

}
