// Kronos name: c8.g_2 is DnsResolverImpl (in Java: Kotlin code cannot reach Kronos' internal classes).
package c8;

import com.lyft.kronos.internal.ntp.DnsResolver;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class g_2 implements DnsResolver {
    private final DnsResolver resolver = new DnsResolverImpl();

    @Override
    public InetAddress resolve(String host) throws UnknownHostException {
        return resolver.resolve(host);
    }
}
