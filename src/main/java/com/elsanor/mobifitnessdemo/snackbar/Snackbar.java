/*
 * Builds a small message bar at runtime and shows it for four seconds in the activity's snackbars
 * container. Start with with(), chain title(), message() and action(), then call show() once.
 * title() replaces all text, so it must come before message() or the message is lost. Each show()
 * adds its own bar, so several snackbars stack in the container.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;

public class Snackbar {
    private final Activity activity;
    private final LinearLayout bar;
    private final TextView text;

    private Snackbar(Activity activity) {
        this.activity = activity;
        bar = new LinearLayout(activity);
        bar.setBackgroundColor(0xFF323232);
        text = new TextView(activity);
        text.setTextColor(0xFFFFFFFF);
        // setPadding takes pixels, so the padding does not scale with screen density.
        text.setPadding(16, 16, 16, 16);
        // Width 0 with weight 1 lets the text fill whatever space action buttons leave; -2 is
        // wrap-content height.
        bar.addView(text, new LinearLayout.LayoutParams(0, -2, 1));
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        // The trailing newline puts any later message() text on its own line, giving
        // "title\nmessage".
        text.setText(title + "\n");
        return this;
    }

    public Snackbar message(String message) {
        text.append(message);
        return this;
    }

    public Snackbar action(int textRes, Runnable action) {
        Button button = new Button(activity);
        button.setText(textRes);
        button.setOnClickListener(view -> action.run());
        // Buttons go after the text view, so they sit at the right end of the bar.
        bar.addView(button);
        return this;
    }

    public void show() {
        ViewGroup column = activity.findViewById(R.id.snackbars);
        column.addView(bar);
        // The removal is posted on the bar itself, so it runs on the UI thread 4000 ms later.
        bar.postDelayed(() -> column.removeView(bar), 4000);
    }
}
