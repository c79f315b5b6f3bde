// Stand-in for AndroidX's ViewPager2: shows the RecyclerView adapter's current item as its one
// page, moves between items within the adapter's range and tells the page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView page;
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All items are bound in this one list and hidden except the current one, where AndroidX
        // scrolls pages in a horizontal RecyclerView.
        page = new RecyclerView(context);
        addView(page);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        page.setAdapter(adapter);
        showCurrent();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        // Only onPageSelected is called; AndroidX also reports scroll offsets and state changes.
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    private void showCurrent() {
        for (int i = 0; i < page.getChildCount(); i++) {
            page.getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }
}
