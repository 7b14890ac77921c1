package com.zhihu.matisse.filter;

/**
 * Stand-in for the zhihu Matisse library (not served by any registry here): base of the rules a
 * picker request is given; K is one kilo (bytes or pixels).
 */
public abstract class Filter {

    /**
     * Unlike the library's Filter, this stub declares no abstract methods.
     */
    public static final int K = 1024;
}
