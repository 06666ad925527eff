/*
 * Emits the source's first element, or completes empty when there is none.
 */
package operators;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

// Renamed RxJava 2 FlowableElementAtMaybe at index 0 (thin adapter over Flowable.firstElement).
public final class ElementStream extends Maybe<Object> {
    private final Flowable<?> source;

    public ElementStream(Flowable<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.firstElement().subscribe(observer);
    }
}
