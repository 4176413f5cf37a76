/*
 * Builds a screen from a caller-supplied layout, placed either inside a drawer layout or a plain
 * frame, and links it to one navigation menu action. Subclasses call the four-argument onCreate,
 * which stores the layout, action and drawer flag, runs the base class creation, updates the title
 * and registers on the default EventBus. The onEventMainThread handlers react to task clearing,
 * remotely added points, unread notification counts and theme changes. onDestroy unregisters the
 * activity from the bus.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {
    private int contentViewId;
    @NavigationActionInfo.Action
    private String navigationItemAction;
    private boolean drawerEnabled = false;
    public static final String EXTRA_ID = "EXTRA_ID";
    public Toolbar toolbar;
    private DrawerLayout drawerLayout;

    /**
     * The fields are assigned before super.onCreate so that any base-class creation step that
     * calls createContentView, isDrawerEnabled or configureNavigation already sees them.
     */
    public void onCreate(Bundle savedInstanceState, int contentViewId, @NavigationActionInfo.Action String action, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = action;
        super.onCreate(savedInstanceState);
        updateTitle();

        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isDrawerEnabled() {
        // The drawer is used when requested or when the action is anything but "none"; a null
        // action also differs from "none" and so enables it.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public void createContentView() {
        FrameLayout activityFrame;
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);

            activityFrame = findViewById(R.id.activityFrame);
            // Inflating against activityFrame with attachToRoot false gives the view the frame's
            // layout params, and addView then attaches it exactly once.
            activityFrame.addView(getLayoutInflater().inflate(this.contentViewId, activityFrame, false));

            // The drawer panel width comes from getDrawerWidth, overriding the width in the
            // layout.
            findViewById(com.elsanor.wegym673615.R.id.navigationFragmentContainer).getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);

            activityFrame = findViewById(R.id.activityFrame);
            activityFrame.addView(getLayoutInflater().inflate(this.contentViewId, activityFrame, false));
        }

        // The tracker observes the content frame and compares it against the screen height stored
        // in preferences.
        setKeyboardTracker(new KeyboardTracker(activityFrame, appPrefs.getScreenHeight()));

        toolbar = findViewById(R.id.toolbar);
        // If the chosen layout has no view with this id, drawerLayout stays null, which is why
        // provideDrawerLayout is marked Nullable.
        drawerLayout = findViewById(com.elsanor.wegym673615.R.id.drawerLayout);
    }

    @Override
    public void onInjectionFinished() {

    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();

        // Looks up the menu item whose action matches this screen's action and hands it to the
        // base class.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    @Nullable
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts like the back button instead of opening the drawer.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onPositiveButtonClicked(int requestId, Bundle args) {
        // Only request id 50 closes the activity on confirmation; every other id is ignored.
        if (requestId == 50) {
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestId, Bundle args) {

    }

    public void showSnackbar(String title, String message) {
        Snackbar.with(this)
                .title(title)
                .message(message)
                .show();
    }

    public void showSnackbarWithDescription(int titleRes, int descriptionRes) {
        showSnackbarWithDescription(
                spellingResHelper.getString(titleRes),
                spellingResHelper.getString(descriptionRes)
        );
    }

    public void showSnackbarWithDescription(String title, String description) {
        Snackbar.with(this)
                .message(title)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(final String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description)
                .build()
                .show(getSupportFragmentManager(), null);
    }

    public void onEventMainThread(ClearTaskStackEvent event) {
        // Only activities in the background that are not already finishing close, so the visible
        // screen stays and finish is not repeated.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Only a foreground activity shows points snackbars; the new-status snackbar follows only
        // when the event reports a reached status.
        if (!isOnForeground()) return;
        showSnackbarForPoints(event.getPointsAdded(), event.getText());
        if (event.getReachedNewStatus()) {
            showSnackbarForNewStatus();
        }
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    public void onEventMainThread(ThemeChangedEvent event) {
        // Subclasses can override restartOnThemeChange to return false and keep running through a
        // theme change.
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

    public boolean restartOnThemeChange() {
        return true;
    }
}
