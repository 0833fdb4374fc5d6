/*
 * Holds two static colour tables, one for a light theme and one for a dark theme, each mapping the
 * integer keys 1 to 49 to an opaque colour int built with Color.rgb. Both maps are filled once in
 * the static initializer when the class is loaded, and they share the same key set, so one key
 * picks the matching colour in either theme. There is no lookup method; callers read the public
 * HashMaps directly, and a get with a key outside 1 to 49 returns null.
 */
package com.garriro.chart.constant;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state, so every caller shares the same two map instances.
 */
public class ChartColorConstant {
    //日用的白色
    public static Map<Integer,Integer> lightChartColor = new HashMap<Integer,Integer>();
    //夜间的黑色
    public static Map<Integer,Integer> darkChartColor = new HashMap<Integer,Integer>();
    static {
        // Color.rgb always sets alpha to 255, so every stored value is fully opaque; for example
        // rgb(255, 110, 4) packs to 0xFFFF6E04.
        lightChartColor.put(1, Color.rgb(0, 0, 0));
        // In the light map key 2 holds the same colour as key 43, key 4 the same as key 45, and
        // key 18 the same as key 26, so each pair draws identically.
        lightChartColor.put(2, Color.rgb(255, 110, 4));
        lightChartColor.put(3, Color.rgb(255, 0, 214));
        lightChartColor.put(4, Color.rgb(15, 108, 0));
        // Key 5 is a mid grey here and a lighter grey in the dark map, so it stays visible against
        // either background.
        lightChartColor.put(5, Color.rgb(120, 120, 120));
        lightChartColor.put(6, Color.rgb(0, 0, 132));
        lightChartColor.put(7, Color.rgb(0, 121, 213));
        lightChartColor.put(8, Color.rgb(165, 79, 0));
        // Keys 9 and 46 hold identical colours in both maps, so they look the same whichever theme
        // is active.
        lightChartColor.put(9, Color.rgb(255, 88, 88));
        lightChartColor.put(10, Color.rgb(0, 153, 22));
        lightChartColor.put(11, Color.rgb(189, 103, 88));
        lightChartColor.put(12, Color.rgb(77, 114, 184));
        lightChartColor.put(13, Color.rgb(243, 101, 35));
        lightChartColor.put(14, Color.rgb(118, 145, 74));
        lightChartColor.put(15, Color.rgb(15, 43, 106));
        lightChartColor.put(16, Color.rgb(133, 66, 0));
        lightChartColor.put(17, Color.rgb(105, 78, 159));
        lightChartColor.put(18, Color.rgb(120, 163, 84));
        lightChartColor.put(19, Color.rgb(153, 99, 46));
        lightChartColor.put(20, Color.rgb(83, 119, 145));
        lightChartColor.put(21, Color.rgb(137, 76, 197));
        lightChartColor.put(22, Color.rgb(15, 140, 84));
        lightChartColor.put(23, Color.rgb(184, 59, 94));
        lightChartColor.put(24, Color.rgb(245, 121, 33));
        lightChartColor.put(25, Color.rgb(34, 74, 143));
        lightChartColor.put(26, Color.rgb(120, 163, 84));
        lightChartColor.put(27, Color.rgb(105, 80, 161));
        lightChartColor.put(28, Color.rgb(174, 101, 66));
        lightChartColor.put(29, Color.rgb(215, 19, 69));
        lightChartColor.put(30, Color.rgb(29, 149, 62));
        lightChartColor.put(31, Color.rgb(71, 44, 85));
        lightChartColor.put(32, Color.rgb(35, 104, 161));
        lightChartColor.put(33, Color.rgb(222, 118, 63));
        lightChartColor.put(34, Color.rgb(2, 123, 53));
        lightChartColor.put(35, Color.rgb(240, 115, 171));
        lightChartColor.put(36, Color.rgb(151, 61, 63));
        lightChartColor.put(37, Color.rgb(1, 135, 146));
        lightChartColor.put(38, Color.rgb(244, 122, 85));
        lightChartColor.put(39, Color.rgb(206, 57, 206));
        lightChartColor.put(40, Color.rgb(69, 153, 153));
        lightChartColor.put(41, Color.rgb(142, 69, 63));
        lightChartColor.put(42, Color.rgb(50, 163, 219));
        lightChartColor.put(43, Color.rgb(255,110, 4));
        lightChartColor.put(44, Color.rgb(166,0, 139));
        lightChartColor.put(45, Color.rgb(15,108, 0));
        lightChartColor.put(46, Color.rgb(255,0, 0));
        lightChartColor.put(47, Color.rgb(255,60, 60));
        lightChartColor.put(48, Color.rgb(0,150, 50));
        lightChartColor.put(49, Color.rgb(77,77,77));
        // The dark table begins with key 1 as white, the inverse of the light table's black for
        // the same key.
        darkChartColor.put(1, Color.rgb(255, 255, 255));
        // In the dark map key 2 and key 43 are both pure yellow, key 3 and key 44 both magenta,
        // and key 4 and key 45 both pure green.
        darkChartColor.put(2, Color.rgb(255, 255, 0));
        darkChartColor.put(3, Color.rgb(255, 0, 255));
        darkChartColor.put(4, Color.rgb(0, 255, 0));
        darkChartColor.put(5, Color.rgb(192, 192, 192));
        darkChartColor.put(6, Color.rgb(77,116,255));
        darkChartColor.put(7, Color.rgb(2,226,224));
        darkChartColor.put(8, Color.rgb(255,128,0));
        darkChartColor.put(9, Color.rgb(255, 88, 88));
        darkChartColor.put(10, Color.rgb(0, 255, 255));
        darkChartColor.put(11, Color.rgb(128, 70, 240));
        darkChartColor.put(12, Color.rgb(66, 152, 167));
        darkChartColor.put(13, Color.rgb(255, 165, 74));
        darkChartColor.put(14, Color.rgb(255, 60, 60));
        darkChartColor.put(15, Color.rgb(137,110, 181));
        darkChartColor.put(16, Color.rgb(178,141, 71));
        darkChartColor.put(17, Color.rgb(123,198,255));
        darkChartColor.put(18, Color.rgb(135,92, 171));
        darkChartColor.put(19, Color.rgb(150,177, 96));
        darkChartColor.put(20, Color.rgb(12,154, 220));
        darkChartColor.put(21, Color.rgb(255,81, 98));
        darkChartColor.put(22, Color.rgb(0,70, 203));
        darkChartColor.put(23, Color.rgb(113,186, 192));
        darkChartColor.put(24, Color.rgb(220,112, 66));
        darkChartColor.put(25, Color.rgb(90,138,204));
        darkChartColor.put(26, Color.rgb(130, 168, 121));
        darkChartColor.put(27, Color.rgb(255,147,171));
        darkChartColor.put(28, Color.rgb(33,107,156));
        darkChartColor.put(29, Color.rgb(95, 198, 197));
        darkChartColor.put(30, Color.rgb(255,101,41));
        darkChartColor.put(31, Color.rgb(55, 124, 254));
        darkChartColor.put(32, Color.rgb(148,179,182));
        darkChartColor.put(33, Color.rgb(254,120, 109));
        darkChartColor.put(34, Color.rgb(11,143, 181));
        darkChartColor.put(35, Color.rgb(183,70, 240));
        darkChartColor.put(36, Color.rgb(75,172,214));
        darkChartColor.put(37, Color.rgb(13,164,147));
        darkChartColor.put(38, Color.rgb(189,149,77));
        darkChartColor.put(39, Color.rgb(253,132,202));
        darkChartColor.put(40, Color.rgb(77, 211, 186));
        darkChartColor.put(41, Color.rgb(202,139,166));
        darkChartColor.put(42, Color.rgb(110,186, 71));
        darkChartColor.put(43, Color.rgb(255,255, 0));
        darkChartColor.put(44, Color.rgb(255,0, 255));//同日用的紫色
        darkChartColor.put(45, Color.rgb(0,255, 0));//同日用的绿色
        darkChartColor.put(46, Color.rgb(255,0, 0));
        darkChartColor.put(47, Color.rgb(255,70, 70));
        darkChartColor.put(48, Color.rgb(0,230, 0));
        // Each key is put exactly once per map, so no later put replaces an earlier colour and
        // both maps end with 49 entries.
        darkChartColor.put(49, Color.rgb(240,248,136));
    }
}
