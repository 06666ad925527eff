package reactive;

// Renamed RxJava 2 io.reactivex.functions.Predicate (thin adapter: the library's interface under this name).
public interface Condition extends io.reactivex.functions.Predicate<Object> {}
