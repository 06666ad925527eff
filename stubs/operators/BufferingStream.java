package operators;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;

// Renamed RxJava 2 FlowableFlattenIterable with the identity mapper (thin adapter over Flowable.flatMapIterable).
public final class BufferingStream extends StreamBase {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BufferingStream(Flowable source, int bufferSize) {
        super(source.flatMapIterable(Functions.identity(), bufferSize));
    }
}
