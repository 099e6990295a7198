// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it): a footer shown while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
