/*
 * Stand-in for SmartRefreshLayout, which no registry serves here: written from the app's calls.
 * A SwipeRefreshLayout around one child: a pull (or autoRefresh) refreshes; scrolling the child to
 * its end, or dragging up at its end, loads more.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // the inherited SwipeRefreshLayout.OnRefreshListener hides the import of this library's own
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private View content;
    private boolean atEnd;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() == 1) {
            return; // SwipeRefreshLayout's own spinner
        }
        content = child;
        child.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                boolean end = v.canScrollVertically(-1) && !v.canScrollVertically(1);
                if (end && !atEnd) {
                    loadMoreAtEnd();
                }
                atEnd = end;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // a relayout that leaves the child at its end (e.g. an empty page) is no new scroll to the end
        atEnd = content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            loadMoreAtEnd();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMoreAtEnd() {
        if (enableLoadMore && loadMoreListener != null && state == RefreshState.None
                && content != null && !content.canScrollVertically(1)) {
            setState(RefreshState.Loading);
            loadMoreListener.onLoadMore(this);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        // Only None, Refreshing and Loading occur here, so listeners never see the library's pull,
        // release or finish states.
        if (refreshListener instanceof OnMultiPurposeListener && old != newState) {
            ((OnMultiPurposeListener) refreshListener).onStateChanged(this, old, newState);
        }
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        setRefreshing(true);
        startRefresh();
        return true;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * success is ignored and the spinner stops at once; in the library it reaches the header,
     * which can show a failed refresh.
     */
    public void finishRefresh(boolean success) {
        setRefreshing(false);
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    /**
     * success is ignored, as there is no footer; the library passes it on to its footer.
     */
    public void finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }
}
