/*
 * Mutable point with public fields; only x has a getter.
 */
package com.jallenia.base.data.bean;

/**
 * 折线图上的一个点
 */
public class ChartDataBean {
    public float x;
    public float y;
    public String text;

    public float getX() {
        return x;
    }
}
