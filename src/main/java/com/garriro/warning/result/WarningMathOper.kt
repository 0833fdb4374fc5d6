package com.garriro.warning.result

/**
 * One math operator offered for indicator-warning formulas (WarningIndexListData.math_oper).
 * The list is carried from the reply but no screen reads its entries.
 */
class WarningMathOper
