/*
 * Event wrapping one integer code, fixed at construction.
 */
package app.event;

public class CodeEvent {

    private int code;

    public CodeEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
