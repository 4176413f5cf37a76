/*
 * Marker event with no data; only its type carries meaning.
 */
package com.elsanor.mobifitnessdemo.event;

public class UnreadNotificationCountChangedEvent {
}
