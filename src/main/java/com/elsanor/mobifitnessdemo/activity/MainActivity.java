/*
 * Main screen activity that hands its layout and navigation action to the inherited setup and adds
 * nothing of its own.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class MainActivity extends MobifitnessActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes the platform's single-line list item layout and the "main" navigation action to
        // the inherited four-argument onCreate.
        onCreate(savedInstanceState, android.R.layout.simple_list_item_1, NavigationActionInfo.ACTION_MAIN, false);
    }
}
