package com.obtarel.jinjilive.bean;

/**
 * One ranking row: rank label, name, avatar URL and amount, with sex (1 male), level and the row's
 * background drawable.
 */
public class Int4Text5 {
    private final int int2;
    private final int int3;
    private final int int4;
    private final String str1;
    private final String str2;
    private final String str3;
    private final String str5;

    public Int4Text5(int int2, int int3, int int4, String str1, String str2, String str3, String str5) {
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str5 = str5;
    }

    public int getInt2() {
        return int2;
    }

    public int getInt3() {
        return int3;
    }

    public int getInt4() {
        return int4;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }

    public String getStr5() {
        return str5;
    }
}
