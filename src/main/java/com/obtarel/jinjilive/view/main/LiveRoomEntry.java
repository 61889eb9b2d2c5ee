/*
 * Picks how a tapped room-list row is entered from its type and sends the user into the live room
 * once the server agrees. open() routes type 0 straight to enterRoomHttp(), type 1 through a
 * password popup and every other type through a price popup. Both popups dim the host window while
 * open and pass their answer on to enterRoomHttp(). The list and position given to open() are
 * carried through the popups and into the network reply, so the row is read again only when the
 * reply arrives.
 */
package com.obtarel.jinjilive.view.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.EntreLiveJB;
import com.obtarel.jinjilive.bean.LiveBean;
import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.RoomInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.List;

/**
 * Enters the live room of a row of a room list, as Home's live and followed lists, the Nearby tab
 * and search do: type 0 enters at once, type 1 asks for the password, the paid types confirm the
 * price first; then the server must let the user in.
 */
public class LiveRoomEntry {
    /**
     * Inflates the popups, anchors them to its window, tags the requests and starts the room
     * screen.
     */
    private final Activity activity;
    /** Passed on to the room as its category extra. */
    private final String category;

    public LiveRoomEntry(Activity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    /**
     * The row's type is read three times here; any type other than 0 or 1 (the paid types 2 and 3,
     * or unknown ones) ends in the price popup.
     */
    public void open(List<LiveBean.DataBean> list, int position) {
        if (list.get(position).getType() == 0) {
            enterRoomHttp(list, position, "", 0);
        } else if (list.get(position).getType() == 1) {
            setPopContent(list, position);
        } else {
            payPop(list, position);
        }
    }

    // region 进入直播间
    private String getLiveRoomId(String liveId, String type, String passwd) {//由房间id和类型拼接直播间名称，passwd未使用
        // For example room "88" with type "1" gives "88_1".
        return liveId + "_" + type;
    }

    /**
     * type becomes the room's room_type extra: 0 for a free room, 1 after a password, or the row's
     * own type after the price popup. pass is empty except for password rooms.
     */
    public void enterRoomHttp(List<LiveBean.DataBean> list, int position, String pass, int type) {
        // Tagging with the activity groups this request with the activity's other OkGo requests,
        // so they can be cancelled by that tag.
        OkGo.<String>post(HttpNet.host + "/api/live/theLiveView")
                .tag(activity)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("live_id", String.valueOf(list.get(position).getLive_id()))
                .params("pass", pass)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EntreLiveJB entreLiveJB = JSON.parseObject(response.body(), EntreLiveJB.class);
                        // Only code 999 lets the user in; any other code shows the server's msg.
                        if (entreLiveJB.getCode() == 999) {
                            RoomInfo roomInfo = new RoomInfo();
                            // The name always uses "1" as its type part, whatever type this entry
                            // came through, so room "88" is always named "88_1".
                            roomInfo.roomName = getLiveRoomId(list.get(position).getRoom_id(), "1", list.get(position).getSalt());
                            roomInfo.roomID = list.get(position).getRoom_id();
                            roomInfo.liveID = String.valueOf(list.get(position).getLive_id());

                            Intent intent = new Intent(activity, CreateLiveActivity.class);
                            intent.putExtra("type", 0);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("roomInfo", roomInfo);
                            bundle.putString("userID", String.valueOf(list.get(position).getUser_id()));
                            bundle.putBoolean("createRoom", false);
                            bundle.putString("push_url", "");
                            bundle.putString("live_id", String.valueOf(list.get(position).getLive_id()));
                            // The stream to play comes from this reply's data, not from the list
                            // row.
                            bundle.putString("enjoy_url", entreLiveJB.getData().getM3u8_play_url());
                            // This is the caller's type argument, not the row's getType(); for a
                            // paid row payPop passes the row's type, so both match there.
                            bundle.putString("room_type", String.valueOf(type));
                            bundle.putString("category", String.valueOf(category));
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else {
                            // ToastUtils is from the picture library, while the empty-password
                            // case below uses ToastUtil from ugckit.
                            ToastUtils.s(activity, entreLiveJB.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures only reach the superclass handler; no toast is shown
                        // and no popup reopens.
                        super.onError(response);

                    }
                });
    }
    // endregion

    // region 密码pop弹窗 --  class popupDismissListener
    public void setPopContent(List<LiveBean.DataBean> list, int position) {
        //填充弹窗布局
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_release_money, null);
        //PopupWindow(宽、高) 表示宽是全屏、高是自适应属性
        final PopupWindow mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置触屏的时候可以消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A popup with a background drawable, even an empty one, can be closed by the outside
        // touches enabled above.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        //参数为 1代表不透明 0.5代表半透明
        backgroundAlpha(activity, 0.5f);
        //居中显示弹窗
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView dialog_cancle = view.findViewById(R.id.dialog_cancle);
        TextView dialog_sure = view.findViewById(R.id.dialog_sure);
        EditText dialog_release_edit = view.findViewById(R.id.dialog_release_edit);
        TextView dialog_release_title = view.findViewById(R.id.dialog_release_title);
        // The layout is shared with another dialog, so the title and hint are set here to ask for
        // the room password.
        dialog_release_title.setText("请输入房间密码");
        dialog_release_edit.setHint("请输入密码");
        dialog_release_edit.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(activity, 1f);
            }
        });
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the text is checked, so an empty entry only gets a toast
                // and the user must tap the row again.
                mPopupWindow.dismiss();
                backgroundAlpha(activity, 1f);
                if (!TextUtils.isEmpty(dialog_release_edit.getText().toString())) {
                    // Type 1 marks this as a password entry in the room_type extra.
                    enterRoomHttp(list, position, dialog_release_edit.getText().toString(), 1);
                } else {
                    ToastUtil.toastShortMessage("请输入房间密码");
                }
            }
        });
        //弹窗关闭时恢复背景透明度
        mPopupWindow.setOnDismissListener(new popupDismissListener(activity));
    }

    //弹窗关闭时恢复背景
    static class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Kept so the window can be restored however the popup closes.
         */
        private final Activity activity;

        popupDismissListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
            // Runs on every dismissal, including the back key and outside touches, which never
            // pass through the buttons' own restore calls.
            backgroundAlpha(activity, 1f);
        }
    }

    /**
     * Dims or restores the whole host window, 0.5 while a popup is open and 1 afterwards.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        // Changing the attributes' alpha and setting them back is what applies the fade to the
        // whole window, content and all.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
    // endregion

    // region 收费pop弹窗
    public void payPop(List<LiveBean.DataBean> list, int position) {
        // Read once here and captured by the confirm handler, so the type sent is the row's type
        // when the popup opened.
        int type = list.get(position).getType();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_out_live22, null);
        final PopupWindow mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置触屏的时候可以消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        //参数为 1代表不透明 0.5代表半透明
        backgroundAlpha(activity, 0.5f);
        //居中显示弹窗
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView tv_sure_out_live = view.findViewById(R.id.tv_sure_out_live);
        TextView tv_cancel_out_live = view.findViewById(R.id.cancle_out_live);
        TextView tv_content = view.findViewById(R.id.tv_content);
        // Type 2 is a one-off price and type 3 a price per minute; any other type leaves the
        // layout's own text in place.
        if (type == 2) {
            tv_content.setText("进入房间需要支付" + list.get(position).getPrice() + "钻石");
        } else if (type == 3) {
            tv_content.setText("进入房间需要每分钟" + list.get(position).getPrice_min() + "钻石");
        }
        tv_cancel_out_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(activity, 1f);
            }
        });
        tv_sure_out_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(activity, 1f);
                // No password is sent; the server decides whether the diamonds can be paid and
                // answers with code 999 or a message.
                enterRoomHttp(list, position, "", type);
            }
        });
        //弹窗关闭时恢复背景透明度
        mPopupWindow.setOnDismissListener(new popupDismissListener(activity));
    }
    // endregion
}
