/*
 * Shows a vertical list of video comments. It fills mList with three identical sample entries and
 * hands that list to a VideoTalkAdapter.
 */
package com.obtarel.jinjilive.view.camera;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.IntString4Bool;
import com.obtarel.jinjilive.view.adapter.VideoTalkAdapter;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoTalkActivity extends BaseActivity {
    @BindView(R.id.video_talk_recyclerview)
    RecyclerView videoTalkRecyclerview;
    VideoTalkAdapter adapter;
    List<IntString4Bool> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_talk;
    }

    @Override
    protected void init() {
        // The entries are fixed samples. The list is filled before the adapter is built, so the
        // first layout shows all three without any notify call.
        initList(0,null,"老八","嘿嘿","4565",true);
        initList(0,null,"老八","嘿嘿","4565",true);
        initList(0,null,"老八","嘿嘿","4565",true);
        videoTalkRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoTalkAdapter(mList,this);
        videoTalkRecyclerview.setAdapter(adapter);
    }

    /**
     * Wraps the six arguments in one IntString4Bool and appends it, so the order in mList follows
     * the order of the calls.
     */
    private void initList(int value, String text1, String text2, String text3, String text4,  boolean flag) {
        mList.add(new IntString4Bool(value,text1,text2,text3,text4,flag));
    }
}
