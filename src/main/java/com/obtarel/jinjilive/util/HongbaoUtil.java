package com.obtarel.jinjilive.util;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.txvdieo.external.ConfigSBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Red packets: whether a window of the stored config is open now (the main screen's one_red, the
 * live rooms' red-packet rain), and grabbing a packet.
 */
public final class HongbaoUtil {
    /** The form of the config's start and end times, the backend's form of times. */
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private HongbaoUtil() {
    }

    /** The main screen's packet: one_red_is_open, obe_red_start_time and obe_red_end_time. */
    public static boolean oneRedOpen() {
        ConfigSBean.DataBean config = config();
        return config != null && isOpen(config.getOne_red_is_open(), config.getObe_red_start_time(), config.getObe_red_end_time());
    }

    /** The rooms' red-packet rain: one_redrain_is_open, one_redrain_start_time and one_redrain_end_time. */
    public static boolean redRainOpen() {
        ConfigSBean.DataBean config = config();
        return config != null && isOpen(config.getOne_redrain_is_open(), config.getOne_redrain_start_time(), config.getOne_redrain_end_time());
    }

    /** The config LoginActivity stored (none before it was loaded). */
    public static ConfigSBean.DataBean config() {
        ConfigSBean config = HawkUtil.getInstance().getConfig();
        return config == null ? null : config.getData();
    }

    private static boolean isOpen(String flag, String start, String end) {
        if (!"1".equals(flag) || start == null || end == null) {
            return false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME, Locale.CHINA);
            Date now = new Date();
            return !now.before(format.parse(start)) && !now.after(format.parse(end));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Grabs a packet for the signed-in user at the endpoint (a sent packet by its redId, else null);
     * the reply says the amount, or why there is none.
     */
    public static void grab(Context context, String path, String redId) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + path)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        if (redId != null) {
            request.params("red_id", redId);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Toast.makeText(context, JSON.parseObject(response.body(), AllResult.class).getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
