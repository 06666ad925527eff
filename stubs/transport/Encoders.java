package transport;

import encoding.StreamEncoder;

// Stand-in for the Firebase transport's shared encoder.
public final class Encoders {
    public static final StreamEncoder encoder = new StreamEncoder();
}
