package reactive;

// Renamed RxJava 2 io.reactivex.functions.Action (thin adapter: the library's interface under this name).
public interface Operation extends io.reactivex.functions.Action {}
