/*
 * Picks at most one instance from a list of discovered instances; an empty Optional means none was
 * chosen.
 */
package tech.dalreto.api.curator.client;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.curator.x.discovery.ServiceInstance;

public interface ServiceInstanceChooser {
    Optional<ServiceInstance> chooseServiceInstance(List<ServiceInstance<Map>> serviceInstances);
}
