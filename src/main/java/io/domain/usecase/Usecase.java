package io.domain.usecase;

/**
 * A single request to the radio API; each use case narrows the result type.
 */
public interface Usecase {

    Object executeSingle();
}
