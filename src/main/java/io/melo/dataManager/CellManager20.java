/*
 * Takes a player bar, gives it full-width, content-height layout centered in a RelativeLayout
 * parent, clears its background, and returns the same instance so the call can be chained.
 */
package io.melo.dataManager;

import android.widget.RelativeLayout;

import io.melo.player.PlayerBar;

public class CellManager20 {

    public static PlayerBar createPlayerCell(PlayerBar playerBar) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playerBar.setLayoutParams(layoutParams);
        playerBar.setBackground(null);
        return playerBar;
    }

}
