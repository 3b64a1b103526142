/*
 * Carries an interface's ApiClient annotation into client construction.
 */
package tech.dalreto.api.curator.client;

import tech.dalreto.api.curator.client.annotation.ApiClient;

record ApiInterfaceMeta(ApiClient apiClient) {
}
