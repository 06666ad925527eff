package streams;

import io.reactivex.Flowable;

// Renamed RxJava 2 Flowable.BUFFER_SIZE holder (thin adapter: the library's buffer size).
public final class SourceStream {
    public static final int bufferSize = Flowable.bufferSize();
}
