/*
 * Produces a typed invoker for one API interface, bound to a single service instance and its
 * metadata.
 */
package tech.dalreto.api.curator.client;

import org.apache.curator.x.discovery.ServiceInstance;

interface ApiInvokerCreator {
    <T>T getInvoker(Class<T> apiInterface, ApiInterfaceMeta apiInterfaceMeta, ServiceInstance serviceInstance);
}
