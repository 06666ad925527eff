/*
 * Relays the Maybe the mapper makes from the source's value.
 */
package results;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Function;

import reactive.Mapper;

// Renamed RxJava 2 MaybeFlatten (thin adapter over Maybe.flatMap); kind is R8's merged-class id.
public final class MappedResult extends Maybe<Object> {
    private final Maybe<?> source;
    private final Mapper mapper;

    public MappedResult(Maybe<?> source, Mapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.flatMap((Function) mapper).subscribe(observer);
    }
}
