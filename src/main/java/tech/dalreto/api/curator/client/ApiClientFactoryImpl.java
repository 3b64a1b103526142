/*
 * Builds Feign HTTP clients for interfaces annotated with ApiClient. It gathers candidate
 * instances, either fixed from the annotation's urls or found under the service name in Curator
 * service discovery. It picks one of them at random and points the client at that instance's URI
 * with the annotation path appended.
 */
package tech.dalreto.api.curator.client;

import java.util.*;

import feign.Feign;
import feign.jackson.*;
import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.x.discovery.*;
import tech.dalreto.api.curator.client.annotation.ApiClient;

class ApiClientFactoryImpl implements ApiClientFactory, ApiInvokerCreator {
    private final ServiceRegisterImpl serviceRegister;

    ApiClientFactoryImpl(CuratorFramework curator) {
        serviceRegister = new ServiceRegisterImpl(curator);
    }

    public <T>T create(Class<T> apiInterface) {
        ApiClient api = apiInterface.getAnnotation(ApiClient.class);
        ServiceInstanceFinder finder = () -> {
            if (api.url().length > 0) {
                return Arrays.stream(api.url()).map(url -> new ServiceInstance<Map>(api.service(), url, null, null, null, null, 0, ServiceType.STATIC, new UriSpec(url))).toList();
            }
            // Discovery throws checked exceptions, which are rethrown unchecked so the lambda fits
            // the finder.
            try {
                return new ArrayList<>(serviceRegister.discovery.queryForInstances(api.service()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        ServiceInstanceChooser chooser = instances -> instances.isEmpty()
            ? Optional.empty() : Optional.of(instances.get(new Random().nextInt(instances.size())));
        // Instances are resolved once for each create call; an empty list makes orElseThrow raise
        // NoSuchElementException.
        ServiceInstance instance = chooser.chooseServiceInstance(finder.getServiceInstance()).orElseThrow();
        return getInvoker(apiInterface, new ApiInterfaceMeta(api), instance);
    }

    public <T>T getInvoker(Class<T> apiInterface, ApiInterfaceMeta apiInterfaceMeta, ServiceInstance serviceInstance) {
        return Feign.builder().encoder(new JacksonEncoder()).decoder(new JacksonDecoder())
            .target(apiInterface, serviceInstance.buildUriSpec() + apiInterfaceMeta.apiClient().path());
    }
}
