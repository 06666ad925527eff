package operators;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

import reactive.Mapper;

// Renamed RxJava 2 Flowable (thin adapter: a Flowable that runs the RxJava flow it wraps).
public class StreamBase extends Flowable<Object> {
    private final Flowable<Object> flow;

    @SuppressWarnings("unchecked")
    StreamBase(Flowable<?> flow) {
        this.flow = (Flowable<Object>) flow;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        flow.subscribe(subscriber);
    }

    // Flowable.concatMapMaybe: each element goes through the mapper's Maybe, in order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public StreamBase transform(Mapper mapper) {
        return new StreamBase(flow.concatMapMaybe((Function) mapper));
    }
}
