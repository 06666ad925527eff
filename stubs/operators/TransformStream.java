package operators;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;

// Renamed RxJava 2 operators merged by R8 (thin adapter): kind 0 filter, 1 map, 2 toList with the given collection supplier.
public final class TransformStream extends StreamBase {
    public TransformStream(Flowable<?> upstream, Object function, int kind) {
        super(operator(upstream, function, kind));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Flowable<?> operator(Flowable upstream, Object function, int kind) {
        switch (kind) {
            case 0:
                return upstream.filter((Predicate) function);
            case 1:
                return upstream.map((Function) function);
            default:
                return upstream.toList((Callable) function).toFlowable();
        }
    }
}
