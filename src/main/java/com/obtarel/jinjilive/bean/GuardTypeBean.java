/*
 * Lists the buyable guard tiers under data.list, each with an id, a title and a price. Each tier
 * also has a selected flag that the screen sets itself; it starts false on every new tier.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/live/guardType: the guard tiers a viewer can buy. selected is the screen's own
 * mark of the tier the viewer tapped.
 */
public class GuardTypeBean extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private String title;
            /**
             * The price is an int here, unlike the text prices in GsonMember, so it can be
             * compared or summed directly.
             */
            private int price;
            /**
             * Keeping only one tier selected means clearing the others, and nothing in this class
             * does that.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
