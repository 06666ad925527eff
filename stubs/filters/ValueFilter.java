package filters;

// Renamed RxJava 2 Predicate as used for a value filter (thin adapter: the library's interface under this name).
public interface ValueFilter extends io.reactivex.functions.Predicate<Object> {}
