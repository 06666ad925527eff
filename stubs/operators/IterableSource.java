package operators;

import io.reactivex.Flowable;

// Renamed RxJava 2 FlowableFromIterable (thin adapter over Flowable.fromIterable); kind is R8's merged-class id.
public final class IterableSource extends StreamBase {
    public IterableSource(Iterable<?> source, int kind) {
        super(Flowable.fromIterable(source));
    }
}
