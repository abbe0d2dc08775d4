package com.calrirel.wistorm.http;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * This abstract allow to listen on a request errors events and
 * <code>onFailure</code> on the UI thread to easily update information
 * on the screen
 */
public abstract class OnFailure implements Response.ErrorListener {

    /**
     * Shared by every instance and bound to the main looper, whichever thread loads the class.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract void onFailure(VolleyError volleyErr);

    @Override
    public void onErrorResponse(final VolleyError error) {
        // Posted, so onFailure runs later on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(error);
            }
        });
    }

}
