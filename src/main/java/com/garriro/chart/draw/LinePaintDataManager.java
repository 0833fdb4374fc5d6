/*
 * Saves and restores the shapes a user draws on a chart, one database record per instrument code
 * and period, under the key code + "*" + period. The drawings are stored as a JSON array. On save,
 * each point's chart x is turned into a stored long through an Integer→Long map. On load, a
 * Long→Integer map turns it back into a chart x. A drawing with any point missing from the map is
 * left out on save, and on load it comes back in a separate error array as raw JSON. Callers keep
 * that array and hand it back to datasetsToString, so those drawings stay in the record.
 * createDataset turns a stored type name into the matching dataset subclass with default colours.
 */
package com.garriro.chart.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.drawdata.ArcDrawDataSet;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.CircleDrawDataSet;
import com.braretro.charting.data.drawdata.IconDrawDataSet;
import com.braretro.charting.data.drawdata.LineArrowDrawDataSet;
import com.braretro.charting.data.drawdata.LineBrokenDrawDataSet;
import com.braretro.charting.data.drawdata.LineChannelDrawDataSet;
import com.braretro.charting.data.drawdata.LineGoldSectionDrawDataSet;
import com.braretro.charting.data.drawdata.LineHorizontalDrawDataSet;
import com.braretro.charting.data.drawdata.LineJiangEnDrawDataSet;
import com.braretro.charting.data.drawdata.LineParallelDrawDataSet;
import com.braretro.charting.data.drawdata.LineRayDrawDataSet;
import com.braretro.charting.data.drawdata.LineSegDrawDataSet;
import com.braretro.charting.data.drawdata.LineStopSpeedDrawDataSet;
import com.braretro.charting.data.drawdata.LineStraightDrawDataSet;
import com.braretro.charting.data.drawdata.LineVerticalDrawDataSet;
import com.braretro.charting.data.drawdata.OvalDrawDataSet;
import com.braretro.charting.data.drawdata.RectDrawDataSet;
import com.braretro.charting.data.drawdata.TextDrawDataSet;
import com.braretro.charting.data.drawdata.TriangleDrawDataSet;
import com.garriro.chart.R;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.ChartLinePaintBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LinePaintDataManager {

    /**
     * Builds the same key that writeLineDataSets gives a new record. For example, code "ab" with
     * period 5 reads key "ab*5".
     */
    public static ChartLinePaintBody readChartLineBody(String code, int period) {
        String key = code + "*" + period;

        return DaoManager.getInstance().readLinePaintData(key);
    }

    /**
     * A null body gets a new record under the same key, which is returned for the caller to keep
     * (so later writes update that record). errorS is written back unchanged, so drawings that
     * could not be placed on this load are kept.
     */
    public static ChartLinePaintBody writeLineDataSets(String code, int period, ChartLinePaintBody body, List<BaseDrawDataSet> dataSets, JsonArray errorS, Map<Integer, Long> xIndex) {
        if (body == null) {
            Logger.i("MinuteLineChart >>", "body is null");
            body = new ChartLinePaintBody();
            String key = code + "*" + period;
            body.setKey(key);
        }

        // The error records go into the same JSON string after the placed drawings, so the record
        // keeps both.
        String json = datasetsToString(dataSets, errorS, xIndex);

        body.setLines(json);

        Logger.i("MinuteLineChart >>", "body :" + new Gson().toJson(body));

        DaoManager.getInstance().saveLinePaintData(body);
        return body;
    }

    /**
     * A null body gives an empty list and an empty error array, so callers can use the result with
     * no null check.
     */
    public static Pair<List<BaseDrawDataSet>, JsonArray> readLineDataSet(ChartLinePaintBody body, Map<Long, Integer> xIndex) {
        List<BaseDrawDataSet> dataSets = new ArrayList<>();

        if (body == null) {
            return Pair.create(dataSets, new JsonArray());
        }

        String json = body.getLines();

        return stringToDataSets(json, xIndex);
    }

    /**
     * Each dataset becomes {"type","text","lines":[{"x","y"},…]}. For "x", the entry's x is cut to
     * an int and mapped through xIndex. For example, x 12.7 becomes index 12; if xIndex maps 12 to
     * K, then "x" is K.
     */
    public static String datasetsToString(List<BaseDrawDataSet> dataSets, JsonArray errors, Map<Integer, Long> xIndex) {
        JsonArray jsonArray = new JsonArray();

        for (BaseDrawDataSet dataSet : dataSets) {
            JsonObject dataJson = new JsonObject();
            boolean isSuccess = true;
            dataJson.addProperty("type", dataSet.paintType);
            dataJson.addProperty("text", dataSet.content);

            JsonArray entryJson = new JsonArray();

            for (Entry entry : dataSet.axisEntrys) {
                JsonObject lineJson = new JsonObject();

                // The int cast truncates toward zero, so 12.0 and 12.9 both look up key 12.
                Integer index = (int) entry.getX();

                // One unmapped point stops the loop and drops the whole drawing, so no drawing is
                // saved with only some of its points.
                if (!xIndex.containsKey(index)) {
                    isSuccess = false;
                    break;
                }
                lineJson.addProperty("x", xIndex.get(index));
                lineJson.addProperty("y", entry.getY());

                entryJson.add(lineJson);
            }

            dataJson.add("lines", entryJson);
            if (isSuccess) {

                jsonArray.add(dataJson);
            }

        }

        // Error records are appended as they are and are not checked against xIndex, so they
        // survive saves until a load can place them.
        if (errors != null) {
            jsonArray.addAll(errors);
        }

        return jsonArray.toString();
    }

    /**
     * The reverse of datasetsToString. Every record needs "type", "text" and "lines", and every
     * point needs "x" and "y", or the getAs calls fail.
     */
    public static Pair<List<BaseDrawDataSet>, JsonArray> stringToDataSets(String json, Map<Long, Integer> xIndex) {
        JsonArray jsonArray = new Gson().fromJson(json, JsonArray.class);
        List<BaseDrawDataSet> dataSets = new ArrayList<>();

        //处理异常数据
        JsonArray errorArray = new JsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {

            JsonObject dataJson = jsonArray.get(i).getAsJsonObject();
            boolean isSucces = true;
            // The type must be the exact name of a ChartPaintType constant, because createDataset
            // uses valueOf, which throws IllegalArgumentException for any other string.
            BaseDrawDataSet dataSet = createDataset(dataJson.get("type").getAsString());
            // Restored drawings are marked as finished and not highlighted, whatever state they
            // had when saved.
            dataSet.paintCompeletd = true;
            dataSet.highlight = false;
            dataSet.content = dataJson.get("text").getAsString();

            JsonArray entryArray = dataJson.get("lines").getAsJsonArray();

            for (int j = 0; j < entryArray.size(); j++) {
                JsonObject lineJson = entryArray.get(j).getAsJsonObject();

                Entry entry = new Entry();
                // The stored long is looked up in xIndex to get the chart x. For example, a stored
                // K that maps to 12 puts the entry at x 12.
                Long index = lineJson.get("x").getAsLong();

                if (!xIndex.containsKey(index)) {
                    isSucces = false;
                    break;
                }
                entry.setX(xIndex.get(index));
                entry.setY(lineJson.get("y").getAsFloat());

                dataSet.axisEntrys.add(entry);
            }

            // A record that fails is kept as its original JSON object, not as a part-built
            // dataset. This lets it be written back unchanged later.
            if (isSucces) {
                dataSets.add(dataSet);
            } else {
                //异常数据存入jsonArray中
                errorArray.add(dataJson);
            }
        }

        return Pair.create(dataSets, errorArray);
    }

    /**
     * Same placement logic as stringToDataSets, but it starts from an array that is already
     * parsed. So an error array from an earlier load can be tried again against a new xIndex.
     */
    public static Pair<List<BaseDrawDataSet>, JsonArray> loadMoreData(JsonArray jsonArray, Map<Long, Integer> xIndex) {

        List<BaseDrawDataSet> dataSets = new ArrayList<>();

        //处理异常数据
        JsonArray errorArray = new JsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {

            JsonObject dataJson = jsonArray.get(i).getAsJsonObject();
            boolean isSucces = true;
            BaseDrawDataSet dataSet = createDataset(dataJson.get("type").getAsString());
            dataSet.paintCompeletd = true;
            dataSet.highlight = false;
            dataSet.content = dataJson.get("text").getAsString();

            JsonArray entryArray = dataJson.get("lines").getAsJsonArray();

            for (int j = 0; j < entryArray.size(); j++) {
                JsonObject lineJson = entryArray.get(j).getAsJsonObject();

                Entry entry = new Entry();
                Long index = lineJson.get("x").getAsLong();

                if (!xIndex.containsKey(index)) {
                    isSucces = false;
                    break;
                }
                entry.setX(xIndex.get(index));
                entry.setY(lineJson.get("y").getAsFloat());

                dataSet.axisEntrys.add(entry);
            }

            if (isSucces) {
                dataSets.add(dataSet);
            } else {
                //异常数据存入jsonArray中
                errorArray.add(dataJson);
            }
        }

        return Pair.create(dataSets, errorArray);
    }


    /**
     * Storing "[]" rather than removing the record keeps the key. A later load parses it to no
     * drawings and an empty error array, and a null body is ignored.
     */
    public static void deleteLinePaint(ChartLinePaintBody body) {
        if (body == null)
            return;
        body.setLines("[]");

        DaoManager.getInstance().saveLinePaintData(body);
    }

    /**
     * Maps a stored type name to a dataset with default colours. The line-segment instance created
     * before the switch is what remains for any enum constant that has no case.
     */
    public static BaseDrawDataSet createDataset(String type) {
        BaseDrawDataSet dataSet;

        dataSet = new LineSegDrawDataSet(null, "lineSeg");

        switch (BaseDrawDataSet.ChartPaintType.valueOf(type)) {
            case PaintTypeLineSegment:
                dataSet = new LineSegDrawDataSet(null, "lineSeg");
                break;
            case PaintTypeLineHorizontal:
                dataSet = new LineHorizontalDrawDataSet(null, "linehorizontal");
                break;
            case PaintTypeLineVertical:
                dataSet = new LineVerticalDrawDataSet(null, "linevertical");
                break;
            case PaintTypeLineRay:
                dataSet = new LineRayDrawDataSet(null, "lineray");
                break;
            case PaintTypeLineStraight:
                dataSet = new LineStraightDrawDataSet(null, "linestraight");
                break;
            case PaintTypeRect:
                dataSet = new RectDrawDataSet(null, "rect");
                break;
            case PaintTypeTriangle:
                dataSet = new TriangleDrawDataSet(null, "triangle");
                break;
            case PaintTypeCircle:
                dataSet = new CircleDrawDataSet(null, "circle");
                break;
            case PaintTypeOval:
                dataSet = new OvalDrawDataSet(null, "oval");
                break;
            case PaintTypeText:
                dataSet = new TextDrawDataSet(null, "text");
                break;
            case PaintTypeLineBroken:
                dataSet = new LineBrokenDrawDataSet(null, "linebroken");
                break;
            // Both arrow icons share IconDrawDataSet. They are told apart by the type name passed
            // in and by the bitmap decoded from their own drawable.
            case PaintTypeRiseArrow:
                dataSet = new IconDrawDataSet(null, "icon", BaseDrawDataSet.ChartPaintType.PaintTypeRiseArrow.name());
                ((IconDrawDataSet) dataSet).bitmap = iconType2BitMap(R.drawable.rise_arrow);
                break;
            case PaintTypeFallArrow:
                dataSet = new IconDrawDataSet(null, "icon", BaseDrawDataSet.ChartPaintType.PaintTypeFallArrow.name());
                ((IconDrawDataSet) dataSet).bitmap = iconType2BitMap(R.drawable.fall_arrow);
                break;
            case PaintTypeJiangEn:
                dataSet = new LineJiangEnDrawDataSet(null, "jiangen");
                break;
            case PaintTypeStopSpeed:
                dataSet = new LineStopSpeedDrawDataSet(null, "stopspeed");
                break;
            case PaintTypeArrow:
                dataSet = new LineArrowDrawDataSet(null, "arrow");
                break;
            case PaintTypeGoldSection:
                dataSet = new LineGoldSectionDrawDataSet(null, "goldsection");
                break;
            case PaintTypeLineParallel:
                dataSet = new LineParallelDrawDataSet(null, "lineparallel");
                break;
            case PaintTypeLineChannel:
                dataSet = new LineChannelDrawDataSet(null, "linechannel");
                break;
            case PaintTypeLineArc:
                dataSet = new ArcDrawDataSet(null, "arc");
                break;
            default:
                break;
        }

        // Colours are set after the switch, so they apply to every type: TextDrawDataSet gets
        // R.color.colorPrimary and all others get R.color.char_line_green.
        dataSet.descripeTextColor = ResourceUtils.getColor(R.color.base_text_main);
        dataSet.setColor(ResourceUtils.getColor(dataSet instanceof TextDrawDataSet ? R.color.colorPrimary : R.color.char_line_green));

        return dataSet;
    }

    /**
     * The argument is a drawable resource id, decoded through the application context's resources.
     */
    public static Bitmap iconType2BitMap(int type) {

        return BitmapFactory.decodeResource(Utils.getContext().getApplicationContext().getResources(), type);
    }

}
