// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    ViewGroup getLayout();

    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadmore();

    void finishLoadmore(int delayed);

    void setLoadmoreFinished(boolean finished);

    void setRefreshHeader(RefreshHeader header);

    void setRefreshFooter(RefreshFooter footer);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadmoreListener(OnLoadmoreListener listener);

    void setEnableAutoLoadmore(boolean enable);

    void autoRefresh();
}
