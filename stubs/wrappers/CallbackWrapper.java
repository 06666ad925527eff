package wrappers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import reactive.Mapper;

// Renamed RxJava 2 Functions.listSorter (R8 lambda group; kind 15 is the only body): sorts the list with the comparator.
public final class CallbackWrapper implements Mapper {
    private final Comparator<Object> comparator;

    public CallbackWrapper(Comparator<Object> comparator, int kind) {
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object list) {
        Collections.sort((List<Object>) list, comparator);
        return list;
    }
}
