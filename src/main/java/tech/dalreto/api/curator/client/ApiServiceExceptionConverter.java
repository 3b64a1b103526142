/*
 * Turns an error status code and raw response bytes into an error object.
 */
package tech.dalreto.api.curator.client;

public interface ApiServiceExceptionConverter {
    <T>Object convert(int statusCode, byte[] data, Class<T> errorBodyType);
}
