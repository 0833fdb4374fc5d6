/*
 * Static helpers that turn numeric table codes into display values: getColorType settles a value
 * type, resolving type 0 from the sign of the value, and getWidth picks a width dimension
 * resource.
 */
package com.garriro.common.recycler.excel.utils;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

public class TransformationUtil {

    /**
     * Any valueType other than 0 is returned unchanged without reading value; for 0, value must be
     * non-null because it is unboxed for the comparisons.
     */
    public static int getColorType(int valueType, Double value) {
        // valueType 0: derive the type from the sign of value (1 positive, 3 about zero, 2 negative)
        if (valueType == 0) {
            // A band of 0.0001 around zero counts as zero, e.g. 0.00005 gives 3, 0.5 gives 1 and
            // -0.5 gives 2.
            if (value > 0.0001) {
                valueType = 1;
            } else if (value >= -0.0001 && value <= 0.0001) {
                valueType = 3;
            } else {
                valueType = 2;
            }
        }
        return valueType;
    }

    public static int getWidth(int widthType) {
        // Codes 1, 2 and 3 select the small, big and normal_big widths; every other code,
        // including 0, falls back to the normal width.
        if (widthType == 1) {
            return ResourceUtils.getDimenInt(R.dimen.table_content_width_small);
        } else if (widthType == 2) {
            return ResourceUtils.getDimenInt(R.dimen.table_content_width_big);
        } else if (widthType == 3) {
            return ResourceUtils.getDimenInt(R.dimen.table_content_width_normal_big);
        } else {
            return ResourceUtils.getDimenInt(R.dimen.table_content_width_normal);
        }

    }
}
