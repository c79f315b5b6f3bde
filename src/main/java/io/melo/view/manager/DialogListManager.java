/*
 * List dialog contract: the click reports both the chosen value and its index.
 */
package io.melo.view.manager;

import android.content.Context;

public interface DialogListManager{

    Context getViewContext();

    void onItemClick(String selectedValue, int position);
}
