package io.melo.view.service.stream.listener;

/**
 * Told when StreamServiceManager has bound the stream service.
 */
public interface BindListener {

    void onSuccessBind();
}
