/*
 * Resolves string resource ids through the context given at construction.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.content.Context;

public class SpellingResHelper {
    private final Context context;

    public SpellingResHelper(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
