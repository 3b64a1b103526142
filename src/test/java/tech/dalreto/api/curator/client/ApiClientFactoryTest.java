/*
 * Checks client creation against an in-process ZooKeeper server for a discovered instance, a fixed
 * url, and the failure once no instance remains.
 */
package tech.dalreto.api.curator.client;

import static org.junit.Assert.*;

import java.util.*;

import feign.*;
import org.apache.curator.framework.*;
import org.apache.curator.retry.*;
import org.apache.curator.test.*;
import org.junit.Test;
import tech.dalreto.api.curator.client.annotation.ApiClient;

public class ApiClientFactoryTest {
    @ApiClient(service = "echo", path = "/api")
    interface Echo {
        @RequestLine("GET /")
        String get();
    }

    @ApiClient(service = "echo", url = "http://localhost:2")
    interface Fixed extends Echo {}

    @Test
    public void callsRegisteredOrFixedInstance() throws Exception {
        try (TestingServer server = new TestingServer();
             CuratorFramework curator = CuratorFrameworkFactory.newClient(server.getConnectString(), new RetryOneTime(100))) {
            curator.start();
            ServiceRegister register = ServiceRegister.create(curator);
            // Nothing listens on port 1, so calls fail with a connection error whose message names
            // the attempted URL.
            register.registerInstance("echo", "1", "localhost", 1, null, "http://{address}:{port}", List.of("/api"), Map.of());
            ApiClientFactory factory = ApiClientFactory.create(curator);
            assertTrue(assertThrows(RetryableException.class, factory.create(Echo.class)::get).getMessage().contains("localhost:1/api/"));
            // The fixed url is used instead of discovery even though it shares the service name.
            assertTrue(assertThrows(RetryableException.class, factory.create(Fixed.class)::get).getMessage().contains("localhost:2/"));
            register.close();
            // Once the register is closed, echo is no longer listed, so choosing an instance
            // fails.
            assertThrows(NoSuchElementException.class, () -> factory.create(Echo.class));
        }
    }
}
