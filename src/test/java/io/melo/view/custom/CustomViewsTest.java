/*
 * Robolectric tests build custom views straight from code with an empty attribute set, outside any
 * list or layout manager. One checks that list items construct this way and that the schedule
 * pager shows its timing placeholder for an empty ScheduleViewModel; the other drags a
 * HorizontalSlider past both ends.
 */
package io.melo.view.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import io.melo.R;
import io.melo.guiElements.Sliders.HorizontalSlider;
import io.melo.model.ScheduleViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void listItemsInflatedFromALayoutWithoutAManagerShowTheirViews() {
        new ItemChannelHorizontalList(context, attrs);
        new ItemPodcastHorizontalList(context, attrs);

        ItemSchedulePager pager = new ItemSchedulePager(context, attrs);
        pager.setScheduleViewModel(new ScheduleViewModel());
        assertEquals(context.getString(R.string.schedule_timing_placeholder), ((TextView) pager.findViewById(R.id.schedule_timing)).getText().toString());
    }

    @Test
    public void sliderDraggedPastEitherEndReportsItsRange() {
        HorizontalSlider slider = new HorizontalSlider(context, attrs);
        // Laid out 104 pixels wide and 10 high: x = 52, its middle, reports 50, while -20 and 300,
        // outside it, report the ends 0 and 100.
        slider.layout(0, 0, 104, 10);
        List<Integer> reported = new ArrayList<>();
        slider.setOnProgressChangeListener((view, progress) -> reported.add(progress));

        for (float x : new float[] {-20, 52, 300}) {
            // Move events alone, with no ACTION_DOWN before them, must report progress.
            slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 5, 0));
        }
        assertEquals(List.of(0, 50, 100), reported);
    }
}
