package com.obtarel.jinjilive.bean;

/**
 * A list row of two numbers and five texts: Int2Text3 with a fourth and fifth text.
 */
public class Int2Text5 extends Int2Text3 {
    private String str4;
    private String str5;

    public Int2Text5(int int1, int int2, String str1, String str2, String str3, String str4, String str5) {
        super(int1, int2, str1, str2, str3);
        this.str4 = str4;
        this.str5 = str5;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }
}
