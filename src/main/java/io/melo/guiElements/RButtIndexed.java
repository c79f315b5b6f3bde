/*
 * Radio button carrying an index and a category, both -1 until set, with the small table-row
 * drawable as its background.
 */
package io.melo.guiElements;

import android.content.Context;
import android.widget.RadioButton;

import io.melo.dataManager.DrawableManager;

public class RButtIndexed extends RadioButton {

    public int index = -1;
    public int category = -1;

    public RButtIndexed(Context context) {
        super(context);
        setBackgroundDrawable(DrawableManager.getDrawable(DrawableManager.table_row_small,context));
    }
}
