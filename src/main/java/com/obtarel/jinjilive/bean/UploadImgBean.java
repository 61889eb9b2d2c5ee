package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/other/uploadimages: the URL the uploaded file is served at.
 */
public class UploadImgBean extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
