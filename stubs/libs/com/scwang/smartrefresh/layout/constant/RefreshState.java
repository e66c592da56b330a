/* Stand-in for SmartRefreshLayout, which no registry serves here: written from the app's calls. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
