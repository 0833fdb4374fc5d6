/*
 * Event bundling the drawn order data sets, the ids of orders to show, and a position.
 */
package com.garriro.cond.event

import com.braretro.charting.data.draworder.DrawOrderDataSet
import com.garriro.field.PositionField

class PaintOrderShowOrderEvent(val lineDrawDataSets: List<DrawOrderDataSet>, var showOrderSets: Set<Long>, var positionField: PositionField)
