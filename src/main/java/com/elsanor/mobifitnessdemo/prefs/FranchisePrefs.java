/*
 * Looks up a navigation item's title in the private "franchise" preferences file.
 */
package com.elsanor.mobifitnessdemo.prefs;

import android.content.Context;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class FranchisePrefs {
    private final Context context;

    public FranchisePrefs(Context context) {
        this.context = context;
    }

    public NavigationActionInfo findNavigationItemByAction(String action) {
        // The key is "navigation_" plus the action, so action "main" reads "navigation_main".
        String title = context.getSharedPreferences("franchise", Context.MODE_PRIVATE).getString("navigation_" + action, null);
        // A missing entry gives null rather than an item with a null title.
        return title == null ? null : new NavigationActionInfo(title);
    }
}
