package stubserver;

/** Reads the code the stand-in server "sent" to a phone, as the user reads it from the SMS. */
public final class Sms {
    /**
     * The first entry the running server holds for this phone.
     */
    public static String codeFor(String phone) {
        return StubServer.running.st.sms.get(phone)[0];
    }
}
