package com.garriro.chart.view;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.TextDrawDataSet;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.ChartAxisBean;
import com.garriro.field.LoginField;
import com.garriro.router.routerManager.TBRouter;
import java.util.ArrayList;

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {

    private CoupleChartGestureListener gestureListenerCandle;
    private CoupleChartGestureListener gestureListenerBar;
    private CoupleChartGestureListener gestureListenerTendency;
    private float startX;
    private float startY;
    private int timeType;
    private FragmentMarketKLineChildBinding binding;
    private ContractBean memberBean;
    private boolean mIsScale = false;
    public Object drawLineOrderManager;
    private float downX = 0;
    private float downY = 0;
    private double longOpenPrice;
    private double shortOpenPrice;
    protected KLineManager kLineManager = KLineManager.getInstance();
    private ChartAxisBean motionEvent;
    private ChartAxisBean tMotionEvent;
    private boolean highLighted = false;
    private int mChartIndex = 0;
    private ArrayList<CandleEntry> candleEntry;
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();
    //画线是否有吸附
    private boolean drawLineAdsorbed = false;
    private boolean chartTouched = false;

    CoupleChartGestureListener.OnEdgeListener listener;
    //图表手势监听
    private void setChartListener() {
        // Each listener is built with its own chart first, followed by the two charts it is
        // coupled with.
        gestureListenerCandle = new CoupleChartGestureListener(listener, binding.kLineChart, binding.kLineVolume, binding.kLineTendency) {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);

                // downX and downY are only captured while highlighted. They are the reference
                // point for moving the crosshair in the drag handlers.
                if (highLighted) {
                    downX = me.getX();
                    downY = me.getY();
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                // A single tap hides the crosshair unless a drawing is being edited. The tap is
                // then passed on to drawing and order handling.
                if (!isDrawLineEditedStatus()) {
                    setHighLightedTextShow(false, 0, new ChartAxisBean(me.getX(), me.getY()));
                    setHighLightedLineShow(false);
                }
                //画线
                if (chartDrawLineViewModel.onChartSingleTapped(me, candleEntry, drawLineAdsorbed)) {
                    if (chartDrawLineViewModel.currentDataSet != null) {
                        drawTextInput(chartDrawLineViewModel.currentDataSet.content);
                    }
                }
                if (drawLineOrderManager != null) {
                    try {
                        // drawLineOrderManager is only reached through TBRouter.performAction by
                        // method name. The Class array must match the target signature, which is
                        // why the prices are cast to float and passed as float.class.
                        Boolean bool = (Boolean) TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                        if (bool) {
                            long id = (long) TBRouter.performAction(drawLineOrderManager, "onChartSingleTapped", new Object[]{me,
                                            (float) longOpenPrice,
                                            (float) shortOpenPrice},
                                    new Class[]{MotionEvent.class,
                                            float.class,
                                            float.class});
                            // Only a positive id from the order manager's tap handling leads to
                            // drawCondOrder.
                            if (id > 0) {
                                drawCondOrder(id);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Drag points are refreshed after every single tap, whether or not the drawing or
                // order steps changed anything.
                refreshKLineChartDragPoint();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                // While a drawing is being edited, a double tap changes neither the crosshair nor
                // the indicators.
                if (isDrawLineEditedStatus()) return;

                // A double tap while the crosshair is shown only hides it. The indicator does not
                // change.
                if (highLighted) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 1, null);
                    return;
                }
                // A double tap whose raw screen x is beyond 600 steps forward through
                // commonMainIndexList. Any other x steps backward, wrapping from the first entry
                // to the last.
                if (me.getRawX() > 600) {
                    // If indexType is not in the list, indexOf gives -1 and the forward step lands
                    // on entry 0. The last entry wraps to the first: in a list of three, index 2
                    // goes to 0.
                    int index = kLineManager.commonMainIndexList.indexOf(kLineManager.indexType);
                    if (index == kLineManager.commonMainIndexList.size() - 1) {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(0);
                    } else {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(index + 1);
                    }
                    // When hosted in ChartSwitcherChildViewPageFragment, the parent applies the
                    // new main indicator together with timeType. Otherwise it is applied to this
                    // fragment directly.
                    if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                        ((ChartSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, kLineManager.indexType);
                    } else {
                        changeMainChartIndexSet(kLineManager.indexType);
                    }
                } else {
                    int index = kLineManager.commonMainIndexList.indexOf(kLineManager.indexType);
                    if (index == 0) {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(kLineManager.commonMainIndexList.size() - 1);
                    } else {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(index - 1);
                    }
                    if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                        ((ChartSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, kLineManager.indexType);
                    } else {
                        changeMainChartIndexSet(kLineManager.indexType);
                    }
                }
                // switchStrategy runs after the indicator type has been updated on kLineManager.
                switchStrategy();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                if (highLighted) {
                    // The first gesture end while highlighted stores the end point as the anchor.
                    // Later ends take over the last dragged position in tMotionEvent, so the next
                    // drag continues from where this one stopped instead of jumping back.
                    if (null == motionEvent) {
                        motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }
                //画线结束
                if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                    // A drawing stroke is finished only in the add state and when
                    // paintStatusAddEnd accepts it. A text drawing then opens input with empty
                    // content.
                    if (chartDrawLineViewModel.paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd && chartDrawLineViewModel.currentDataSet.paintStatusAddEnd(chartDrawLineViewModel.getTransformer())) {
                        if (chartDrawLineViewModel.currentDataSet instanceof TextDrawDataSet) {
                            //文字画线需要输入文字
                            drawTextInput("");
                        }
                    }
                    chartDrawLineViewModel.onChartGestureEnd();
                }
                // The visible x range is always read from kLineChart and kept on the shared
                // KLineManager instance, whichever panel ended the gesture.
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
                TBRouter.performAction(drawLineOrderManager, "onChartGestureEnd", new Object[]{me,
                                getLoginField(),
                                memberBean.getId(),
                                memberBean,
                                memberBean.getTradeCode(),
                                getActivity().getSupportFragmentManager()
                        },
                        new Class[]{MotionEvent.class,
                                LoginField.class,
                                Long.class,
                                ContractBean.class,
                                String.class,
                                FragmentManager.class});
                // mIsScale is reset on every gesture end so the next drag can slide the chart
                // again.
                mIsScale = false;
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                chartTouched = true;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
            }

            @Override
            public void chartTranslate(MotionEvent me, float dX, float dY) {
                super.chartTranslate(me, dX, dY);
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                chartTouched = true;
                // While a crosshair is shown, a drag moves only the crosshair and returns before
                // drawing or order handling.
                if (highLighted) {
                    if (ChartChildKLineFragment.this.motionEvent != null) {
                        float diffX = me.getX() - downX;
                        float diffY = me.getY() - downY;
                        // The highlight follows the finger as an offset from the stored anchor.
                        // For example, with anchor (100, 200), touch-down at (50, 60) and the
                        // finger now at (70, 55), it is drawn at (120, 195). It uses mChartIndex,
                        // so a crosshair started on another panel stays on that panel.
                        float currentX = ChartChildKLineFragment.this.motionEvent.getX() + diffX;
                        float currentY = ChartChildKLineFragment.this.motionEvent.getY() + diffY;
                        tMotionEvent = new ChartAxisBean(currentX, currentY);
                        setHighLightedLineLayout(tMotionEvent, mChartIndex);
                        setHighLightedTextShow(true, mChartIndex, tMotionEvent);
                        setHighLightedTextLayout(tMotionEvent, mChartIndex);
                    } else {
                        setHighLightedLineLayout(motionEvent, 0);
                        setHighLightedTextShow(true, 0, motionEvent);
                        setHighLightedTextLayout(motionEvent, 0);
                    }
                    return;
                }

                // While a drawing is unfinished, a drag only moves its points and returns before
                // any order-line dragging.
                if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                    //画线拖动点
                    if (chartDrawLineViewModel.canDragPoint(me.getX(), me.getY(), candleEntry, drawLineAdsorbed)) {
                        refreshKLineChartDragPoint();
                    }
                    return;
                }

                if (drawLineOrderManager != null) {
                    Object obj = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                    // performAction returns Object, so the result is checked for null and Boolean
                    // before it is unboxed.
                    if (obj != null && obj instanceof Boolean && (boolean) obj) {
                        obj = TBRouter.performAction(drawLineOrderManager, "canDragPoint", new Object[]{me.getX(), me.getY()}, new Class[]{float.class, float.class});
                        if (obj != null && obj instanceof Boolean && (boolean) obj) {
                            refreshKLineChartDragPoint();
                        }
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) return;

                // mChartIndex records which panel started the highlight: 0 candle, 1 volume, 2
                // tendency. Later drags lay the crosshair out on that panel.
                mChartIndex = 0;
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true);
                setHighLightedLineLayout(motionEvent, 0);
                setHighLightedTextShow(true, 0, motionEvent);
                setHighLightedTextLayout(motionEvent, 0);
            }
        };

        // This is the volume panel listener, with kLineVolume first and the candle and tendency
        // charts coupled.
        gestureListenerBar = new CoupleChartGestureListener(listener, binding.kLineVolume, binding.kLineChart, binding.kLineTendency) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                if (!isDrawLineEditedStatus()) {
                    ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    setHighLightedTextShow(false, 1, motionEvent);
                    setHighLightedLineShow(false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                if (isDrawLineEditedStatus()) return;

                if (highLighted) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 1, null);
                    return;
                }
                // The volume panel cycles chartTypeS forward through commonDeputyIndexList,
                // wrapping from the last entry to the first. A value not in the list gives -1 and
                // lands on entry 0.
                int index = kLineManager.commonDeputyIndexList.indexOf(kLineManager.chartTypeS);
                if (index == kLineManager.commonDeputyIndexList.size() - 1) {
                    kLineManager.chartTypeS = kLineManager.commonDeputyIndexList.get(0);
                } else {
                    kLineManager.chartTypeS = kLineManager.commonDeputyIndexList.get(index + 1);
                }
                changeSelectedIndexS(kLineManager.chartTypeS);
                switchStrategy();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
                mIsScale = false;
                if (highLighted) {
                    if (null == motionEvent) {
                        motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                mIsScale = true;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                // startX and startY are recorded on every gesture start. downX and downY only
                // change while a crosshair is shown.
                startX = me.getX();
                startY = me.getY();
                if (highLighted) {
                    downX = me.getX();
                    downY = me.getY();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (highLighted) {
                    if (motionEvent != null) {
                        float diffX = me.getX() - downX;
                        float diffY = me.getY() - downY;
                        float currentX = motionEvent.getX() + diffX;
                        float currentY = motionEvent.getY() + diffY;
                        tMotionEvent = new ChartAxisBean(currentX, currentY);
                        setHighLightedLineLayout(tMotionEvent, mChartIndex);
                        setHighLightedTextShow(true, mChartIndex, tMotionEvent);
                        setHighLightedTextLayout(tMotionEvent, mChartIndex);
                    } else {
                        ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                        setHighLightedLineLayout(motionEvent, 1);
                        setHighLightedTextShow(true, 1, motionEvent);
                        setHighLightedTextLayout(motionEvent, 1);
                    }
                    return;
                }
                // Bar and tendency set mIsScale during a pinch, so translation does not slide the
                // chart until the gesture ends and resets it.
                if (!mIsScale) {
                    chartSlide(me);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) return;

                mChartIndex = 1;
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true);
                setHighLightedLineLayout(motionEvent, 1);
                setHighLightedTextShow(true, 1, motionEvent);
                setHighLightedTextLayout(motionEvent, 1);
            }
        };

        // This is the tendency panel listener, with kLineTendency first and the candle and volume
        // charts coupled.
        gestureListenerTendency = new CoupleChartGestureListener(listener, binding.kLineTendency, binding.kLineChart, binding.kLineVolume) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                if (!isDrawLineEditedStatus()) {
                    ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    setHighLightedTextShow(false, 2, motionEvent);
                    setHighLightedLineShow(false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                if (isDrawLineEditedStatus()) return;

                if (highLighted) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 1, null);
                    return;
                }
                // The tendency panel cycles chartType, not chartTypeS, through the same deputy
                // list, so the two lower panels keep separate selections.
                int index = kLineManager.commonDeputyIndexList.indexOf(kLineManager.chartType);
                if (index == kLineManager.commonDeputyIndexList.size() - 1) {
                    kLineManager.chartType = kLineManager.commonDeputyIndexList.get(0);
                } else {
                    kLineManager.chartType = kLineManager.commonDeputyIndexList.get(index + 1);
                }
                changeSelectedIndex(kLineManager.chartType);
                switchStrategy();
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                startX = me.getX();
                startY = me.getY();
                if (highLighted) {
                    downX = me.getX();
                    downY = me.getY();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (highLighted) {
                    if (motionEvent != null) {
                        float diffX = me.getX() - downX;
                        float diffY = me.getY() - downY;
                        float currentX = motionEvent.getX() + diffX;
                        float currentY = motionEvent.getY() + diffY;
                        tMotionEvent = new ChartAxisBean(currentX, currentY);
                        setHighLightedLineLayout(tMotionEvent, mChartIndex);
                        setHighLightedTextShow(true, mChartIndex, tMotionEvent);
                        setHighLightedTextLayout(tMotionEvent, mChartIndex);
                    } else {
                        ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                        setHighLightedLineLayout(motionEvent, 2);
                        setHighLightedTextShow(true, 2, motionEvent);
                        setHighLightedTextLayout(motionEvent, 2);
                    }
                    return;
                }
                if (!mIsScale) {
                    chartSlide(me);
                }

                // In the tendency panel, an order line can still be dragged after chartSlide, as
                // long as the order manager reports that it has started.
                if (drawLineOrderManager != null) {
                    Object obj = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                    if (obj != null && obj instanceof Boolean && (boolean) obj) {
                        float x = me.getX();
                        float y = me.getY();
                        obj = TBRouter.performAction(drawLineOrderManager, "canDragPoint", new Object[]{x, y}, new Class[]{float.class, float.class});
                        if (obj != null && obj instanceof Boolean && (boolean) obj) {
                            refreshKLineChartDragPoint();
                        }
                    }
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                mIsScale = false;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
                if (highLighted) {
                    if (null == motionEvent) {
                        motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                mIsScale = true;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) return;

                mChartIndex = 2;
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true);
                setHighLightedLineLayout(motionEvent, 2);
                setHighLightedTextShow(true, 2, motionEvent);
                setHighLightedTextLayout(motionEvent, 2);
            }
        };
        // Each chart gets its own listener, so gestures are handled by the panel where they start.
        binding.kLineChart.setOnChartGestureListener(gestureListenerCandle);
        binding.kLineVolume.setOnChartGestureListener(gestureListenerBar);
        binding.kLineTendency.setOnChartGestureListener(gestureListenerTendency);
    }

}
