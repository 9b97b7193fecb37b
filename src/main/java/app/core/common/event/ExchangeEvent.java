/*
 * Event built with a flag that tells whether an exchange succeeded.
 */
package app.core.common.event;

public class ExchangeEvent {

    private boolean success;

    public ExchangeEvent(boolean success) {
        this.success = success;
    }
}
