/*
 * Supplies an existing CloudMessageService with its FirebaseNotificationService by assigning the
 * service's field directly, so that field must be visible within this package. injectMembers pulls
 * one value from the stored provider and passes it to the static setter, which can also be used
 * alone.
 */
package io.melo.infrastructure.services.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
  private final Provider<FirebaseNotificationService> firebaseNotificationServiceProvider;

  public CloudMessageService_MembersInjector(
      Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    this.firebaseNotificationServiceProvider = firebaseNotificationServiceProvider;
  }

  public static MembersInjector<CloudMessageService> create(
      Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    return new CloudMessageService_MembersInjector(firebaseNotificationServiceProvider);
  }

  public static MembersInjector<CloudMessageService> create(
      javax.inject.Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    // Adapts a javax.inject provider to the dagger.internal type that the constructor takes.
    return new CloudMessageService_MembersInjector(Providers.asDaggerProvider(firebaseNotificationServiceProvider));
  }

  @Override
  public void injectMembers(CloudMessageService instance) {
    injectFirebaseNotificationService(instance, firebaseNotificationServiceProvider.get());
  }

  /**
   * Stores the argument unchecked, so a null is written as is.
   */
  public static void injectFirebaseNotificationService(CloudMessageService instance,
      FirebaseNotificationService firebaseNotificationService) {
    instance.firebaseNotificationService = firebaseNotificationService;
  }
}
