package com.obtarel.jinjilive.util;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary rounding, e.g. 3 × 0.1 gives 0.3 rather than 0.30000000000000004.
 */
public class DoubleOperationUtil {

    public static double mul(Double v1, Double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
