package checks;

import io.reactivex.internal.functions.ObjectHelper;

// Renamed RxJava 2 ObjectHelper checks (thin adapter: hands on to ObjectHelper.verifyPositive).
public final class Checks {
    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
