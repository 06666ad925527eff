// kotlinx.serialization name: al.n_2.d is the ENUM serial kind (Java, so Kotlin callers need no opt-in).
package al;

import kotlinx.serialization.descriptors.SerialKind;

public final class n_2 {
    public static final SerialKind d = SerialKind.ENUM.INSTANCE;
}
