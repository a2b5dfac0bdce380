/*
 * Mutable holder of four layout integers, an ad type and one flag, each with a preset default.
 */
package demo.util;

/**
 * Js_Java 通信数据类
 */
public class Js2javaData {

    public int adType = 0;

    public int top = 0;

    public int bottom = 0;

    public int width = -1;

    public int height = -2;

    public boolean isPingbi = true;
}
