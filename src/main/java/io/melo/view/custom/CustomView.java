/*
 * Declares the setup pair the custom views here share: init takes the context and inflates, and
 * manageView binds or configures the children.
 */
package io.melo.view.custom;

import android.content.Context;

public interface CustomView {

    void init(Context context);
    void manageView();
}
