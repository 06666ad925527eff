package reactive;

// Renamed RxJava 2 io.reactivex.functions.Function (thin adapter: the library's interface under this name).
public interface Mapper extends io.reactivex.functions.Function<Object, Object> {}
