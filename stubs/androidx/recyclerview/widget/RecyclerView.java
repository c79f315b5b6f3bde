// Stand-in for AndroidX's RecyclerView: binds every item of its adapter into a child view, laid
// out as its layout manager says (a column, a row side by side, or a grid by span count), binds
// them again on notify, and scrolls to the items past its edge by drag or scrollToPosition.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        /**
         * Ignored: this stub never reuses holders, unlike AndroidX, which recycles them unless
         * told not to.
         */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract int getOrientation();

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    public static class ItemAnimator {
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<Runnable> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        void registerObserver(Runnable observer) {
            observers.add(observer);
        }

        void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }

        @SuppressWarnings("unchecked")
        ViewHolder bind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    private final Runnable refresh = this::bindItems;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private int orientation = VERTICAL;
    private int spanCount = 1;
    private int contentSize;
    private int pendingPosition = -1;
    private final int touchSlop;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        orientation = layoutManager.getOrientation();
        spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        bindItems();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The animator is dropped and no change is animated, where AndroidX animates with a
     * DefaultItemAnimator by default.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(refresh);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(refresh);
        }
        bindItems();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** As in the real list, the scroll happens at the next layout, once the items have their places. */
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /** A row's items get the height that the list gives them; a column's, or a grid's, share its width. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int across = 0;
        int line = 0;
        contentSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == HORIZONTAL) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), getChildMeasureSpec(heightSpec, 0, LayoutParams.WRAP_CONTENT));
                contentSize += child.getMeasuredWidth();
                across = Math.max(across, child.getMeasuredHeight());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec) / spanCount, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                line = Math.max(line, child.getMeasuredHeight());
                if (i % spanCount == spanCount - 1 || i == getChildCount() - 1) {
                    contentSize += line;
                    line = 0;
                }
            }
        }
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(resolveSize(contentSize, widthSpec), resolveSize(across, heightSpec));
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize(contentSize, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int along = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == HORIZONTAL) {
                child.layout(along, 0, along + child.getMeasuredWidth(), child.getMeasuredHeight());
                along += child.getMeasuredWidth();
            } else {
                int left = i % spanCount * ((r - l) / spanCount);
                child.layout(left, along, left + child.getMeasuredWidth(), along + child.getMeasuredHeight());
                line = Math.max(line, child.getMeasuredHeight());
                if (i % spanCount == spanCount - 1) {
                    along += line;
                    line = 0;
                }
            }
        }
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            scrollTo(getChildAt(pendingPosition).getLeft(), getChildAt(pendingPosition).getTop());
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
        pendingPosition = -1;
    }

    /** Scrolls along the list only, and no further than its last item. */
    @Override
    public void scrollTo(int x, int y) {
        // AndroidX's RecyclerView ignores scrollTo and only logs a warning; in this stub it moves
        // the list for layout, scrollToPosition and drags.
        int size = orientation == HORIZONTAL ? getWidth() : getHeight();
        int offset = Math.max(0, Math.min(orientation == HORIZONTAL ? x : y, contentSize - size));
        super.scrollTo(orientation == HORIZONTAL ? offset : 0, orientation == HORIZONTAL ? 0 : offset);
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return orientation == HORIZONTAL ? contentSize : getWidth();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return orientation == VERTICAL ? contentSize : getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** A move along the list past the touch slop drags it, and its parents leave the gesture to it. */
    private boolean drag(MotionEvent event) {
        float at = orientation == HORIZONTAL ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = at;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(at - lastTouch) > touchSlop) {
                    dragging = true;
                    lastTouch = at;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollBy((int) (lastTouch - at), (int) (lastTouch - at));
                    lastTouch = at;
                }
                break;
            // Lifting the finger stops the list at once; this stub has no fling, unlike AndroidX.
            default:
                dragging = false;
        }
        return dragging;
    }

    private void bindItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every item gets a new holder and view at each bind, where AndroidX creates holders only
        // for items on screen and recycles them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.bind(this, i).itemView);
        }
    }
}
