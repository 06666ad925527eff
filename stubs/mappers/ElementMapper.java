package mappers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Renamed RxJava 2 ArrayListSupplier (thin adapter: the collection supplier that toList fills).
public enum ElementMapper implements Callable<List<Object>> {
    INSTANCE;

    @Override
    public List<Object> call() {
        return new ArrayList<>();
    }
}
