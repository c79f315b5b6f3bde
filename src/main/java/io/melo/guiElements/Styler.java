/*
 * Holds global styling state. initStyler records the screen size, SDK level and density from
 * BaseActivity.instance, and the static FontStyl fields hold styles applied through helper
 * methods. Label text sizes scale with the recorded screen height, so initStyler must run before
 * those helpers. Each FontStyl field must also be assigned before its helper is called.
 */
package io.melo.guiElements;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import io.melo.dataManager.DrawableManager;
import io.melo.view.activity.BaseActivity;

public class Styler {

    public static int screenWidth;
    public static int sdkVersion;
    public static int screenHeight;
    public static FontStyl fontRobotoRegularWhite;
    public static FontStyl fontRobotoLightBlack;
    public static FontStyl fontRobotoRegularBlack;
    public static FontStyl fontDosisRegularBlack;
    public static FontStyl fontDosisBoldBlack;
    public static FontStyl fontRobotoLightWhite;
    public static FontStyl fontRobotoRegularGrey;
    public static int dpi;




    public static void initStyler(){

        Display display = BaseActivity.instance.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth ();
        screenHeight = display.getHeight ();
        sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        dpi = BaseActivity.instance.getResources().getDisplayMetrics().densityDpi;

    }

    public static void setDosisRegular(TextView tv){
        fontDosisRegularBlack.setOnTextView(tv);
    }

    public static void setDosisBold(TextView tv){
        fontDosisBoldBlack.setOnTextView(tv);
    }

    public static FontStyl fontLabelInfo;
    public static void setStyleInfoLabel(TextView label){
        // The size in pixels is screenHeight/40+2: a 1920 px screen gives 48+2 = 50 px, and before
        // initStyler runs it is just 2.
        fontLabelInfo.setOnTextView(label, screenHeight/40+2);
    }

    public static FontStyl fontSubHeader;
    public static void setStyleSubHeaderLabel(TextView label){
        // Uses the same scaling with a smaller divisor: 1920/36 is 53 in integer division, plus 2
        // gives 55 px.
        fontSubHeader.setOnTextView(label, screenHeight/36+2);
        label.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The normal background is set at once. With no touched drawable, no listener is attached and
     * the button never changes on touch.
     */
    public static void addTouchBg(final Context ctx,final View button, final DrawableManager.MyDrawable drawableNormal, final DrawableManager.MyDrawable drawableTouched){
        button.setBackgroundDrawable(DrawableManager.getDrawable(drawableNormal, ctx));
        if(drawableTouched==null)
            return;
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        button.setBackgroundDrawable(DrawableManager.getDrawable(drawableTouched,ctx));
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    default:
                        button.setBackgroundDrawable(DrawableManager.getDrawable(drawableNormal,ctx));
                        break;

                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            }
        });
    }

    public static java.lang.Boolean ShowOnStartCityChooseDialog = false;

}
