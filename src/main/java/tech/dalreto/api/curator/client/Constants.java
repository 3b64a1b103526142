/*
 * Shared constants; fields of an interface are implicitly public, static and final.
 */
package tech.dalreto.api.curator.client;

public interface Constants {
    String SERVICES_PATH = "/services";
}
