/*
 * Gathers the data of one pushed plot: an id, a push type and a line style; node lists of the
 * jrunner types; chart-ready entry lists for lines, colored bars and points; and name-keyed maps
 * of long, double and string values or node lists. Every collection starts empty rather than null.
 */
package com.garriro.chart.bean;

import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.BubbleEntry;
import com.braretro.charting.data.Entry;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.IntNode;
import com.garriro.jrunner.KBarNode;
import com.garriro.jrunner.LineNode;
import com.garriro.jrunner.StringNode;
import com.garriro.jrunner.TextNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlotPushBean implements Cloneable{

    public long id = 0L;

    public int pushType = 0;

    /* 画线类型 */
    public long lineStyle = 0;

    public ArrayList<DoubleNode> doubleNodes = new ArrayList<>();

    public List<Entry> doubleNodeEntrys = new ArrayList<>();

    public List<BarEntry> colorStickNodeEntrys = new ArrayList<>();

    public List<BubbleEntry> pointEntrys = new ArrayList<>();

    public ArrayList<TextNode> textNodes = new ArrayList<>();

    public ArrayList<KBarNode> klineNodes = new ArrayList<>();

    public ArrayList<LineNode> lineNodes = new ArrayList<>();

    public Map<String, Long> intProps = new HashMap<>();

    public Map<String, Double> doubleProps = new HashMap<>();

    public Map<String, String> stringProps = new HashMap<>();

    public Map<String, ArrayList<IntNode>> intPropNodes = new HashMap<>();

    public Map<String, ArrayList<DoubleNode>> doublePropNodes = new HashMap<>();

    public Map<String, ArrayList<StringNode>> stringPropNodes = new HashMap<>();


    /**
     * Uses Object.clone, so the copy shares every list and map with the original, and changing a
     * collection through one object changes it for both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }



}
