/*
 * Marker event with no data; its class alone is the signal for a logout.
 */
package app.event;

public class LogoutEvent {
}
