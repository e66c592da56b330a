package com.brivatia.expandable_recyclerview;

public final class R {
    public static final class attr {
        public static final int fastScrollEnabled = 2130772378;
        public static final int fastScrollHorizontalThumbDrawable = 2130772381;
        public static final int fastScrollHorizontalTrackDrawable = 2130772382;
        public static final int fastScrollVerticalThumbDrawable = 2130772379;
        public static final int fastScrollVerticalTrackDrawable = 2130772380;
        public static final int layoutManager = 2130772374;
        public static final int reverseLayout = 2130772376;
        public static final int spanCount = 2130772375;
        public static final int stackFromEnd = 2130772377;
    }
    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131361923;
        public static final int fastscroll_margin = 2131361924;
        public static final int fastscroll_minimum_range = 2131361925;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361947;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361948;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361949;
    }
    public static final class drawable {
        public static final int triangle = 2130837772;
        public static final int triangle02 = 2130837773;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131689477;
    }
    public static final class string {
        public static final int app_name = 2131296355;
    }
    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842993, 2130772374, 2130772375, 2130772376, 2130772377, 2130772378, 2130772379, 2130772380, 2130772381, 2130772382};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
