// Kronos name: ye.a_2 is SntpClient.
package ye;

import com.lyft.kronos.internal.ntp.SntpClient;

public final class a_2 extends SntpClient {
    public a_2(ma.e_2 deviceClock, c8.g_2 dnsResolver, b8.n_2 datagramFactory) {
        super(deviceClock, dnsResolver, datagramFactory);
    }
}
