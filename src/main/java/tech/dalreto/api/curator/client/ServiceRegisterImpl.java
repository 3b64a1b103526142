/*
 * Publishes service instances to Curator discovery under the shared services path; the same
 * discovery object also serves lookups in the client factory.
 */
package tech.dalreto.api.curator.client;

import java.util.*;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.x.discovery.*;

class ServiceRegisterImpl implements ServiceRegister {
    final ServiceDiscovery<Map> discovery;

    ServiceRegisterImpl(CuratorFramework curatorFramework) {
        discovery = ServiceDiscoveryBuilder.builder(Map.class).client(curatorFramework).basePath(Constants.SERVICES_PATH).build();
    }

    public void registerInstance(
        String name,
        String id,
        String address,
        Integer port,
        Integer sslPort,
        String uriSpec,
        List<String> path,
        Map<String,?> metadata
    ) {
        try {
            // Path and metadata are stored together as the payload map, and Map.of rejects null
            // values, so both must be non-null. Each instance is DYNAMIC and stamped with the
            // current time.
            discovery.registerService(new ServiceInstance<>(name, id, address, port, sslPort, Map.of("path", path, "metadata", metadata), System.currentTimeMillis(), ServiceType.DYNAMIC, new UriSpec(uriSpec)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void close() throws java.io.IOException {
        discovery.close();
    }
}
