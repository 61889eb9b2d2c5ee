package com.obtarel.jinjilive.view.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int1;
import com.obtarel.jinjilive.bean.Int2Text3;
import com.obtarel.jinjilive.view.adapter.LiveHeadAdapter;
import com.obtarel.jinjilive.view.adapter.VoiceAdapter;
import com.obtarel.jinjilive.view.adapter.VoiceTalkAdapter;
import com.obtarel.jinjilive.view.dialog.MicDialog;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Three recyclers: a horizontal head row, a three-column grid and a vertical talk list.
 */
public class VoiceActivity extends BaseActivity {
    @BindView(R.id.voice_main_bg1)
    LinearLayout voiceMainBg1;
    @BindView(R.id.voice_main_head_recyclerview)
    RecyclerView voiceMainHeadRecyclerview;
    @BindView(R.id.voice_main_bg2)
    LinearLayout voiceMainBg2;
    @BindView(R.id.voice_main_time)
    LinearLayout voiceMainTime;
    @BindView(R.id.voice_main_image_head)
    ImageView voiceMainImageHead;
    @BindView(R.id.voice_main_man_recyclerview)
    RecyclerView voiceMainManRecyclerview;
    @BindView(R.id.voice_main_bg6)
    ImageView voiceMainBg6;
    @BindView(R.id.voice_main_talk_recyclerview)
    RecyclerView voiceMainTalkRecyclerview;
    VoiceAdapter voiceAdapter;
    LiveHeadAdapter headAdapter;
    VoiceTalkAdapter voiceTalkAdapter;

    /**
     * All three lists start empty and nothing here fills them. The recyclers show nothing until
     * items are added and the adapters notified.
     */
    List<Int1> mHeadList = new ArrayList<>();
    List<Int2Text3> mManList = new ArrayList<>();
    List<Int2Text3> mTalkList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.camera_voice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's views, so it must come after super.onCreate has set the
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.voice_main_bg6)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voice_main_bg6:
                // MicDialog is started through an Intent, so it must be an Activity declared in
                // the manifest.
                Intent intent = new Intent(this, MicDialog.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void init() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        // The head row scrolls sideways instead of stacking vertically.
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        voiceMainHeadRecyclerview.setLayoutManager(linearLayoutManager1);
        headAdapter = new LiveHeadAdapter(mHeadList);
        voiceMainHeadRecyclerview.setAdapter(headAdapter);

        // Three columns filled row by row. For example, 7 items take 3 rows (3 + 3 + 1).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        voiceMainManRecyclerview.setLayoutManager(gridLayoutManager);
        voiceAdapter = new VoiceAdapter(mManList);
        voiceMainManRecyclerview.setAdapter(voiceAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        voiceMainTalkRecyclerview.setLayoutManager(linearLayoutManager3);
        voiceTalkAdapter = new VoiceTalkAdapter(mTalkList);
        voiceMainTalkRecyclerview.setAdapter(voiceTalkAdapter);
    }
}
