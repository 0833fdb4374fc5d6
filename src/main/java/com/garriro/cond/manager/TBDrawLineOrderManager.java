/*
 * Connects chart gestures to the conditional-order lines drawn on the chart. A single shared
 * instance owns one DrawLineOrderViewModel and forwards chart setup, market data and touch events
 * to it. When a drag or tap finishes, the outcome becomes either a confirmation dialog or a
 * PaintOrderSendOrderEvent posted on the default EventBus. intDrawLineOrder must run before
 * anything else; until then, and after destroyDrawLineOrder, the null-guarded methods do nothing
 * or return null, false or -1. After each send, the current data set's drag state is reset or the
 * order is completed, and the router callback is asked to refresh the chart's drag point so the
 * chart redraws from the new state.
 */
package com.garriro.cond.manager;

import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;

import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.common.constant.SendOrderType;
import com.garriro.common.util.Logger;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.cond.dialog.PaintAddCondOrderDialog;
import com.garriro.cond.dialog.PaintAdjustCondOrderDialog;
import com.garriro.cond.draw.DrawLineOrderViewModel;
import com.garriro.cond.event.PaintOrderSendOrderEvent;
import com.garriro.cond.field.CondItem;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class TBDrawLineOrderManager {
    private final static String TAG = "PaintOrder>>";

    /**
     * The only holder of drag state, shown order ids, position and tick data. It is null before
     * intDrawLineOrder and after destroyDrawLineOrder, and most methods below check for that.
     */
    private DrawLineOrderViewModel drawLineOrderViewModel;
    /**
     * The host screen's router. This class sends it only the "refreshChartDragPoint" and
     * "drawCondOrder" requests. It may be null, so every use is guarded.
     */
    private TBRouterInterface callback;
    private TBRouterInterface modelCallBack;

    /**
     * The holder class is loaded only on the first getInstance call. JVM class initialization
     * therefore creates the manager lazily and only once, without explicit locking.
     */
    private static final class TBDrawLineOrderManagerHolder {
        public static TBDrawLineOrderManager manager = new TBDrawLineOrderManager();
    }

    public static TBDrawLineOrderManager getInstance(){
        return TBDrawLineOrderManagerHolder.manager;
    }

    /**
     * Setting this does not create the view model; intDrawLineOrder is still required.
     */
    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    /**
     * Replaces any existing view model with a fresh one, which drops earlier drag state, shown
     * order ids, position and chart references. The view model's own callback returns null for
     * every cross-module request.
     */
    public void intDrawLineOrder() {
        drawLineOrderViewModel = new DrawLineOrderViewModel();
        drawLineOrderViewModel.setCallback(new TBRouterInterface() {
            @Override
            public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
                return null;
            }
        });
    }

    /**
     * Clears both references. Later guarded calls become no-ops until intDrawLineOrder runs again,
     * and pending dialog listeners lose the router refresh.
     */
    public void destroyDrawLineOrder(){
        callback = null;
        drawLineOrderViewModel = null;
    }

    /**
     * Begins line-order mode on the given chart. No-op if the view model is uninitialized.
     */
    public void startDrawLineOrder(BarLineChartBase barLineChartBase){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.startDrawLineOrder(barLineChartBase);
        }
    }

    public void endDrawLineOrder(){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.endDrawLineOrder();
        }
    }

    /**
     * Gate for every gesture entry point below. It is true only while the view model's status is
     * DrawStatusStart, and false when uninitialized.
     */
    public boolean checkOrderStateIsStart() {
        if (drawLineOrderViewModel == null) {
            return false;
        }
        return drawLineOrderViewModel.drawLineOrderStatus == DrawLineOrderViewModel.DrawLineOrderStatus.DrawStatusStart;
    }

    /**
     * Offers follow-up actions for an existing order line after a drag. It reads
     * drawLineOrderViewModel.currentDataSet without a null check, so it expects intDrawLineOrder
     * to have run and a data set to be selected. The dialog type picks three button labels, and
     * the listener later compares those same label strings to choose a SendOrderType. Any edit to
     * a label here must therefore be mirrored in the matching listener method.
     */
    public void showAdjustCondOrderDialog(final DrawLineOrderViewModel.CondOrderDialogType condOrderDialogType,
                                           final String contractName, LoginField loginField, ContractBean contractBean,FragmentManager supportFragmentManager) {
        final PaintAdjustCondOrderDialog orderDialog = new PaintAdjustCondOrderDialog();
        String leftButtonTitle = "";
        String centerButtonTitle = "";
        String rightButtonTitle = "";
        // The left label is stop loss or take profit, the centre label is the immediate or target
        // trailing exit, and the right label is the target drawdown exit. 添加 means add and 修改
        // means modify. The three loss-side types leave the right label empty, and a type not
        // listed keeps all three labels empty.
        if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopLoss_OnceTrack) {
            leftButtonTitle = "添加止损";
            centerButtonTitle = "添加立即跟踪出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopLoss) {
            leftButtonTitle = "添加止损";
            centerButtonTitle = "修改立即跟踪出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddOnceTrack) {
            leftButtonTitle = "修改止损";
            centerButtonTitle = "添加立即跟踪出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopWin_DestTrack) {
            leftButtonTitle = "添加止盈";
            centerButtonTitle = "添加目标跟踪出场";
            rightButtonTitle = "修改目标回撤出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddDestTrack_StopEven) {
            leftButtonTitle = "修改止盈";
            centerButtonTitle = "添加目标跟踪出场";
            rightButtonTitle = "添加目标回撤出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopWin_StopEven) {
            leftButtonTitle = "添加止盈";
            centerButtonTitle = "修改目标跟踪出场";
            rightButtonTitle = "添加目标回撤出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopWin_DestTrack_StopEven) {
            leftButtonTitle = "添加止盈";
            centerButtonTitle = "添加目标跟踪出场";
            rightButtonTitle = "添加目标回撤出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopWin) {
            leftButtonTitle = "添加止盈";
            centerButtonTitle = "修改目标跟踪出场";
            rightButtonTitle = "修改目标回撤出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddDestTrack) {
            leftButtonTitle = "修改止盈";
            centerButtonTitle = "添加目标跟踪出场";
            rightButtonTitle = "修改目标回撤出场";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AdjustCondOrder_AddStopEven) {
            leftButtonTitle = "修改止盈";
            centerButtonTitle = "修改目标跟踪出场";
            rightButtonTitle = "添加目标回撤出场";
        }

        // Without a contract the raw dragged price is shown. Otherwise the price goes through
        // calcStepDouble with the contract's price tick.
        double value; // 保留小数位数
        if (contractBean == null) {
            value =  drawLineOrderViewModel.currentDataSet.currentDragY;
        } else {
            value = EditNumberFragment.calcStepDouble(drawLineOrderViewModel.currentDataSet.currentDragY,contractBean.getPriceTick());
        }

        // The value is cast to float before String.valueOf, so the displayed text carries only
        // float precision. canAdjustPrice is passed so the dialog can reflect whether a price
        // change is allowed.
        orderDialog.setInfo(loginField.getInvestorId(),contractName, drawLineOrderViewModel.currentDataSet.condDes,String.valueOf((float)value),
                leftButtonTitle, centerButtonTitle, rightButtonTitle, drawLineOrderViewModel.currentDataSet.textBackGroundColor,
                drawLineOrderViewModel.canAdjustPrice());
        // The label variables are reassigned above and are not effectively final. The anonymous
        // listener needs these final copies to capture them.
        final String finalLeftButtonTitle = leftButtonTitle;
        final String finalCenterButtonTitle = centerButtonTitle;
        final String finalRightButtonTitle = rightButtonTitle;
        orderDialog.listener = new PaintAdjustCondOrderDialog.PaintAdjustCondOrderDialogListener() {
            @Override
            public void dismissView() {
                orderDialog.dismiss();
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void adjustPrice() {
                orderDialog.dismiss();
                if (drawLineOrderViewModel.canAdjustPrice()) {
                    sendPaintOrderSendOrderEvent(SendOrderType.UpdatePrice, drawLineOrderViewModel.currentDataSet);
                }
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("drawCondOrder",drawLineOrderViewModel.currentDataSet.condId));
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void addStopWinLoss() {
                orderDialog.dismiss();
                SendOrderType sendOrderType = SendOrderType.UpdateLoss;
                if (finalLeftButtonTitle.equals("添加止损")) {
                    sendOrderType = SendOrderType.AddLoss;
                } else if (finalLeftButtonTitle.equals("添加止盈")) {
                    sendOrderType = SendOrderType.AddWin;
                } else if (finalLeftButtonTitle.equals("修改止盈")) {
                    sendOrderType = SendOrderType.UpdateWin;
                }
                sendPaintOrderSendOrderEvent(sendOrderType, drawLineOrderViewModel.currentDataSet);

                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void addTrack() {
                orderDialog.dismiss();
                SendOrderType sendOrderType = SendOrderType.CreateChkDestTrail;
                if (finalCenterButtonTitle.equals("添加立即跟踪出场")) {
                    sendOrderType = SendOrderType.CreateChkOnceTrail;
                } else if (finalCenterButtonTitle.equals("修改立即跟踪出场")) {
                    sendOrderType = SendOrderType.UpdateChkOnceTrail;
                } else if (finalCenterButtonTitle.equals("修改目标跟踪出场")) {
                    sendOrderType = SendOrderType.UpdateChkDestTrail;
                }
                sendPaintOrderSendOrderEvent(sendOrderType, drawLineOrderViewModel.currentDataSet);

                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void addEven() {
                orderDialog.dismiss();
                SendOrderType sendOrderType = SendOrderType.UpdateStopEvenTrail;
                if (finalRightButtonTitle.equals("添加目标回撤出场")) {
                    sendOrderType = SendOrderType.CreateStopEvenTrail;
                } else if (finalRightButtonTitle.equals("修改目标回撤出场")) {
                    sendOrderType = SendOrderType.UpdateStopEvenTrail;
                }
                sendPaintOrderSendOrderEvent(sendOrderType, drawLineOrderViewModel.currentDataSet);

                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }
        };
        // Both dialogs are shown under the tag "PaintAddCondOrderDialog". A new dialog instance is
        // built on every call.
        if (!orderDialog.isAdded()) {
            orderDialog.show(supportFragmentManager, "PaintAddCondOrderDialog");
        }
    }


    /**
     * Wraps the type and data in an event on the default EventBus, where subscribers elsewhere act
     * on it. Callers pass the view model's own currentDataSet object rather than a copy, and they
     * change its dragType right after posting.
     */
    private void sendPaintOrderSendOrderEvent(SendOrderType sendOrderType, DrawOrderDataSet data) {
        Logger.i("xxxxxxxxxx","111111");
        PaintOrderSendOrderEvent paintOrderSendOrderEvent = new PaintOrderSendOrderEvent();
        paintOrderSendOrderEvent.setSendOrderType(sendOrderType);
        paintOrderSendOrderEvent.setData(data);
        EventBus.getDefault().post(paintOrderSendOrderEvent);
    }

    /**
     * Returns false outside start mode. Otherwise the view model decides from the touch y and the
     * chart height.
     */
    public boolean canDragPoint(float y, float chartHeight) {
        if (!checkOrderStateIsStart()) {
            return false;
        }
        return drawLineOrderViewModel.canDragPoint(y, chartHeight);
    }
    /**
     * Returns -1 outside start mode. Otherwise it returns whatever id the view model derives from
     * the tap.
     */
    public long onChartSingleTapped(MotionEvent me, float yValue, float chartHeight) {
        if (!checkOrderStateIsStart()) {
            return -1;
        }
        return drawLineOrderViewModel.onChartSingleTapped(me,yValue, chartHeight);
    }

    /**
     * Converts the end of a drag into an action. New-order types open the creation dialog.
     * Combined adjust types open the adjust dialog, except on "CloseAuto" orders. Every single-leg
     * adjust type posts its matching SendOrderType at once, then clears the drag state and
     * refreshes.
     */
    public void onChartGestureEnd(MotionEvent me,LoginField loginField,Long accountId,ContractBean contractBean,String contractName,FragmentManager supportFragmentManager) {
        if (!checkOrderStateIsStart()) {
            return;
        }
        DrawLineOrderViewModel.CondOrderDialogType condOrderDialogType = drawLineOrderViewModel.onChartGestureEnd(me);
        // The four creation types share one dialog, whose labels depend on the type.
        switch (condOrderDialogType) {
            case AddWinLossOrder_Win_Dest://"添加止盈(目标跟踪)"
            case AddWinLossOrder_Loss_Once://"添加止损(立即跟踪)"
            case AddCondOrder_OnceTrack://"添加立即跟踪出场"
            case AddCondOrder_DestTrack://"添加目标跟踪出场"
                showCreateCondOrderDialog(condOrderDialogType,loginField,accountId,contractBean,contractName,supportFragmentManager);
                break;
            case AdjustCondOrder_AddStopLoss_OnceTrack:
            case AdjustCondOrder_AddStopLoss:
            case AdjustCondOrder_AddOnceTrack:
            case AdjustCondOrder_AddStopWin_DestTrack:
            case AdjustCondOrder_AddDestTrack_StopEven:
            case AdjustCondOrder_AddStopWin_StopEven:
            case AdjustCondOrder_AddStopWin_DestTrack_StopEven:
            case AdjustCondOrder_AddStopWin:
            case AdjustCondOrder_AddDestTrack:
            case AdjustCondOrder_AddStopEven:
                // For a "CloseAuto" combination no choice dialog appears. The line move is applied
                // as a price update (only if allowed), the order is redrawn by condId and the drag
                // point is refreshed. comb must be non-null for this equals call.
                if(drawLineOrderViewModel.currentDataSet.comb.equals("CloseAuto")){
                    if (drawLineOrderViewModel.canAdjustPrice()) {
                        sendPaintOrderSendOrderEvent(SendOrderType.UpdatePrice, drawLineOrderViewModel.currentDataSet);
                    }
                    drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                    if(callback != null) {
                        callback.sendDataCrossModule(new TBRouterParamBean("drawCondOrder",drawLineOrderViewModel.currentDataSet.condId));
                    }
                    if(callback != null) {
                        callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                    }
                    return;
                }
                // The adjust dialog needs the investor id from loginField. A missing account or
                // login silently ends the gesture, leaving the drag state as it is.
                if (accountId == null || loginField == null) {
                    return;
                }
                showAdjustCondOrderDialog(condOrderDialogType, contractName, loginField, contractBean,supportFragmentManager);
                break;
            // Unlike the combined-type path, this branch sends UpdatePrice without consulting
            // canAdjustPrice. Each case from here on maps one dialog type to one SendOrderType
            // with the same reset-and-refresh tail.
            case AdjustTriggerPrice:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdatePrice, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustStopWin:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateWin, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustStopLoss:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateLoss, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustOnceTrack: //调整立即跟踪出场
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateChkOnceTrail, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustDestTrack:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateChkDestTrail, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustEvenTrack:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateStopEvenTrail, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustTrack:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateTrack, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustEven:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateEven, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustOrderTrack:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateTrackOrder, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustOrderEven:
                sendPaintOrderSendOrderEvent(SendOrderType.UpdateEvenOrder, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_StopLoss:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_StopLoss, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_StopWin:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_StopWin, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_OnceTrack:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_OnceTrack, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_DestTrack:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_DestTrack, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_DestTrack_Gap:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_DestTrack_Gap, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_StopEven:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_StopEven, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            case AdjustWinLossOrder_StopEven_Gap:
                sendPaintOrderSendOrderEvent(SendOrderType.AdjustWinLossOrder_StopEven_Gap, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.currentDataSet.dragType = DrawOrderDataSet.DragType.DRAG_TYPE_NONE;
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
                break;
            // Any other type, including a plain no-action result, does nothing, and the drag state
            // is left untouched.
            default:
        }
    }

    //新建单Dialog
    private void showCreateCondOrderDialog(final DrawLineOrderViewModel.CondOrderDialogType condOrderDialogType,LoginField loginField,Long accountId,ContractBean contractBean,String contractName,FragmentManager supportFragmentManager) {
        // Builds the dialog for a newly drawn line. It returns without showing anything when there
        // is no view model or no login, since the investor id comes from loginField.
        if (drawLineOrderViewModel == null) {
            return;
        }
        if (loginField == null) {
            return;
        }
        final PaintAddCondOrderDialog orderDialog = new PaintAddCondOrderDialog();
        String leftButtonTitle = "价格触发";
        String centerButtonTitle = "目标跟踪";
        String title = "新建条件单选项";
        // Condition-order types keep the title "新建条件单选项" (new conditional order). The win/loss
        // types switch to "新建损益单选项" (new profit/loss order). The final else covers
        // AddWinLossOrder_Loss_Once and any other type, giving stop loss (止损) with immediate
        // tracking (立即跟踪).
        if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AddCondOrder_DestTrack) {
            leftButtonTitle = "价格触发";
            centerButtonTitle = "目标跟踪";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AddCondOrder_OnceTrack) {
            leftButtonTitle = "价格触发";
            centerButtonTitle = "立即跟踪";
        } else if (condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AddWinLossOrder_Win_Dest) {
            leftButtonTitle = "止盈";
            centerButtonTitle = "目标跟踪";
            title = "新建损益单选项";
        } else {
            leftButtonTitle = "止损";
            centerButtonTitle = "立即跟踪";
            title = "新建损益单选项";
        }

        // This check comes after the labels are chosen but before anything is shown, so a missing
        // account produces no dialog.
        if (accountId == null) {
            return;
        }
        // A new order uses the line's yValue, while the adjust dialog uses currentDragY. Both go
        // through calcStepDouble with the contract's price tick when a contract is known.
        double value;
        if (contractBean == null) {
            value = drawLineOrderViewModel.currentDataSet.yValue;
        } else {
            value = EditNumberFragment.calcStepDouble(drawLineOrderViewModel.currentDataSet.yValue,contractBean.getPriceTick());
        }
        orderDialog.setInfo(title, leftButtonTitle, centerButtonTitle, loginField.getInvestorId(), contractName,drawLineOrderViewModel.currentDataSet.condDes,String.valueOf( (float)value), drawLineOrderViewModel.currentDataSet.textBackGroundColor);
        // These final copies are for capture by the anonymous listener. The title is later tested
        // for "条件单" to tell condition orders from win/loss orders.
        final String finalLeftButtonTitle = leftButtonTitle;
        final String finalTitle = title;
        orderDialog.listener = new PaintAddCondOrderDialog.PaintAddCondOrderDialogListener() {
            @Override
            public void priceTrigger() {
                orderDialog.dismiss();
                SendOrderType sendOrderType = SendOrderType.CreatePriceOrder;
                if (finalLeftButtonTitle.equals("止盈")) {
                    sendOrderType = SendOrderType.CreateWinLossOrder_StopWin;
                } else if (finalLeftButtonTitle.equals("止损")) {
                    sendOrderType = SendOrderType.CreateWinLossOrder_StopLoss;
                }
                sendPaintOrderSendOrderEvent(sendOrderType, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.completeCurrentOrder();
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void targetTrack() {
                orderDialog.dismiss();
                SendOrderType sendOrderType = SendOrderType.CreateOnceTrackOrder;
                if (finalTitle.contains("条件单")) {
                    if(condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AddCondOrder_DestTrack){
                        sendOrderType = SendOrderType.CreateDestTrackOrder;
                    }else{
                        sendOrderType = SendOrderType.CreateOnceTrackOrder;
                    }
                } else {
                    if(condOrderDialogType == DrawLineOrderViewModel.CondOrderDialogType.AddWinLossOrder_Win_Dest){
                        sendOrderType = SendOrderType.CreateWinLossOrder_DestTrack;
                    }else{
                        sendOrderType = SendOrderType.CreateWinLossOrder_OnceTrack;
                    }
                }
                sendPaintOrderSendOrderEvent(sendOrderType, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.completeCurrentOrder();
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void targetEven() {
                orderDialog.dismiss();
                SendOrderType sendOrderType = SendOrderType.CreateStopEvenOrder;
                if (finalTitle.contains("条件单")) {
                    sendOrderType = SendOrderType.CreateStopEvenOrder;
                } else {
                    sendOrderType = SendOrderType.CreateWinLossOrder_StopEven;
                }
                sendPaintOrderSendOrderEvent(sendOrderType, drawLineOrderViewModel.currentDataSet);
                drawLineOrderViewModel.completeCurrentOrder();
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }

            @Override
            public void dismissView() {
                orderDialog.dismiss();
                sendPaintOrderSendOrderEvent(SendOrderType.ClearOrderStatus, new DrawOrderDataSet(null, ""));
                drawLineOrderViewModel.completeCurrentOrder();
                if(callback != null) {
                    callback.sendDataCrossModule(new TBRouterParamBean("refreshChartDragPoint"));
                }
            }
        };
        // The dialog tag matches the adjust dialog's tag.
        if (!orderDialog.isAdded()) {
            orderDialog.show(supportFragmentManager, "PaintAddCondOrderDialog");
        }
    }

    /**
     * Passes the condition items, the id to show and the extra numeric argument straight to the
     * view model. No-op when uninitialized.
     */
    public void drawCondOrder(List<CondItem> condItemLis,long showId,double t) {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.drawCondOrder(condItemLis,showId,t);
        }
    }

    /**
     * Returns the view model's live data set, which the gesture handlers above mutate. It is null
     * when uninitialized.
     */
    public DrawOrderDataSet currentDataSet() {
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.currentDataSet;
        }
        return null;
    }
    /**
     * Returns the view model's own set, not a copy, so changes by the caller affect which orders
     * are shown. It is null when uninitialized, or after clearShowOrderSets has dropped it.
     */
    public Set<Long> showOrderSets(){
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.showOrderSets;
        }
        return null;
    }

    /**
     * Adds to the live set returned by showOrderSets. Because it is a set, adding an id twice
     * keeps a single entry.
     */
    public void addOrderId(long orderId){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.showOrderSets.add(orderId);
        }
    }

    /**
     * The position held directly by the view model, which setPositionField and clearPositionField
     * write.
     */
    public PositionField getPositionField(){
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.mPositionField;
        }
        return null;
    }

    /**
     * Plain field assignment. Unlike updatePositionField, it does not go through positionShowSets.
     */
    public void setPositionField(PositionField positionField1){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.mPositionField = positionField1;
        }
    }

    /**
     * Hands the position to the view model's positionShowSets rather than storing it here, so any
     * show-set updates happen there.
     */
    public void updatePositionField(PositionField positionField1) {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.positionShowSets(positionField1);
        }
    }

    /**
     * Last tick stored in the view model, or null when uninitialized.
     */
    public TickField getTickBean(){
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.m_tickBean;
        }
        return null;
    }

    /**
     * Defaults to false when uninitialized, so no long position line is drawn.
     */
    public boolean showLongPosLine(){
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.showLongPosLine();
        }
        return false;
    }

    /**
     * Defaults to false when uninitialized, so no short position line is drawn.
     */
    public boolean showShortPosLine(){
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.showShortPosLine();
        }
        return false;
    }

    /**
     * Returns the view model's stored selected-line key, or null when uninitialized.
     */
    public String selectedPositionLine(){
        if(drawLineOrderViewModel != null) {
            return drawLineOrderViewModel.selectedPositionLine;
        }
        return null;
    }

    /**
     * Stores the key as given, with no check against the long or short lines.
     */
    public void updateSelectedPositionLine(String selectedPositionLine1){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.selectedPositionLine = selectedPositionLine1;
        }
    }

    /**
     * The argument must be a BarLineChartBase, or the cast throws ClassCastException. It shares
     * the kLineChart field with setCombinedChartKlineLine, so whichever runs last wins.
     */
    public void setKineLine(Object kLineChart){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.kLineChart = (BarLineChartBase)kLineChart;
        }
    }

    /**
     * Writes the same kLineChart field as setKineLine, with the same cast requirement.
     */
    public void setCombinedChartKlineLine(Object combinedChartKlineLine){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.kLineChart = (BarLineChartBase) combinedChartKlineLine;
        }
    }

    /**
     * Keeps the shown-order set while the key stays the same and drops it to null when the key
     * changes. A stored key of 0 never triggers the drop. The new key is always stored. For
     * example, stored 5 then 7 clears the set and stores 7, and a later 7 keeps it. A null
     * argument also clears, because equals(null) is false.
     */
    public void clearShowOrderSets(Long hashCode) {
        if(drawLineOrderViewModel != null) {
            if(drawLineOrderViewModel.hashCode != 0){
                if(!drawLineOrderViewModel.hashCode.equals(hashCode)){
                    drawLineOrderViewModel.showOrderSets = null;
                }
            }
            drawLineOrderViewModel.hashCode = hashCode;
        }
    }

    /**
     * Forgets the stored position. The show sets built by updatePositionField are not touched
     * here.
     */
    public void clearPositionField() {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.mPositionField = null;
        }
    }

    /**
     * The remaining methods forward contract, price-range, tick and data-set updates to the view
     * model unchanged, and do nothing when it is uninitialized.
     */
    public void updateMemberBean(ContractBean bean) {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.updateMemberBean(bean);
        }
    }

    /**
     * Forwards the chart height and the maximum number of visible x entries for the view model's
     * price and count calculation.
     */
    public void updatePriceAndCount(float height,int nxMaxVisible) {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.updatePriceAndCount(height,nxMaxVisible);
        }
    }

    public void updateTickBean(TickField tickField) {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.updateTickBean(tickField);
        }
    }

    /**
     * Forwards the contract, its price tick as text and the offset so the view model can add a
     * paint order line.
     */
    public void addPaintOrder(String currentContract, String priceTick,int offset){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.addPaintOrder(currentContract, priceTick,offset);
        }
    }

    public void addDataSets(List<ILineDataSet> dataSets){
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.addDataSets(dataSets);
        }
    }

    /**
     * Forwards the send request; the view model decides what it sends.
     */
    public void sendDataSets() {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.sendDataSets();
        }
    }

    /**
     * Same completion step the creation dialog runs after each choice, exposed for callers outside
     * this class.
     */
    public void completeCurrentOrder() {
        if(drawLineOrderViewModel != null) {
            drawLineOrderViewModel.completeCurrentOrder();
        }
    }
}
