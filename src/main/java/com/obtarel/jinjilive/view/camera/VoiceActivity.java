/*
 * Voice chat room screen. It joins a VoiceRoomService as the stored user and mirrors the room in
 * three lists: member avatars in a horizontal strip, seats in a three-column grid and chat lines
 * in a vertical list. The service reports changes through the Listener methods, which rebuild or
 * extend the backing lists and notify the matching adapter. Tapping a seat takes it or leaves it
 * and posts a chat line about it. The mic icon opens MicDialog, and the room is exited in
 * onDestroy.
 */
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

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.bean.Int1;
import com.obtarel.jinjilive.bean.Int2Text3;
import com.obtarel.jinjilive.view.adapter.LiveHeadAdapter;
import com.obtarel.jinjilive.view.adapter.VoiceAdapter;
import com.obtarel.jinjilive.view.adapter.VoiceTalkAdapter;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.dialog.MicDialog;
import com.tencent.liteav.voiceroom.VoiceRoomService;
import com.tencent.live.base.BaseActivity;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class VoiceActivity extends BaseActivity implements VoiceRoomService.Listener {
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
    // This user's client of the voice service; the starters name the room in the extras.
    protected VoiceRoomService voiceRoom;

    /**
     * All three lists start empty; the voice service's events fill them: members, seats, chat.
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
        ButterKnife.bind(this);
    }

    @OnClick(R.id.voice_main_bg6)
    public void onClick(View view) {
        // Only the mic icon is routed here, and it starts MicDialog as an activity.
        switch (view.getId()) {
            case R.id.voice_main_bg6:
                Intent intent = new Intent(this, MicDialog.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void init() {
        // Each adapter wraps one of the list fields, so the callbacks below must change those
        // lists in place (clear and add) and then notify. Assigning a new list would leave the
        // adapter showing the old one.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        voiceMainHeadRecyclerview.setLayoutManager(linearLayoutManager1);
        headAdapter = new LiveHeadAdapter(mHeadList);
        voiceMainHeadRecyclerview.setAdapter(headAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        voiceMainManRecyclerview.setLayoutManager(gridLayoutManager);
        voiceAdapter = new VoiceAdapter(mManList);
        voiceMainManRecyclerview.setAdapter(voiceAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        voiceMainTalkRecyclerview.setLayoutManager(linearLayoutManager3);
        voiceTalkAdapter = new VoiceTalkAdapter(mTalkList);
        voiceMainTalkRecyclerview.setAdapter(voiceTalkAdapter);

        // The avatar URL comes from the "anchor_avatar" extra of the launching intent and is
        // cropped to a circle.
        Glide.with(this).load(getIntent().getStringExtra("anchor_avatar")).transform(new GlideCircleTransform(this)).into(voiceMainImageHead);
        // The member sent to the service takes its nickname and level from the cached user
        // profile. The adapters are built above this point because the listener callbacks passed
        // in here notify them.
        GsonManDetail.DataBean me = HawkUtil.getInstance().getUserInfo().getData();
        voiceRoom = new VoiceRoomService(new VoiceRoomService.Member(me.getNickname(), me.getLevel()), this);
        // A free seat takes the mic, one's own seat leaves it.
        voiceAdapter.setOnItemClickListener((view, position) -> {
            // position is the grid index and is compared with the service's seat index. For
            // example, tapping index 2 while mySeat() is 2 leaves the seat and announces it.
            if (voiceRoom.mySeat() == position) {
                voiceRoom.leaveSeat();
                voiceRoom.sendRoomTextMsg("下麦了");
            } else {
                voiceRoom.enterSeat(position);
                // mySeat is checked again after enterSeat, so the announcement goes out only when
                // mySeat reports the tapped seat right after the call.
                if (voiceRoom.mySeat() == position) {
                    voiceRoom.sendRoomTextMsg("上麦了");
                }
            }
        });
    }

    @Override
    public void onSeatListChange(List<VoiceRoomService.Seat> seats) {
        // The list is rebuilt whole on every change, with one row per seat in service order. A
        // seat without a member gets the free-seat drawable, a blank name and the waiting label.
        // The mic badge is visible only while micOn is set. The number shown is the index plus
        // one, so seats.get(0) reads "1".
        mManList.clear();
        for (int i = 0; i < seats.size(); i++) {
            VoiceRoomService.Seat seat = seats.get(i);
            boolean free = seat.member == null;
            mManList.add(new Int2Text3(free ? R.drawable.voice_seat_free : R.drawable.blue2_circle, seat.micOn ? View.VISIBLE : View.INVISIBLE,
                    String.valueOf(i + 1), free ? "" : seat.member.userName, free ? "等待上麦" : ""));
        }
        voiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMemberListChange(List<VoiceRoomService.Member> members) {
        mHeadList.clear();
        for (VoiceRoomService.Member member : members) {
            // Each member adds the same pink placeholder and its details go unused, so only the
            // member count shows in the strip.
            mHeadList.add(new Int1(R.drawable.pink_circle));
        }
        headAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecvRoomTextMsg(VoiceRoomService.Member sender, String message) {
        // Chat lines are only ever appended here, never cleared, so the list grows for as long as
        // the screen lives. The sender's level is shown as text.
        mTalkList.add(new Int2Text3(R.drawable.bg_16e2d7_5, 0, String.valueOf(sender.level), sender.userName, message));
        voiceTalkAdapter.notifyDataSetChanged();
        // The add above makes the size at least 1, so the target index is never negative and the
        // view lands on the newest line.
        voiceMainTalkRecyclerview.scrollToPosition(mTalkList.size() - 1);
    }

    @Override
    protected void onDestroy() {
        // The room is left before the base teardown runs. voiceRoom is assigned in init, so this
        // relies on init having run.
        voiceRoom.exitRoom();
        super.onDestroy();
    }
}
