/*
 * Fills seven dependency fields of an already constructed MusicService by writing them directly,
 * which requires those fields to be visible from this package. Each field has its own provider;
 * injectMembers pulls one value from every provider in a fixed order and hands it to the matching
 * static setter. The setters can also be called on their own to set a single field, and the create
 * overloads build the injector from either dagger.internal or javax.inject providers.
 */
package io.melo.infrastructure.services.music;

import android.media.AudioManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.ads.TritonCuePointManager;
import io.melo.infrastructure.player.RadioPlayer;
import io.melo.infrastructure.receivers.ReceiversManager;
import io.melo.infrastructure.services.notification.RadioNotificationService;
import io.melo.utils.auto.AndroidAutoDataProvider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  /**
   * One provider per injected field; each is read once per injectMembers call, so whether repeated
   * injections share an object depends on how the provider itself is scoped.
   */
  private final Provider<RadioNotificationService> notificationServiceProvider;

  private final Provider<MediaSessionService> mediaSessionServiceProvider;

  private final Provider<RadioPlayer> playerProvider;

  private final Provider<ReceiversManager> receiversManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AndroidAutoDataProvider> androidAutoDataProvider;

  private final Provider<TritonCuePointManager> tritonCuePointManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public MusicService_MembersInjector(
      Provider<RadioNotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<RadioPlayer> playerProvider, Provider<ReceiversManager> receiversManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AndroidAutoDataProvider> androidAutoDataProvider,
      Provider<TritonCuePointManager> tritonCuePointManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.mediaSessionServiceProvider = mediaSessionServiceProvider;
    this.playerProvider = playerProvider;
    this.receiversManagerProvider = receiversManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.androidAutoDataProvider = androidAutoDataProvider;
    this.tritonCuePointManagerProvider = tritonCuePointManagerProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface type; the seven parameters line up
   * positionally with the constructor's.
   */
  public static MembersInjector<MusicService> create(
      Provider<RadioNotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<RadioPlayer> playerProvider, Provider<ReceiversManager> receiversManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AndroidAutoDataProvider> androidAutoDataProvider,
      Provider<TritonCuePointManager> tritonCuePointManagerProvider) {
    return new MusicService_MembersInjector(notificationServiceProvider, mediaSessionServiceProvider, playerProvider, receiversManagerProvider, audioManagerProvider, androidAutoDataProvider, tritonCuePointManagerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before passing them, in the
   * same order, to the constructor that the other overload uses.
   */
  public static MembersInjector<MusicService> create(
      javax.inject.Provider<RadioNotificationService> notificationServiceProvider,
      javax.inject.Provider<MediaSessionService> mediaSessionServiceProvider,
      javax.inject.Provider<RadioPlayer> playerProvider,
      javax.inject.Provider<ReceiversManager> receiversManagerProvider,
      javax.inject.Provider<AudioManager> audioManagerProvider,
      javax.inject.Provider<AndroidAutoDataProvider> androidAutoDataProvider,
      javax.inject.Provider<TritonCuePointManager> tritonCuePointManagerProvider) {
    return new MusicService_MembersInjector(Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(mediaSessionServiceProvider), Providers.asDaggerProvider(playerProvider), Providers.asDaggerProvider(receiversManagerProvider), Providers.asDaggerProvider(audioManagerProvider), Providers.asDaggerProvider(androidAutoDataProvider), Providers.asDaggerProvider(tritonCuePointManagerProvider));
  }

  /**
   * Calls every provider and setter in declaration order; if a provider throws, the fields set
   * before it stay assigned and the later ones keep their previous values, so the service can be
   * left partly injected.
   */
  @Override
  public void injectMembers(MusicService instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectMediaSessionService(instance, mediaSessionServiceProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectReceiversManager(instance, receiversManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectAndroidAutoDataProvider(instance, androidAutoDataProvider.get());
    injectTritonCuePointManager(instance, tritonCuePointManagerProvider.get());
  }

  /**
   * Assigns the value as given with no null check, so a null notification service is stored as
   * null; the other setters below behave the same way.
   */
  public static void injectNotificationService(MusicService instance,
      RadioNotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectMediaSessionService(MusicService instance,
      MediaSessionService mediaSessionService) {
    instance.mediaSessionService = mediaSessionService;
  }

  public static void injectPlayer(MusicService instance, RadioPlayer player) {
    instance.player = player;
  }

  public static void injectReceiversManager(MusicService instance,
      ReceiversManager receiversManager) {
    instance.receiversManager = receiversManager;
  }

  public static void injectAudioManager(MusicService instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectAndroidAutoDataProvider(MusicService instance,
      AndroidAutoDataProvider androidAutoDataProvider) {
    instance.androidAutoDataProvider = androidAutoDataProvider;
  }

  /**
   * Last setter called by injectMembers, so the cue point manager is the final field to receive
   * its value.
   */
  public static void injectTritonCuePointManager(MusicService instance,
      TritonCuePointManager tritonCuePointManager) {
    instance.tritonCuePointManager = tritonCuePointManager;
  }
}
