/*
 * Type built from a frame view and a screen height, with no members besides its constructor.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.view.View;

public class KeyboardTracker {
    public KeyboardTracker(View frame, int screenHeight) {
    }
}
