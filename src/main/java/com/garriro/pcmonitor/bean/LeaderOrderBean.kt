/*
 * Holds one order's fields and turns them into cells for a table of orders. getExeBean picks a
 * column by the title's nameId and builds an ExcelBean with a number, a display string, a colour
 * type and a width. The label helpers turn integer codes into Chinese text, and the side and
 * open/close labels also choose their cells' colour. Callers set the fields before calling
 * getExeBean, once per column, because each call reads whatever the fields hold at that moment.
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.DateUtils
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

class LeaderOrderBean {
    var accountType:Int = 0
    var orderId:String ?= null
    var userCode:String ?= null
    /**
     * A Long property named hashCode is separate from the inherited hashCode() function and does
     * not change how the object hashes.
     */
    var hashCode:Long = 0
    var codeExch:String ?= null
    var codeName:String ?= null
    var side:Int = 0
    var combOffset:Int = 0
    var hedge:Int = 0
    var fillAmount:Double = 0.0
    var fillVolume:Int = 0
    var fillAvgPrice:Double = 0.0
    var status:Int = 0
    var volume:Int = 0
    var theoryPrice:Double = 0.0
    var price:Double = 0.0
    var srcTimestamp:Long = 0
    var lastFillTimestamp:Long = 0
    var cancelTimestamp:Long = 0
    var note:String ?= null
    var cancelNote:String ?= null
    var priceType:Int = 0
    var localOrderId:String ?= null
    var source:String ?= null
    var commissionCharge:Float = 0F
    var competitorPrice:Double = 0.0

    var isSelected = false
    /**
     * Read only by column 0, where it becomes the cell's number while userCode is what is shown.
     */
    var index = 0 //排序编号


    //状态（交易所真实状态，如：0-未知;1-申报;2-已报;3-失败;4-部成;5-全成;6-部撤;7-已撤）
    fun getStatusString():String{
        // Codes outside 0..7 keep "-".
        var statusStr = "-"
        when(status){
            0-> statusStr = "未知"
            1-> statusStr = "申报"
            2-> statusStr = "已报"
            3-> statusStr = "失败"
            4-> statusStr = "部成"
            5-> statusStr = "全成"
            6-> statusStr = "部撤"
            7-> statusStr = "已撤"
        }
        return statusStr
    }

    //开平（0-未知;1-开仓;2-开自动;3-自动平;4-平仓;5-平今;6-平昨;7-平自动）
    fun getComnoffsetString():String{
        var comnoffsetStr = "-"
        when(combOffset){
            0->comnoffsetStr = "未知"
            1->comnoffsetStr = "开仓"
            2->comnoffsetStr = "开自动"
            3->comnoffsetStr = "自动平"
            4->comnoffsetStr = "平仓"
            5->comnoffsetStr = "平今"
            6->comnoffsetStr = "平昨"
            7->comnoffsetStr = "平自动"
        }
        return comnoffsetStr
    }

    //买卖（0-未知;1-买入;2-卖出;3-融资买;4-融券卖;5-买券还券;6-卖券还券;7-现金还款;8-现券还券）
    fun getSideString():String{
        // Unlike the other helpers, an unknown side gives an empty string, so its cell in
        // getExeBean shows nothing and gets colour 2.
        var sideStr = ""
        when(side){
            0->sideStr="未知"
            1->sideStr="买入"
            2->sideStr="卖出"
            3->sideStr="融资买"
            4->sideStr="融券卖"
            5->sideStr="买券还券"
            6->sideStr="卖券还券"
            7->sideStr="现金还款"
            8->sideStr="现券还券"
        }
        return sideStr
    }

    //价格类型（0-未知；1-限价；2-市价），其他值按限价显示
    fun getPriceTypeStr():String{
        var priceTypeStr = "限价"
        when(priceType){
            0->priceTypeStr="未知"
            1->priceTypeStr="限价"
            2->priceTypeStr="市价"
        }
        return priceTypeStr
    }

    //套保（0-未知；1-投机；2-套保），其他值按投机显示
    fun getHedgeStr():String{
        var hedgeStr = "投机"
        when(hedge){
            0->hedgeStr="未知"
            1->hedgeStr="投机"
            2->hedgeStr="套保"
        }
        return hedgeStr
    }

    //是否可撤单
    fun getCancelable():Boolean?{
        // True for status 0, 1, 2 and 4, false for 3 and for 5 and above; for example 4 (部成) gives
        // true and 6 (部撤) gives false. The declared type is nullable, but this never returns null.
        return status!=3&&status<5
    }

    /**
     * A nameId outside 0..13 matches no branch and returns a fresh ExcelBean with none of its
     * fields set.
     */
    fun getExeBean(titleBean:TableTitleBean): ExcelBean{
        val bean = ExcelBean()
        when(titleBean.nameId){
            0->{//编号
                // Here the number and the text differ: the cell holds the index but shows
                // userCode.
                bean.value = index.toDouble()
                bean.valueString = userCode
                bean.colourType = 6
                bean.width = getWidth(titleBean.widthType)
            }
            1->{//买卖
                bean.value = side.toDouble()
                bean.valueString = getSideString()
                // Colour 1 only for labels containing 买, which are sides 1, 3 and 5; 卖券还券 (6)
                // contains 卖 rather than 买, so it gets 2, as do 0, the other codes and unknown
                // values.
                bean.colourType = if(getSideString().contains("买"))1 else 2
                bean.width = getWidth(titleBean.widthType)
            }
            2->{//开平
                bean.value = combOffset.toDouble()
                bean.valueString = getComnoffsetString()
                // Codes 1 and 2 contain 开 and get colour 1; 3 (自动平) and every other value,
                // including "-", get 2.
                bean.colourType = if(getComnoffsetString().contains("开"))1 else 2
                bean.width = getWidth(titleBean.widthType)
            }
            3->{//状态
                bean.value = status.toDouble()
                bean.valueString = getStatusString()
                bean.colourType = 0
                bean.width = getWidth(titleBean.widthType)
            }
            4->{//委托价
                bean.value = price
                bean.valueString = Utils.getDecimalValueString2(price,1)
                bean.colourType = 6
                bean.width = getWidth(titleBean.widthType)
            }
            5->{//成交均价
                bean.value = fillAvgPrice
                // Plain Double.toString, so 12.5 shows "12.5" and large values can show in
                // exponent form such as "1.0E7".
                bean.valueString = fillAvgPrice.toString()
                bean.colourType = 6
                bean.width = getWidth(titleBean.widthType)
            }
            6->{//总单量
                bean.value = volume.toDouble()
                bean.valueString = volume.toString()
                bean.colourType = 5
                bean.width = getWidth(titleBean.widthType)
            }
            7->{//成交单量
                bean.value = fillVolume.toDouble()
                bean.valueString = fillVolume.toString()
                bean.colourType = 5
                bean.width = getWidth(titleBean.widthType)
            }
            8->{//委托时间
                bean.value = srcTimestamp.toDouble()
                val date = DateUtils.doLong2String(srcTimestamp,"MM/dd HH:mm:ss")
                // With this pattern, "03/15 09:30:05" splits into "03/15" and " 09:30:05", keeping
                // the leading space on the time line. substring(0,5) throws if the formatted text
                // is shorter than five characters.
                val date1 = date.substring(0,5)
                val date2 = date.substring(5,date.length)
                bean.valueString = "$date1\n$date2"
                bean.colourType = 3
                bean.width = getWidth(titleBean.widthType)
            }
            9->{//成交金额
                bean.value = fillAmount
                bean.valueString = TBTextUtils.double2String1( fillAmount)
                bean.colourType = 4
                bean.width = getWidth(titleBean.widthType)
            }
            10->{//手续费
                bean.value = commissionCharge.toDouble()
                // Float.toString, so the text can carry float rounding, and it has no fixed number
                // of decimal places.
                bean.valueString = commissionCharge.toString()
                bean.colourType = 4
                bean.width = getWidth(titleBean.widthType)
            }
            11->{//订单号
                // TextUtils.isEmpty treats both null and "" as empty, which is why the !! in the
                // else branch is reached only with a non-null id.
                if (TextUtils.isEmpty(orderId)) {
                    bean.value = 0.0
                } else {
                    // An empty or null id was handled above. A non-numeric or whitespace-only id
                    // gets 0.0.
                    bean.value = orderId?.trim()!!.toLongOrNull()?.toDouble() ?: 0.0
                }
                bean.valueString = TBTextUtils.getTextWithDefault(orderId)
                bean.colourType = 3
                bean.width = getWidth(titleBean.widthType)
            }
            12->{//来源
                bean.value = 0.0
                // Unlike note, source is passed through without a default, so a null source leaves
                // valueString null.
                bean.valueString = source
                bean.colourType = 3
                bean.width = getWidth(titleBean.widthType)
            }
            13->{//备注
                bean.value = 0.0
                bean.valueString = TBTextUtils.getTextWithDefault(note)
                bean.colourType = 3
                bean.width = getWidth(titleBean.widthType)
            }
        }
        return bean
    }

    private fun getWidth(withTyp: Int): Int {
        // Width type 1 gives the small dimension and 2 the big one; any other value, such as 0 or
        // 3, falls back to the normal width.
        return when (withTyp) {
            1 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            2 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            else -> ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }
}
