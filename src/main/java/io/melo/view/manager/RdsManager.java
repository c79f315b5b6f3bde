/*
 * Callback receiving track history as a list of base view models.
 */
package io.melo.view.manager;

import io.melo.model.BaseViewModel;

import java.util.ArrayList;

public interface RdsManager {

    void onRdsData(ArrayList<BaseViewModel> list);

}
