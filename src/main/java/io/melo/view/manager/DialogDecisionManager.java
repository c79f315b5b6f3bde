/*
 * Yes/no dialog contract: supplies the dialog's context and receives the answer.
 */
package io.melo.view.manager;

import android.content.Context;

public interface DialogDecisionManager {

    Context getViewContext();

    void onYes();

    void onNo();

}
