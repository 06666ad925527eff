// Kronos name: b8.n_2 is DatagramFactoryImpl (in Java: Kotlin code cannot reach Kronos' internal classes).
package b8;

import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class n_2 implements DatagramFactory {
    private final DatagramFactory factory = new DatagramFactoryImpl();

    @Override
    public DatagramSocket createSocket() throws SocketException {
        return factory.createSocket();
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer) {
        return factory.createPacket(buffer);
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer, InetAddress address, int port) {
        return factory.createPacket(buffer, address, port);
    }
}
