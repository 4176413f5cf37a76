/*
 * Confirmation dialog whose message and request id travel in the fragment arguments, so they are
 * kept when the fragment is rebuilt. AlertDialogBuilder fills the arguments and build() attaches
 * them. onCreateDialog reads them back and routes OK and Cancel to the hosting activity, passing
 * the same id and bundle.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Host activities implement this; requestId tells apart several dialogs that share one
     * listener.
     */
    public interface AlertDialogListener {
        void onPositiveButtonClicked(int requestId, Bundle args);

        void onNegativeButtonClicked(int requestId, Bundle args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A bundle without requestId yields 0.
        int requestId = args.getInt("requestId");
        // The host activity must implement AlertDialogListener, or this cast throws
        // ClassCastException.
        AlertDialogListener listener = (AlertDialogListener) getActivity();
        // Example: after setRequestId(50), pressing OK calls onPositiveButtonClicked(50, args),
        // and Cancel calls onNegativeButtonClicked(50, args).
        return new AlertDialog.Builder(getActivity())
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onPositiveButtonClicked(requestId, args))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onNegativeButtonClicked(requestId, args))
                .create();
    }

    public static class AlertDialogBuilder {
        private final Bundle args = new Bundle();

        /**
         * The context argument is not stored or read.
         */
        public AlertDialogBuilder(Context context) {
        }

        public AlertDialogBuilder setMessage(String message) {
            args.putString("message", message);
            return this;
        }

        public AlertDialogBuilder setRequestId(int requestId) {
            args.putInt("requestId", requestId);
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
