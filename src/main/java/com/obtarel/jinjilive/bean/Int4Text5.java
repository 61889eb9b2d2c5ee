/*
 * Holds one ranking row as seven final fields, set once in the constructor. With no setters, a
 * changed row has to be a new object.
 */
package com.obtarel.jinjilive.bean;

/**
 * One ranking row: rank label, name, avatar URL and amount, with sex (1 male), level and the row's
 * background drawable.
 */
public class Int4Text5 {
    private final int sex;
    private final int level;
    private final int background;
    private final String rank;
    private final String name;
    private final String avatar;
    private final String amount;

    /**
     * The argument order is three ints, then four strings. Swapping two of the same type, for
     * example sex and level, still compiles, so the order matters at each call.
     */
    public Int4Text5(int sex, int level, int background, String rank, String name, String avatar, String amount) {
        this.sex = sex;
        this.level = level;
        this.background = background;
        this.rank = rank;
        this.name = name;
        this.avatar = avatar;
        this.amount = amount;
    }

    public int getSex() {
        return sex;
    }

    public int getLevel() {
        return level;
    }

    public int getBackground() {
        return background;
    }

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAmount() {
        return amount;
    }
}
