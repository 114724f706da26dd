/*
 * Decimal arithmetic done through BigDecimal and returned as a double.
 */
package cn.telrelix.app.v2.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的小数运算
 */
public class DoubleHelper {

    /**
     * v1 / v2，保留 scale 位小数，多余的舍去
     */
    public static double divDown(String v1, String v2, int scale) {
        // divDown("10", "3", 2) gives 3.33; a divisor of "0" throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.DOWN).doubleValue();
    }

    /**
     * v1 * v2，保留 scale 位小数，四舍五入
     */
    public static double mul(double v1, double v2, int scale) {
        // valueOf uses the double's shortest text, so mul(1.005, 1, 2) rounds "1.005" up to 1.01.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留 scale 位小数，多余的舍去
     */
    public static double roundDown(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.DOWN).doubleValue();
    }
}
