/*
 * Declares one method that takes a CloudMessageService to have its dependencies injected.
 */
package io.melo.infrastructure.services.notification;

public interface CloudMessageService_GeneratedInjector {
  void injectCloudMessageService(CloudMessageService cloudMessageService);
}
