/*
 * Gathers the integer codes and string keys shared by this package: parameter types, line and bar
 * drawing styles, alignment, bar adjustment flags, push targets, line expansion modes, plot kinds
 * and property names. Values inside each group are small consecutive numbers starting at 0, except
 * where noted. These codes are plain ints, so nothing checks that a value passed along belongs to
 * the intended group.
 */
package com.garriro.jrunner;

public class JRunnerConstant {
	/**
	 * Parameter value types; 0 is the unknown type, and bool, integer, numeric and string follow
	 * as 1 to 4.
	 */
	public static final int PARAM_UNKNOWN = 0;
	public static final int PARAM_BOOL = 1;
	public static final int PARAM_INTEGER = 2;
	public static final int PARAM_NUMERIC = 3;
	public static final int PARAM_STRING = 4;

	/**
	 * Line drawing styles from 0 to 9; 0 is the default, noted as solid, and is distinct from
	 * LineStyle_Line.
	 */
	public static final int LineStyle_Default = 0;	/* SOLID */
	public static final int LineStyle_Line = 1;
	public static final int LineStyle_Point = 2;
	public static final int LineStyle_DotLine = 3;
	public static final int LineStyle_Dash = 4;
	public static final int LineStyle_DashDot = 5;
	public static final int LineStyle_DashDotDot = 6;
	public static final int LineStyle_Bar = 7;
	public static final int LineStyle_ColorStick = 8;
	public static final int LineStyle_CondBarStick = 9;

	/**
	 * Bar drawing styles for K-line plots, numbered 0 to 5.
	 */
	public static final int KLineStyle_Candle = 0;
	public static final int KLineStyle_BamBoo = 1;
	public static final int KLineStyle_Tower = 2;
	public static final int KLineStyle_Close = 3;
	public static final int KLineStyle_Area = 4;
	public static final int KLineStyle_ColorCandle = 5;

	/**
	 * Alignment positions: head, middle and tail.
	 */
	public static final int ALIGN_HEAD = 0;
	public static final int ALIGN_MID = 1;
	public static final int ALIGN_TAIL = 2;
	
	/**
	 * Bar price adjustment flags: none, forward adjustment or backward adjustment.
	 */
	public static final int KFLAG_NONE = 0;					//	//无
	public static final int KFLAG_ROLLOVER_FORWARD = 1;		//	//向前复权
	public static final int KFLAG_ROLLOVER_BACKWARD = 2;	//	//向后复权
	/**
	 * Push targets numbered 0 to 3 cover no target, a figure window, a K-line window and a
	 * standalone window. PUSH_PLOT stands apart at 1000, so it cannot collide with them.
	 */
	public static final int PUSH_NULL = 0;					//	//无
	public static final int PUSH_FIGURE = 1;				//	//Figure窗
	public static final int PUSH_CHART = 2;					//	//K线窗
	public static final int PUSH_CANVAS = 3;				//	//独立窗口
	public static final int PUSH_PLOT = 1000;
	/**
	 * Segment expansion modes: none, left, right, or both directions at value 3.
	 */
	public static final int LineExpand_Null = 0;			//	//不扩展
	public static final int LineExpand_Left = 1;			//	//向左扩展
	public static final int LineExpand_Right = 2;			//	//向右扩展
	public static final int LineExpand_Bidireat = 3;		//	//向两边扩展

	/**
	 * Plot kinds from 0 to 7: lines, bars, text marks, icons, rays, polygons, bar charts and area
	 * charts.
	 */
	public static final int PLOT_INDI = 0;	//图形线
	public static final int PLOT_KLINE = 1;	//	//K线
	public static final int PLOT_TEXT = 2;	//	//文字标记
	public static final int PLOT_ICON = 3;	//	//图标
	public static final int PLOT_RAY = 4;	//	//直线
	public static final int PLOT_PLOY = 5;	//	//多边形
	public static final int PLOT_BAR = 6;	//	//条形图
	public static final int PLOT_AREA = 7;	//	//涟漪面积图
	
	/**
	 * Canvas property keys; the INT or STR part of each name marks the value type expected for the
	 * key.
	 */
	public static final String CANVAS_INT_PROP_AXIS_RANGE_STYLE		= "axis-range-style";		//参考两个数据序列显示坐标方式
	public static final String CANVAS_STR_PROP_AXIS_REF				=	"axis-ref" ;				//坐标参考序列
	public static final String CANVAS_STR_PROP_AXIS_REF_ADJUST		= "axis-ref-adjust";		//坐标参考序列对齐方式


	/**
	 * Plot property keys, again typed by the INT, STR or DBL part of each name. Keys mix hyphens
	 * and underscores, so they must be copied exactly.
	 */
	public final static String PLOT_INT_PROP_PARENTID		= "parent_id";
	public	static final String PLOT_STR_PROP_NAME = "name";					//标题
	public	static final String PLOT_STR_PROP_STG_NAME = "stg_name";					//STG name
	public	static final String PLOT_INT_PROP_COLOR = "color";				//颜色
	public	static final String PLOT_INT_PROP_WIDTH = "width";			//线宽
	public	static final String PLOT_INT_PROP_FONT_SIZE = "font-size";		//字体大小
	public	static final String PLOT_INT_PROP_LINE_STYLE = "line-style";	//线样式
	public	static final String PLOT_INT_PROP_KLINE_STYLE = "kline-style";	//K线样式
	public	static final String PLOT_INT_PROP_H_ALIGN = "horizonal-align";	//水平对齐方式
	public	static final String PLOT_INT_PROP_V_ALIGN = "vertical-align";		//垂直对齐方式
	public	static final String PLOT_INT_PROP_LINE_BREAK = "line-break";		//间断线
	public	static final String PLOT_INT_PROP_EXPAND_TYPE = "expand-type";	//扩展类型
	public	static final String PLOT_INT_PROP_NO_DRAW = "nodraw";				//不绘图
	public	static final String PLOT_INT_PROP_NO_TEXT = "notext";				//不显示文字
	public	static final String PLOT_INT_PROP_FILL = "fill";					//填充
	public	static final String PLOT_INT_PROP_FALL_FILL = "fall-fill";			//下降填充
	public	static final String PLOT_INT_PROP_RISE_FILL = "rise-fill";			//上升填充
	public	static final String PLOT_INT_PROP_FALL_COLOR = "fall-color";		//下降颜色
	public	static final String PLOT_INT_PROP_RISE_COLOR = "rise-color";		//上升颜色
	public	static final String PLOT_INT_PROP_CLEAR_AFTER = "clear-after";		//K线:清除后值数
	public	static final String PLOT_INT_PROP_BAR_COND = "bar-cond";			//图表:依赖数据序列
	public	static final String PLOT_INT_PROP_PRECISION = "precision";			//输出精度
	public	static final String PLOT_DBL_PROP_WIDTH_RATIO = "width-ratio";	//宽度比例
}
