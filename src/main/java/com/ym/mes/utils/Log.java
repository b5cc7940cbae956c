package com.ym.mes.utils;

/**
 * The name the screens log through; Logger does the work.
 */
public class Log extends Logger {
}
