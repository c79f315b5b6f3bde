/*
 * Declares one method that takes a MusicService to have its dependencies injected.
 */
package io.melo.infrastructure.services.music;

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
