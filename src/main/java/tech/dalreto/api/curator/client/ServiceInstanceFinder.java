/*
 * Supplies the current list of service instances, each carrying a Map payload.
 */
package tech.dalreto.api.curator.client;

import java.util.List;
import java.util.Map;

import org.apache.curator.x.discovery.ServiceInstance;

public interface ServiceInstanceFinder {
    List<ServiceInstance<Map>> getServiceInstance();
}
