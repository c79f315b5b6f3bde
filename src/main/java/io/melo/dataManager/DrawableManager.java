/*
 * Registry of static drawable handles, each wrapping an Android resource id. Callers fill the
 * fields through createDrawable and turn a handle into a Drawable with getDrawable and a Context.
 * MyDrawable is an inner, non-static class, so each one needs an enclosing DrawableManager. The
 * private constructor records itself as the single, lazily created instance that serves as that
 * outer object.
 */
package io.melo.dataManager;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    private static DrawableManager instance;
    public static MyDrawable bg;
    public static MyDrawable splash;
    public static MyDrawable icon;
    public static MyDrawable tab_bar_bg_lower;
    public static MyDrawable back_button;

    //social
    public static MyDrawable insta_icon;
    public static MyDrawable twitter_icon;
    public static MyDrawable fb_icon;
    public static MyDrawable yt_icon;
    public static MyDrawable mail_icon;
    public static MyDrawable listen_icon;

    //dzwiekowe
    public static MyDrawable playbutton;
    public static MyDrawable stopbutton;
    public static MyDrawable sound_btn;
    public static MyDrawable volume_slider;
    public static MyDrawable volume_slider_light_l;
    public static MyDrawable volume_slider_light_m;
    public static MyDrawable volume_slider_light_r;
    public static MyDrawable volume_slider_dark_l;
    public static MyDrawable volume_slider_dark_m;
    public static MyDrawable volume_slider_dark_r;

    public static MyDrawable table_row_small;
    public static MyDrawable btn_save_city;
    public static MyDrawable go_to_icon;
    public static MyDrawable a_plus;
    public static MyDrawable a_minus;
    public static MyDrawable list_divider;
    public static MyDrawable vibe_small_icon;
    public static MyDrawable button_share;
    public static MyDrawable rds_zaslepka;
    public static MyDrawable rodo_icon;
    public static MyDrawable logo;

    /**
     * Assigning instance here is what gives effect to the bare "new DrawableManager()" in
     * createDrawable, which discards the reference.
     */
    private DrawableManager() {
        instance = this;
    }

    public class MyDrawable {
        private int drawableId;

        private MyDrawable(int drawbleId) {
            this.drawableId = drawbleId;
        }

        public int getResId() {
            return this.drawableId;
        }

    }

    /**
     * The first call creates the enclosing instance and later calls reuse it. The resource id is
     * not checked here, so a bad id fails only when getDrawable resolves it.
     */
    public static MyDrawable createDrawable(int resId) {
            if (instance == null) {
                new DrawableManager();
            }
        return instance.new MyDrawable(resId);
    }

    public static Drawable getDrawable(MyDrawable myDrawable, Context context) {
        return context.getResources().getDrawable(myDrawable.drawableId);
    }


}
