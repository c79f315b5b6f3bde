/*
 * Builds RadioNotificationService objects from a Context and a NotificationManager supplied by
 * separate providers; it has the same shape as the Firebase notification factory but targets a
 * different service class. Each get() call produces a new service, and the create overloads differ
 * only in which provider type they accept.
 */
package io.melo.infrastructure.services.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RadioNotificationService_Factory implements Factory<RadioNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RadioNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RadioNotificationService get() {
    // Both providers are read on every call, so a provider that returns a new object each time
    // yields a service with fresh dependencies each time.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static RadioNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new RadioNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static RadioNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RadioNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static RadioNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new RadioNotificationService(context, notificationManager);
  }
}
