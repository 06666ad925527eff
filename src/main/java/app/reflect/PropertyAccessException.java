package app.reflect;

import wc.g_2;

public final class PropertyAccessException extends Exception {
    /**
     * Wraps an [IllegalAccessException]. Kind 1 explains that the property delegate is not accessible;
     * any other kind takes the cause's own description as its message.
     */
    public PropertyAccessException(IllegalAccessException e, int kind) {
        // Kind 1 keeps its fixed text even when e is null; any other kind with a null e gives a
        // null message, though the cause is still recorded.
        super(kind != 1
                ? (e == null ? null : e.toString())
                : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
                e);
    }

    /**
     * Creates the [PropertyAccessException] with the specified [msg]
     */
    public PropertyAccessException(String msg, int kind) {
        // The kind argument is ignored here, and no cause is attached.
        super(requireMessage(msg));
    }

    /**
     * Checks that the message is not null.
     */
    private static String requireMessage(String msg) {
        g_2.q(msg, "msg");
        return msg;
    }

    /**
     * Creates the [PropertyAccessException] with the specified [msg] and [cause]
     */
    public PropertyAccessException(String msg, Exception cause) {
        super(requireMessage(msg), cause);
    }
}
