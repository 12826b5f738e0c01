// Host part of the test runs (not a test): before the first test of a test JVM it reserves a free loopback port and
// sets the backend setting (werder.backend) to it. Every Application that Robolectric creates, and the REST clients
// its singletons keep, then talk to the port where ClubBackend.start() puts the stand-in, whichever test comes first.
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class BackendSetting extends RunListener {

    @Override
    public void testRunStarted(Description description) throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ClubBackend.PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }
}
