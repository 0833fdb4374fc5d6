/*
 * Lists the kinds of order requests and order-state updates as plain constants with no fields or
 * behavior, grouped by name into create, adjust, update and trail variants.
 */
package com.garriro.common.constant

/**
 * No explicit values are given, so each constant's ordinal follows declaration order; inserting or
 * reordering entries shifts the ordinal of every later constant.
 */
enum class SendOrderType {
    CreatePriceOrder,
    CreateOnceTrackOrder,
    CreateDestTrackOrder,
    CreateStopEvenOrder,
    /**
     * Each win/loss combination is its own constant rather than a parameter, so a new combination
     * needs a new entry.
     */
    CreateWinLossOrder_StopWin,
    CreateWinLossOrder_StopLoss,
    CreateWinLossOrder_OnceTrack,
    CreateWinLossOrder_DestTrack,
    CreateWinLossOrder_StopEven,
    AdjustWinLossOrder_StopLoss,
    AdjustWinLossOrder_StopWin,
    AdjustWinLossOrder_OnceTrack,
    AdjustWinLossOrder_DestTrack,
    AdjustWinLossOrder_DestTrack_Gap,
    AdjustWinLossOrder_StopEven,
    AdjustWinLossOrder_StopEven_Gap,
    ClearOrderStatus,
    UpdatePrice,
    AddWin,
    AddLoss,
    UpdateWin,
    UpdateLoss,
    CreateChkOnceTrail,
    UpdateChkOnceTrail,
    CreateChkDestTrail,
    CreateStopEvenTrail,
    UpdateChkDestTrail,
    UpdateTrack,
    UpdateTrackOrder,
    UpdateStopEvenTrail,
    UpdateEven,
    UpdateEvenOrder
}
