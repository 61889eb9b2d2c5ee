/*
 * Holds one level snapshot under data: the avatar, the level number, two level names and three
 * experience values. The same shape serves both the user and the anchor level replies, so nothing
 * in it says which kind it is. Values are stored as given, with no check between them.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/auth/myuserlevel and /api/auth/myanchorlevel: the user's level, its name and the
 * next one's, and the experience against the level's start and end values.
 */
public class GsonUserGrade extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String head_portrait;
        private int level;
        /**
         * Experience is read against these bounds: for start 100, end 300 and experience 150, the
         * user is 50 of the 200 points through the level. Nothing here checks their order, or that
         * end exceeds start.
         */
        private int start_value;
        private int end_value;
        private int experience_value;
        /**
         * Two names are kept. The class comment pairs them as the current level's and the next
         * one's, and only the field names tell them apart.
         */
        private String level_name;
        private String the_level_name;

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getStart_value() {
            return start_value;
        }

        public void setStart_value(int start_value) {
            this.start_value = start_value;
        }

        public int getEnd_value() {
            return end_value;
        }

        public void setEnd_value(int end_value) {
            this.end_value = end_value;
        }

        public int getExperience_value() {
            return experience_value;
        }

        public void setExperience_value(int experience_value) {
            this.experience_value = experience_value;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getThe_level_name() {
            return the_level_name;
        }

        public void setThe_level_name(String the_level_name) {
            this.the_level_name = the_level_name;
        }
    }
}
