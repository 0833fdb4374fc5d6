package com.garriro.chart.view;

import com.garriro.chart.bean.PlotPushBean;

import java.util.ArrayList;
import java.util.function.BiConsumer;

/**
 * Holds the fragment and thirteen lists, and forwards each (key, value) pair to the fragment's
 * parseStrategy handler.
 */
public final /* synthetic */ class ChartChildKLineFragment$$ExternalSyntheticLambda3 implements BiConsumer {
    public final /* synthetic */ ChartChildKLineFragment f$0;
    public final /* synthetic */ ArrayList f$1;
    public final /* synthetic */ ArrayList f$10;
    public final /* synthetic */ ArrayList f$11;
    public final /* synthetic */ ArrayList f$12;
    public final /* synthetic */ ArrayList f$13;
    public final /* synthetic */ ArrayList f$2;
    public final /* synthetic */ ArrayList f$3;
    public final /* synthetic */ ArrayList f$4;
    public final /* synthetic */ ArrayList f$5;
    public final /* synthetic */ ArrayList f$6;
    public final /* synthetic */ ArrayList f$7;
    public final /* synthetic */ ArrayList f$8;
    public final /* synthetic */ ArrayList f$9;

    public /* synthetic */ ChartChildKLineFragment$$ExternalSyntheticLambda3(ChartChildKLineFragment chartChildKLineFragment, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7, ArrayList arrayList8, ArrayList arrayList9, ArrayList arrayList10, ArrayList arrayList11, ArrayList arrayList12, ArrayList arrayList13) {
        this.f$0 = chartChildKLineFragment;
        this.f$1 = arrayList;
        this.f$2 = arrayList2;
        this.f$3 = arrayList3;
        this.f$4 = arrayList4;
        this.f$5 = arrayList5;
        this.f$6 = arrayList6;
        this.f$7 = arrayList7;
        this.f$8 = arrayList8;
        this.f$9 = arrayList9;
        this.f$10 = arrayList10;
        this.f$11 = arrayList11;
        this.f$12 = arrayList12;
        this.f$13 = arrayList13;
    }

    /**
     * obj must be a Long and obj2 a PlotPushBean, or the casts throw ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        // The lists are passed in numeric order f$1 to f$13, not in field declaration order. The
        // handler's parameters must keep that order.
        this.f$0._lambda$parseStrategy$2$com_garriro_chart_view_ChartChildKLineFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Long) obj, (PlotPushBean) obj2);
    }
}
