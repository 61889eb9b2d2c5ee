package com.obtarel.jinjilive.bean;

import android.view.View;

import java.util.List;

/**
 * Reply of /api/info/albumlist: a user's photos. visible and checked are the grid's own state (the
 * delete check box of each photo): the box starts hidden and unchecked.
 */
public class GsonAlbum extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int album_id;
        private String img_url;
        private int visible = View.GONE;
        private boolean checked;

        public int getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(int album_id) {
            this.album_id = album_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getVisible() {
            return visible;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
