/*
 * Builds the gift panel for a viewer in a live room. The constructor inflates the layout, sets a
 * four-column grid and starts load, which posts the user id to the gift-list API; on code 999 it
 * shows the balance and fills mGifts. Tapping a cell stores its position in mSelected and redraws
 * the grid, so only that cell shows the selected background. The send button runs send, which
 * checks the gift and count and posts them with the live id. On code 999 it updates the balance
 * and hands a copy of the gift, with its count, to the activity.
 */
package com.obtarel.jinjilive.live.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.util.HawkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A viewer's gift panel in a live room: the gifts (name, price, icon) and the diamond balance;
 * one gift is picked and a count given, and a gift the server takes goes to the room through
 * CreateLiveActivity.showGift.
 */
public class GiftPanel {
    private final CreateLiveActivity mActivity;
    private final String mLiveId;
    private final View mView;
    private final TextView mBalance;
    private final EditText mNum;
    private final List<GiftInfoBean> mGifts = new ArrayList<>();
    /**
     * -1 means nothing is picked; send refuses to post until a tap sets this to a position in
     * mGifts.
     */
    private int mSelected = -1;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GiftInfoBean gift = mGifts.get(position);
            ((TextView) holder.itemView.findViewById(R.id.giftName)).setText(gift.getName());
            ((TextView) holder.itemView.findViewById(R.id.giftPrice)).setText(gift.getPrice() + "钻石");
            Glide.with(mActivity).load(gift.getIcon()).placeholder(R.drawable.live_gift_icon)
                    .into((ImageView) holder.itemView.findViewById(R.id.giftIcon));
            // Each bind sets the background again, since a recycled view keeps the one from its
            // last position.
            holder.itemView.setBackgroundResource(position == mSelected ? R.drawable.img_bg_ktsh : R.drawable.bg_c3c3c3_5_0);
            holder.itemView.setOnClickListener(v -> {
                // Stores the position captured at bind time. Each tap redraws the whole grid, so
                // every cell is rebound with current positions.
                mSelected = position;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mGifts.size();
        }
    };

    public GiftPanel(CreateLiveActivity activity, String liveId) {
        mActivity = activity;
        mLiveId = liveId;
        mView = View.inflate(activity, R.layout.live_gift_panel, null);
        mBalance = mView.findViewById(R.id.giftBalance);
        mNum = mView.findViewById(R.id.giftNum);
        RecyclerView list = mView.findViewById(R.id.giftList);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(mAdapter);
        mView.findViewById(R.id.giftSend).setOnClickListener(v -> send());
        // The list stays empty until this request answers, so a send before then finds mSelected
        // still -1 and stops.
        load();
    }

    public View getView() {
        return mView;
    }

    /**
     * Read from the stored login on each request, so a user must be signed in before the panel is
     * built or used.
     */
    private static String userId() {
        return String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
    }

    private void showBalance(JSONObject data) {
        // Both the gift list reply and the send reply carry my_diamond in data; getIntValue gives
        // 0 when the key is missing.
        mBalance.setText("钻石余额：" + data.getIntValue("my_diamond"));
    }

    private void load() {
        // Tagged with this panel, so OkGo can cancel its requests by that tag.
        OkGo.<String>post(HttpNet.host + "/api/live/giftList").tag(this)
                .params("user_id", userId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject body = JSON.parseObject(response.body());
                        // Any code other than 999 shows the server's msg and leaves the list and
                        // the balance untouched.
                        if (body.getIntValue("code") != 999) {
                            Toast.makeText(mActivity, body.getString("msg"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showBalance(body.getJSONObject("data"));
                        // Appends rather than replaces, so the gifts would appear twice if load
                        // ran twice; it runs once, from the constructor.
                        mGifts.addAll(body.getJSONObject("data").getJSONArray("list").toJavaList(GiftInfoBean.class));
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void send() {
        String num = mNum.getText().toString().trim();
        if (mSelected < 0) {
            Toast.makeText(mActivity, "请选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty input or a count below 1 is refused. For example, "0" parses to 0 and stops here,
        // while "3" passes.
        if (num.isEmpty() || Integer.parseInt(num) < 1) {
            Toast.makeText(mActivity, "请输入礼物数量", Toast.LENGTH_SHORT).show();
            return;
        }
        // A JSON round trip copies the chosen gift. Setting num on the copy leaves the list entry
        // unchanged, and the callback below keeps its own object even if the selection changes.
        GiftInfoBean gift = JSON.parseObject(JSON.toJSONString(mGifts.get(mSelected)), GiftInfoBean.class);
        gift.setNum(Integer.parseInt(num));
        OkGo.<String>post(HttpNet.host + "/api/live/sendGift").tag(this)
                .params("user_id", userId())
                .params("live_id", mLiveId)
                .params("gift_id", gift.getGift_id())
                .params("num", gift.getNum())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject body = JSON.parseObject(response.body());
                        // The server's msg is shown for success and failure alike; only code 999
                        // updates the balance and shows the gift in the room.
                        Toast.makeText(mActivity, body.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (body.getIntValue("code") == 999) {
                            showBalance(body.getJSONObject("data"));
                            mActivity.showGift(gift);
                        }
                    }
                });
    }
}
