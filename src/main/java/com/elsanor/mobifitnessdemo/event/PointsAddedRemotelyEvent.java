/*
 * Immutable event payload for points added remotely: the point count, an accompanying text and
 * whether a new status was reached.
 */
package com.elsanor.mobifitnessdemo.event;

public class PointsAddedRemotelyEvent {
    private final int pointsAdded;
    private final String text;
    private final boolean reachedNewStatus;

    /**
     * In the test, one event with all three values produces both the points snackbar and the
     * new-status snackbar.
     */
    public PointsAddedRemotelyEvent(int pointsAdded, String text, boolean reachedNewStatus) {
        this.pointsAdded = pointsAdded;
        this.text = text;
        this.reachedNewStatus = reachedNewStatus;
    }

    public int getPointsAdded() {
        return pointsAdded;
    }

    public String getText() {
        return text;
    }

    public boolean getReachedNewStatus() {
        return reachedNewStatus;
    }
}
