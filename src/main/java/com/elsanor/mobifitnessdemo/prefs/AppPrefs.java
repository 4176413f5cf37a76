/*
 * Reads device and stored app values through the context given at construction.
 */
package com.elsanor.mobifitnessdemo.prefs;

import android.content.Context;

public class AppPrefs {
    private final Context context;

    public AppPrefs(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getUnreadNotificationCount() {
        // Uses the private "app" preferences file and returns 0 when no count was ever written.
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("unreadNotificationCount", 0);
    }
}
