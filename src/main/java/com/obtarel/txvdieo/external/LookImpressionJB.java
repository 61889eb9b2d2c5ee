package com.obtarel.txvdieo.external;

/**
 * One impression label on an author's page.
 */
public class LookImpressionJB {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
