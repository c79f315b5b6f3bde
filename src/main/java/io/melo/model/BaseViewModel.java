/*
 * Abstract, stateless supertype that lets ArrayList<BaseViewModel> lists mix the view models
 * extending it.
 */
package io.melo.model;

public abstract class BaseViewModel {
    public BaseViewModel() {
    }
}
