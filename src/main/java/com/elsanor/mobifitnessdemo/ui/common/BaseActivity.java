/*
 * Shared base for screens. onCreate builds the preference and string helpers, calls the subclass
 * hooks in a fixed order, and then fills in the toolbar. Subclasses supply the content view,
 * toolbar and drawer details. The base adds title updates, drawer width, a foreground check, the
 * unread counter and snackbar helpers. navigationItem stays null until setNavigationItem is
 * called, and keyboardTracker is set only through its setter.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.prefs.AppPrefs;
import com.elsanor.mobifitnessdemo.prefs.FranchisePrefs;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;
import com.elsanor.mobifitnessdemo.ui.utils.SpellingResHelper;

public abstract class BaseActivity extends AppCompatActivity {
    protected AppPrefs appPrefs;
    protected FranchisePrefs franchisePrefs;
    protected SpellingResHelper spellingResHelper;
    protected KeyboardTracker keyboardTracker;
    private NavigationActionInfo navigationItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefs = new AppPrefs(this);
        franchisePrefs = new FranchisePrefs(this);
        spellingResHelper = new SpellingResHelper(this);
        // Helpers are created before the hooks so subclasses can already use them in
        // onInjectionFinished and createContentView.
        onInjectionFinished();
        createContentView();
        // configureNavigation and the counter both call getToolbar, so they must run after
        // createContentView has built that toolbar.
        configureNavigation();
        updateUnreadNotificationCounter();
    }

    public abstract void onInjectionFinished();

    public abstract void createContentView();

    public abstract boolean isDrawerEnabled();

    public abstract DrawerLayout provideDrawerLayout();

    public abstract String getNavigationAction();

    /**
     * Must return a toolbar that is already in the content view, because it is used right after
     * createContentView.
     */
    public abstract Toolbar getToolbar();

    public abstract boolean isModal();

    public void configureNavigation() {
        setSupportActionBar(getToolbar());
        // setSupportActionBar has just installed the toolbar, so the action bar exists here; the
        // Up arrow is shown unless a subclass overrides this method.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setNavigationItem(NavigationActionInfo navigationItem) {
        this.navigationItem = navigationItem;
    }

    public void updateTitle() {
        // Without a navigation item, the current title is left unchanged.
        if (navigationItem != null) {
            setTitle(navigationItem.getTitle());
        }
    }

    public int getDrawerWidth() {
        float density = getResources().getDisplayMetrics().density;
        // Screen width minus 56 dp, capped at 320 dp. At density 2 and 720 px wide, 720-112=608 is
        // below 640, so the result is 608. At 1440 px wide, the cap gives 640.
        return (int) Math.min(getResources().getDisplayMetrics().widthPixels - 56 * density, 320 * density);
    }

    public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
        this.keyboardTracker = keyboardTracker;
    }

    public boolean isOnForeground() {
        // Only RESUMED counts, so a started but paused screen returns false.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void updateUnreadNotificationCounter() {
        int count = appPrefs.getUnreadNotificationCount();
        // A count of 0 passes null, which clears the subtitle; a count of 3 formats the
        // unread_notifications string with 3.
        getToolbar().setSubtitle(count > 0 ? getString(R.string.unread_notifications, count) : null);
    }

    public void showSnackbarForPoints(int pointsAdded, String text) {
        // The formatted points form the title line, and the text follows on the next line.
        Snackbar.with(this).title(getString(R.string.points_added, pointsAdded)).message(text).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message(getString(R.string.new_status)).show();
    }

    public void requestRecreation() {
        // recreate() rebuilds the activity, so onCreate and every setup step above run again.
        recreate();
    }
}
