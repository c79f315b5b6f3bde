/*
 * Compound view that inflates a layout into itself and keeps the title TextView, so setTitle can
 * change its text.
 */
package io.melo.guiElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.melo.R;

public class MenuButton extends RelativeLayout  {

    TextView text;

    public MenuButton(Context context) {
        super(context);
        init(context);
    }

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this method. Inflating with attach set to true adds the layout as
     * children of this view, so findViewById finds the title inside it.
     */
    public void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.menu_button_layout,this, true);
        text = (TextView) findViewById(R.id.buttonTitle);
    }

    public void setTitle(String title) {
        text.setText(title);
    }


}
