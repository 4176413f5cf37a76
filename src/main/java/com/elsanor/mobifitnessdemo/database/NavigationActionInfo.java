/*
 * Immutable holder for a navigation item's title, with the "main" action key and an empty Action
 * annotation type.
 */
package com.elsanor.mobifitnessdemo.database;

public class NavigationActionInfo {
    public static final String ACTION_MAIN = "main";
    private final String title;

    public @interface Action {
    }

    public NavigationActionInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
