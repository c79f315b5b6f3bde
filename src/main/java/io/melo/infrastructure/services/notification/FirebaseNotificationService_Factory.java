/*
 * Builds FirebaseNotificationService objects from a Context and a NotificationManager, each taken
 * from its own provider. get() reads both providers on every call and constructs a new service, so
 * the factory keeps no instance of its own; newInstance takes the two values directly for callers
 * that already hold them.
 */
package io.melo.infrastructure.services.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseNotificationService_Factory implements Factory<FirebaseNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public FirebaseNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public FirebaseNotificationService get() {
    // Context is fetched before NotificationManager, matching the constructor's parameter order;
    // if the first provider throws, the second is never asked.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static FirebaseNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new FirebaseNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static FirebaseNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new FirebaseNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static FirebaseNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new FirebaseNotificationService(context, notificationManager);
  }
}
