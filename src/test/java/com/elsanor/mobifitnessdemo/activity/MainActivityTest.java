/*
 * Robolectric tests of the main screen. They cover the franchise title and Up navigation, a dialog
 * chain that finishes only on OK with request id 50, and how EventBus events reach resumed and
 * paused screens. JUnit creates a new instance for each test method, so the field initializer
 * gives each test a fresh resumed activity.
 */
package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;

import android.view.View;

import com.elsanor.mobifitnessdemo.event.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Searches from the toolbar's root view and returns the first view whose text matches, or null
     * when there is none.
     */
    View find(MainActivity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.toolbar.getRootView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    @Test
    public void opensTitledByFranchiseAndClosesOnHome() {
        // navigation_main is the key FranchisePrefs builds from action "main"; the activity is
        // rebuilt so onCreate reads the new value.
        activity.getSharedPreferences("franchise", 0).edit().putString("navigation_main", "Gym").commit();
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Gym", activity.toolbar.getTitle());
        // android.R.id.home is the Up arrow enabled by configureNavigation.
        Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsOpenDialogAndOkClosesWithId50Only() {
        activity.showSnackbarWithDescription("Moved", "At 11");
        find(activity, "Details").performClick();
        // button1 is OK and button2 is Cancel. The Details dialog gets OK, then fresh id-50
        // dialogs get Cancel and then OK, and only that last OK may finish the screen.
        for (int button : new int[] {android.R.id.button1, android.R.id.button2, android.R.id.button1}) {
            // Idling lets pending fragment transactions and dialog display run before the checks.
            ShadowLooper.idleMainLooper();
            assertFalse(activity.isFinishing());
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            new com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment.AlertDialogBuilder(activity).setRequestId(50).build().show(activity.getSupportFragmentManager(), null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsReachLiveScreensByRule() {
        // A second screen is moved to paused, to compare with the resumed field activity.
        MainActivity paused = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        EventBus bus = EventBus.getDefault();
        bus.post(new PointsAddedRemotelyEvent(30, "Visit", true));
        bus.post(new ClearTaskStackEvent());
        // The expected text is the snackbar title, its newline, then the message; the paused
        // screen must not show the message.
        assertTrue(find(activity, "+30 points\nVisit") != null && find(activity, "new status") != null && find(paused, "Visit") == null);
        // ClearTaskStackEvent must finish the paused screen and leave the resumed one running.
        assertTrue(paused.isFinishing() && !activity.isFinishing());
        bus.post(new ThemeChangedEvent());
        ShadowLooper.idleMainLooper();
        // Once the looper has run after the theme event, the original activity must no longer be
        // registered on the bus.
        assertFalse(bus.isRegistered(activity));
    }
}
