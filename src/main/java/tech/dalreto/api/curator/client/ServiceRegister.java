/*
 * Registers service instances through a Curator client; because it extends Closeable, callers
 * should close it when they are done.
 */
package tech.dalreto.api.curator.client;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

import org.apache.curator.framework.CuratorFramework;

public interface ServiceRegister extends Closeable {
    /**
     * The port and sslPort values are boxed, so either can be null, and the metadata map accepts
     * values of any type.
     */
    void registerInstance(
        String name,
        String id,
        String address,
        Integer port,
        Integer sslPort,
        String uriSpec,
        List<String> path,
        Map<String,?> metadata
    );

    static ServiceRegister create(CuratorFramework curatorFramework) {
        return new ServiceRegisterImpl(curatorFramework);
    }
}
