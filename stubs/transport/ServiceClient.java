package transport;

// Stand-in for the Firebase service client: its shared lock.
public final class ServiceClient {
    public static final Object lock = new Object();
}
