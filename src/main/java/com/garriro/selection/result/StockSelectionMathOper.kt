package com.garriro.selection.result

/**
 * One math operator offered for selection conditions (StockSelectionIndexListData.math_oper).
 * The list is carried from the reply but no screen reads its entries.
 */
class StockSelectionMathOper
