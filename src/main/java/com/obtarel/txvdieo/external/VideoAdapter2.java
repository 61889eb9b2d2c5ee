package com.obtarel.txvdieo.external;

import android.content.Context;

import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.jinjilive.view.adapter.VideoAdapter;

import java.util.List;

/**
 * The video grid of a user's page: the same rows as the app's own VideoAdapter.
 */
public class VideoAdapter2 extends VideoAdapter {

    public VideoAdapter2(List<IndexBean.DataBean> listBeans, Context context) {
        super(listBeans, context);
    }
}
