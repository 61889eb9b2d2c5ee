package com.obtarel.jinjilive.view.adapter;

import android.content.Context;

import com.obtarel.jinjilive.bean.GsonAlbum;
import com.obtarel.txvdieo.external.AlbumAdapter2;

import java.util.List;

/**
 * The own album's grid: the album grid of AlbumAdapter2, whose delete check boxes the album screen
 * shows in selection mode.
 */
public class AlbumAdapter extends AlbumAdapter2 {
    public AlbumAdapter(Context context, List<GsonAlbum.DataBean> list) {
        super(context, list);
    }
}
