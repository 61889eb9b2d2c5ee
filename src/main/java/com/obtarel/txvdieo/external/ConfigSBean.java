/*
 * Serializable holder for a response made of an int code, a msg, a time string and one DataBean of
 * configuration values. Every field is a plain private field with a getter and setter that store
 * and return it unchanged, with no parsing or validation. All DataBean values are Strings,
 * including ratios, flags and times, so callers must convert and null-check them.
 */
package com.obtarel.txvdieo.external;

import java.io.Serializable;

public class ConfigSBean implements Serializable {

    /**
     * A single DataBean object, not a list; it stays null until setData is called.
     */
    private DataBean data;
    /**
     * The only numeric field here; every other value, time included, is kept as text.
     */
    private int code;
    private String msg;
    private String time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * DataBean is Serializable too, because serializing ConfigSBean also writes its data field,
     * which would fail if this class were not serializable.
     */
    public static class DataBean implements Serializable {

        private String im_sdkappid;
        private String im_identifier;
        private String logo;
        private String live_bizid;
        private String live_im_appid;
        private String video_secret_id;
        private String video_secret_key;
        private String wechatpay_appid;
        private String wechatpay_mchid;
        private String alipay_appid;
        private String alipay_alipay_public_key;
        private String sitename;
        private String domain;
        /**
         * The ratio values are stored as text, so callers must parse them and handle null or
         * non-numeric values themselves.
         */
        private String diamond_ratio;
        private String diamond_rmb_ratio;
        private String silver_ratio;
        /**
         * Kept as a String like every other value; no unit or format is enforced here.
         */
        private String redsrain_time;
        private String video_try_see;

        /**
         * The open flag and its start and end values are independent Strings; nothing here checks
         * that start comes before end.
         */
        private String one_red_is_open;
        private String obe_red_start_time;
        private String obe_red_end_time;

        private String one_redrain_is_open;//红包雨是否开启
        /**
         * Start and end for the flag above, stored as given with no format check.
         */
        private String one_redrain_start_time;
        private String one_redrain_end_time;

        /**
         * Getter and setter names keep the fields' underscores, so under bean naming the property
         * names are exactly the field names, for example getVideo_try_see maps to video_try_see.
         */
        public String getVideo_try_see() {
            return video_try_see;
        }

        /**
         * Like every setter here, this accepts any value, including null or an empty string.
         */
        public void setVideo_try_see(String video_try_see) {
            this.video_try_see = video_try_see;
        }

        public String getRedsrain_time() {
            return redsrain_time;
        }

        public void setRedsrain_time(String redsrain_time) {
            this.redsrain_time = redsrain_time;
        }

        public String getSilver_ratio() {
            return silver_ratio;
        }

        public void setSilver_ratio(String silver_ratio) {
            this.silver_ratio = silver_ratio;
        }

        public String getDiamond_ratio() {
            return diamond_ratio;
        }

        public void setDiamond_ratio(String diamond_ratio) {
            this.diamond_ratio = diamond_ratio;
        }

        public String getDiamond_rmb_ratio() {
            return diamond_rmb_ratio;
        }

        public void setDiamond_rmb_ratio(String diamond_rmb_ratio) {
            this.diamond_rmb_ratio = diamond_rmb_ratio;
        }

        public String getSitename() {
            return sitename;
        }

        public void setSitename(String sitename) {
            this.sitename = sitename;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLive_bizid() {
            return live_bizid;
        }

        public void setLive_bizid(String live_bizid) {
            this.live_bizid = live_bizid;
        }

        public String getLive_im_appid() {
            return live_im_appid;
        }

        public void setLive_im_appid(String live_im_appid) {
            this.live_im_appid = live_im_appid;
        }

        public String getVideo_secret_id() {
            return video_secret_id;
        }

        public void setVideo_secret_id(String video_secret_id) {
            this.video_secret_id = video_secret_id;
        }

        public String getVideo_secret_key() {
            return video_secret_key;
        }

        public void setVideo_secret_key(String video_secret_key) {
            this.video_secret_key = video_secret_key;
        }

        public String getWechatpay_appid() {
            return wechatpay_appid;
        }

        public void setWechatpay_appid(String wechatpay_appid) {
            this.wechatpay_appid = wechatpay_appid;
        }

        public String getWechatpay_mchid() {
            return wechatpay_mchid;
        }

        public void setWechatpay_mchid(String wechatpay_mchid) {
            this.wechatpay_mchid = wechatpay_mchid;
        }

        public String getAlipay_appid() {
            return alipay_appid;
        }

        public void setAlipay_appid(String alipay_appid) {
            this.alipay_appid = alipay_appid;
        }

        public String getAlipay_alipay_public_key() {
            return alipay_alipay_public_key;
        }

        public void setAlipay_alipay_public_key(String alipay_alipay_public_key) {
            this.alipay_alipay_public_key = alipay_alipay_public_key;
        }

        public String getIm_sdkappid() {
            return im_sdkappid;
        }

        public void setIm_sdkappid(String im_sdkappid) {
            this.im_sdkappid = im_sdkappid;
        }

        public String getIm_identifier() {
            return im_identifier;
        }

        public void setIm_identifier(String im_identifier) {
            this.im_identifier = im_identifier;
        }

        public String getOne_red_is_open() {
            return one_red_is_open;
        }

        public void setOne_red_is_open(String one_red_is_open) {
            this.one_red_is_open = one_red_is_open;
        }

        public String getObe_red_start_time() {
            return obe_red_start_time;
        }

        public void setObe_red_start_time(String obe_red_start_time) {
            this.obe_red_start_time = obe_red_start_time;
        }

        public String getObe_red_end_time() {
            return obe_red_end_time;
        }

        public void setObe_red_end_time(String obe_red_end_time) {
            this.obe_red_end_time = obe_red_end_time;
        }

        public String getOne_redrain_is_open() {
            return one_redrain_is_open;
        }

        public void setOne_redrain_is_open(String one_redrain_is_open) {
            this.one_redrain_is_open = one_redrain_is_open;
        }

        public String getOne_redrain_start_time() {
            return one_redrain_start_time;
        }

        public void setOne_redrain_start_time(String one_redrain_start_time) {
            this.one_redrain_start_time = one_redrain_start_time;
        }

        public String getOne_redrain_end_time() {
            return one_redrain_end_time;
        }

        /**
         * Neither class overrides equals or hashCode, so two instances with the same values are
         * still different objects when compared.
         */
        public void setOne_redrain_end_time(String one_redrain_end_time) {
            this.one_redrain_end_time = one_redrain_end_time;
        }
    }
}
