/*
 * Builds an implementation of a requested API interface, backed by the Curator connection given to
 * the static create method.
 */
package tech.dalreto.api.curator.client;

import org.apache.curator.framework.CuratorFramework;

public interface ApiClientFactory {
    <T>T create(Class<T> apiInterface);

    static ApiClientFactory create(CuratorFramework curator) {
        return new ApiClientFactoryImpl(curator);
    }
}
