package completables;

import io.reactivex.Completable;

// Renamed RxJava 2 CompletableEmpty.INSTANCE (thin adapter: the library's completed Completable).
public final class CompletedSignal {
    public static final Completable instance = Completable.complete();
}
